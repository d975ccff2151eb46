package com.bralevex.library.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bralevex.library.activity.R;

/**
 * Binding for reward_status_activity_fragment; the fields are set once in the constructor.
 */
public abstract class RewardStatusActivityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout listRefresh;

  protected RewardStatusActivityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, SwipeRefreshLayout listRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.listRefresh = listRefresh;
  }

  @NonNull
  public static RewardStatusActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RewardStatusActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardStatusActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardStatusActivityFragmentBinding>inflateInternal(inflater, R.layout.reward_status_activity_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RewardStatusActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RewardStatusActivityFragmentBinding>inflateInternal(inflater, R.layout.reward_status_activity_fragment, null, false, component);
  }

  @NonNull
  public static RewardStatusActivityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardStatusActivityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RewardStatusActivityFragmentBinding)bind(component, view, R.layout.reward_status_activity_fragment);
  }
}
