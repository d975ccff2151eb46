/*
 * Typed handle on the report_list_item_view layout that exposes five TextViews: start and end
 * address, order time, reason and time. The inflate overloads fill in DataBindingUtil's default
 * component and pass R.layout.report_list_item_view to inflateInternal. bind goes through the base
 * class with that layout id, so DataBinderMapperImpl checks the tag
 * "layout/report_list_item_view_0" and builds ReportListItemViewBindingImpl.
 */
package com.bralevex.library.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.order.R;

public abstract class ReportListItemViewBinding extends ViewDataBinding {
  public final TextView reportListAddressEnd;

  public final TextView reportListAddressStart;

  public final TextView reportListOrderTime;

  public final TextView reportListReason;

  public final TextView reportListTime;

  /**
   * Each TextView is stored once in a final field; _localFieldCount is passed straight through to
   * ViewDataBinding.
   */
  protected ReportListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reportListAddressEnd, TextView reportListAddressStart, TextView reportListOrderTime,
      TextView reportListReason, TextView reportListTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportListAddressEnd = reportListAddressEnd;
    this.reportListAddressStart = reportListAddressStart;
    this.reportListOrderTime = reportListOrderTime;
    this.reportListReason = reportListReason;
    this.reportListTime = reportListTime;
  }

  public static ReportListItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ReportListItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportListItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ReportListItemViewBinding>inflateInternal(inflater, R.layout.report_list_item_view, root, attachToRoot, component);
  }

  @Deprecated
  public static ReportListItemViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the item root is detached and its layout params aren't resolved
    // against a parent until it is added.
    return ViewDataBinding.<ReportListItemViewBinding>inflateInternal(inflater, R.layout.report_list_item_view, null, false, component);
  }

  public static ReportListItemViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportListItemViewBinding bind(View view, Object component) {
    // A view whose tag isn't "layout/report_list_item_view_0" makes the mapper throw
    // IllegalArgumentException, so the cast only ever sees a ReportListItemViewBindingImpl.
    return (ReportListItemViewBinding)bind(component, view, R.layout.report_list_item_view);
  }
}
