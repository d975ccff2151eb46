/*
 * Exposes the commit button and the order RecyclerView of activity_appeal_select_order_list_layout
 * as final, typed fields. Each inflate and bind overload ends in a component-taking form that
 * gives ViewDataBinding this layout's id. The forms without a component use DataBindingUtil's
 * default one. A concrete subclass locates both views and supplies them through the protected
 * constructor.
 */
package com.bralevex.library.appeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralevex.library.appeal.R;

public abstract class ActivityAppealSelectOrderListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final RecyclerView list;

  /**
   * Parameter order is commitBtn then list, and a subclass must pass the views in this order.
   */
  protected ActivityAppealSelectOrderListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commitBtn, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitBtn = commitBtn;
    this.list = list;
  }

  @NonNull
  public static ActivityAppealSelectOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppealSelectOrderListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses an inflated tree of this layout rather than creating views.
   */
  public static ActivityAppealSelectOrderListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppealSelectOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppealSelectOrderListLayoutBinding>inflateInternal(inflater, R.layout.activity_appeal_select_order_list_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAppealSelectOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so nothing is attached and no container layout parameters apply.
    return ViewDataBinding.<ActivityAppealSelectOrderListLayoutBinding>inflateInternal(inflater, R.layout.activity_appeal_select_order_list_layout, null, false, component);
  }

  @Deprecated
  public static ActivityAppealSelectOrderListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAppealSelectOrderListLayoutBinding)bind(component, view, R.layout.activity_appeal_select_order_list_layout);
  }
}
