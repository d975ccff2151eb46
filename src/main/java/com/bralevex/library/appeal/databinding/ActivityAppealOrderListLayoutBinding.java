/*
 * Exposes the RecyclerView and the SwipeRefreshLayout around it from
 * activity_appeal_order_list_layout as typed, final fields, so callers need no view lookups. Every
 * inflate and bind overload ends in a component-taking variant that passes the layout id to
 * ViewDataBinding. The short overloads only add DataBindingUtil's default component. A concrete
 * subclass finds the views and hands them in through the protected constructor.
 */
package com.bralevex.library.appeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bralevex.library.appeal.R;

public abstract class ActivityAppealOrderListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout listRefresh;

  /**
   * The caller passes views it has already located. _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected ActivityAppealOrderListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SwipeRefreshLayout listRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.listRefresh = listRefresh;
  }

  @NonNull
  public static ActivityAppealOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppealOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree of this layout that is already inflated instead of inflating a new one.
   */
  public static ActivityAppealOrderListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppealOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppealOrderListLayoutBinding>inflateInternal(inflater, R.layout.activity_appeal_order_list_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAppealOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityAppealOrderListLayoutBinding>inflateInternal(inflater, R.layout.activity_appeal_order_list_layout, null, false, component);
  }

  @Deprecated
  public static ActivityAppealOrderListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAppealOrderListLayoutBinding)bind(component, view, R.layout.activity_appeal_order_list_layout);
  }
}
