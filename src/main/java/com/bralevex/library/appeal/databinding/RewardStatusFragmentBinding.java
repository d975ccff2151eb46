/*
 * Declares the data-binding type for the reward status fragment layout, exposing its RecyclerView
 * and SwipeRefreshLayout. A concrete subclass supplies the binding logic. Every inflate and bind
 * overload funnels into ViewDataBinding with R.layout.reward_status_fragment. The overloads differ
 * only in parent, attachment and which binding component is used.
 */
package com.bralevex.library.appeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bralevex.library.appeal.R;

public abstract class RewardStatusFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout listRefresh;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. This constructor only
   * stores the two view references after the superclass has set up the root.
   */
  protected RewardStatusFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SwipeRefreshLayout listRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.listRefresh = listRefresh;
  }

  public static RewardStatusFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardStatusFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RewardStatusFragmentBinding>inflateInternal(inflater, R.layout.reward_status_fragment, root, attachToRoot, component);
  }

  public static RewardStatusFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardStatusFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // Behaves like the four-argument form with no parent and attachToRoot false, so the returned
    // root is never attached.
    return ViewDataBinding.<RewardStatusFragmentBinding>inflateInternal(inflater, R.layout.reward_status_fragment, null, false, component);
  }

  public static RewardStatusFragmentBinding bind(View view) {
    // Goes through the same default component as the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardStatusFragmentBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding which binding class to create for this view. The result
    // is then cast to this type.
    return (RewardStatusFragmentBinding)bind(component, view, R.layout.reward_status_fragment);
  }
}
