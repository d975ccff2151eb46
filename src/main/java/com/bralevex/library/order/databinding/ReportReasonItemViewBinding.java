/*
 * Typed handle on the report_reason_item_view layout, one row of the reason picker: the reason
 * text and its check mark. The inflate overloads fill in DataBindingUtil's default component and
 * pass R.layout.report_reason_item_view to inflateInternal.
 */
package com.bralevex.library.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.order.R;

public abstract class ReportReasonItemViewBinding extends ViewDataBinding {
  public final ImageView reportReasonItemCheck;

  public final TextView reportReasonItemName;

  /**
   * Each view is stored once in a final field; _localFieldCount is passed straight through to
   * ViewDataBinding.
   */
  protected ReportReasonItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView reportReasonItemCheck, TextView reportReasonItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportReasonItemCheck = reportReasonItemCheck;
    this.reportReasonItemName = reportReasonItemName;
  }

  public static ReportReasonItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ReportReasonItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportReasonItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ReportReasonItemViewBinding>inflateInternal(inflater, R.layout.report_reason_item_view, root, attachToRoot, component);
  }

  @Deprecated
  public static ReportReasonItemViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the root is detached and its layout params aren't resolved
    // against a parent until it is added.
    return ViewDataBinding.<ReportReasonItemViewBinding>inflateInternal(inflater, R.layout.report_reason_item_view, null, false, component);
  }

  public static ReportReasonItemViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportReasonItemViewBinding bind(View view, Object component) {
    return (ReportReasonItemViewBinding)bind(component, view, R.layout.report_reason_item_view);
  }
}
