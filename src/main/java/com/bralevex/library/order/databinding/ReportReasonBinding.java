/*
 * Typed handle on the report_reason layout, the reason picker of a new order report: cancel,
 * title and confirm texts over the recycler of reasons. The inflate overloads fill in
 * DataBindingUtil's default component and pass R.layout.report_reason to inflateInternal.
 */
package com.bralevex.library.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.order.R;

public abstract class ReportReasonBinding extends ViewDataBinding {
  public final TextView reportReasonCancel;

  public final TextView reportReasonConfirm;

  public final RecyclerView reportReasonRecycler;

  public final TextView reportReasonTitle;

  /**
   * Each view is stored once in a final field; _localFieldCount is passed straight through to
   * ViewDataBinding.
   */
  protected ReportReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reportReasonCancel, TextView reportReasonConfirm, RecyclerView reportReasonRecycler,
      TextView reportReasonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportReasonCancel = reportReasonCancel;
    this.reportReasonConfirm = reportReasonConfirm;
    this.reportReasonRecycler = reportReasonRecycler;
    this.reportReasonTitle = reportReasonTitle;
  }

  public static ReportReasonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ReportReasonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportReasonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ReportReasonBinding>inflateInternal(inflater, R.layout.report_reason, root, attachToRoot, component);
  }

  @Deprecated
  public static ReportReasonBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the root is detached and its layout params aren't resolved
    // against a parent until it is added.
    return ViewDataBinding.<ReportReasonBinding>inflateInternal(inflater, R.layout.report_reason, null, false, component);
  }

  public static ReportReasonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportReasonBinding bind(View view, Object component) {
    return (ReportReasonBinding)bind(component, view, R.layout.report_reason);
  }
}
