package com.bralevex.library.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.activity.R;

/**
 * Binding for item_online_reward_layout; the fields are set once in the constructor.
 */
public abstract class ItemOnlineRewardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView onlineHours;

  @NonNull
  public final TextView onlineReward;

  protected ItemOnlineRewardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView onlineHours, TextView onlineReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onlineHours = onlineHours;
    this.onlineReward = onlineReward;
  }

  @NonNull
  public static ItemOnlineRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOnlineRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnlineRewardLayoutBinding>inflateInternal(inflater, R.layout.item_online_reward_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOnlineRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOnlineRewardLayoutBinding>inflateInternal(inflater, R.layout.item_online_reward_layout, null, false, component);
  }

  @NonNull
  public static ItemOnlineRewardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineRewardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOnlineRewardLayoutBinding)bind(component, view, R.layout.item_online_reward_layout);
  }
}
