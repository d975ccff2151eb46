/*
 * Typed handle on the report_list layout that exposes its SwipeRefreshLayout and RecyclerView as
 * public final fields. The inflate overloads pass R.layout.report_list and the default component
 * to inflateInternal, and bind wraps an existing view after DataBinderMapperImpl's tag check.
 * ReportListBindingImpl finds the two views and passes them in.
 */
package com.bralevex.library.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bralevex.library.order.R;

public abstract class ReportListBinding extends ViewDataBinding {
  public final RecyclerView reportListRecycler;

  public final SwipeRefreshLayout reportListRefresh;

  /**
   * The Impl passes 0 for _localFieldCount and gives the recycler from slot 3 before the refresh
   * layout from slot 2.
   */
  protected ReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView reportListRecycler, SwipeRefreshLayout reportListRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportListRecycler = reportListRecycler;
    this.reportListRefresh = reportListRefresh;
  }

  public static ReportListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ReportListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ReportListBinding>inflateInternal(inflater, R.layout.report_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ReportListBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns a detached root whose layout params aren't
    // resolved against any parent.
    return ViewDataBinding.<ReportListBinding>inflateInternal(inflater, R.layout.report_list, null, false, component);
  }

  public static ReportListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportListBinding bind(View view, Object component) {
    // The cast is valid because the mapper builds a ReportListBindingImpl for report_list; a wrong
    // tag throws in the mapper first.
    return (ReportListBinding)bind(component, view, R.layout.report_list);
  }
}
