/*
 * Gives typed access to the single RecyclerView in activity_appeal_select_appeal_cause_layout. All
 * inflate and bind overloads resolve to the variants that take a component and pass this layout's
 * id to ViewDataBinding. The one-argument forms fill in DataBindingUtil's default component. A
 * concrete subclass locates the list and passes it to the protected constructor, which stores it
 * once.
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

import com.bralevex.library.appeal.R;

public abstract class ActivityAppealSelectAppealCauseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * The list arrives already found. _localFieldCount counts the observable fields the subclass
   * watches.
   */
  protected ActivityAppealSelectAppealCauseLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static ActivityAppealSelectAppealCauseLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is only used to size the new tree and the tree is not
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppealSelectAppealCauseLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing tree of this layout and does not create new views.
   */
  public static ActivityAppealSelectAppealCauseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppealSelectAppealCauseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppealSelectAppealCauseLayoutBinding>inflateInternal(inflater, R.layout.activity_appeal_select_appeal_cause_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAppealSelectAppealCauseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent, so it is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<ActivityAppealSelectAppealCauseLayoutBinding>inflateInternal(inflater, R.layout.activity_appeal_select_appeal_cause_layout, null, false, component);
  }

  @Deprecated
  public static ActivityAppealSelectAppealCauseLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAppealSelectAppealCauseLayoutBinding)bind(component, view, R.layout.activity_appeal_select_appeal_cause_layout);
  }
}
