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
 * Binding for item_sign_reward_layout; the fields are set once in the constructor.
 */
public abstract class ItemSignRewardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView signDay;

  @NonNull
  public final TextView signReward;

  protected ItemSignRewardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView signDay, TextView signReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signDay = signDay;
    this.signReward = signReward;
  }

  @NonNull
  public static ItemSignRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignRewardLayoutBinding>inflateInternal(inflater, R.layout.item_sign_reward_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignRewardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignRewardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSignRewardLayoutBinding)bind(component, view, R.layout.item_sign_reward_layout);
  }
}
