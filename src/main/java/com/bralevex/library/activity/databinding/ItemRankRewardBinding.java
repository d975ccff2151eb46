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
 * Binding for item_rank_reward; the fields are set once in the constructor.
 */
public abstract class ItemRankRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView rewardMoney;

  @NonNull
  public final TextView rewardName;

  @NonNull
  public final TextView rewardOrders;

  @NonNull
  public final TextView rewardRank;

  protected ItemRankRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rewardMoney, TextView rewardName, TextView rewardOrders, TextView rewardRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardMoney = rewardMoney;
    this.rewardName = rewardName;
    this.rewardOrders = rewardOrders;
    this.rewardRank = rewardRank;
  }

  @NonNull
  public static ItemRankRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankRewardBinding>inflateInternal(inflater, R.layout.item_rank_reward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRankRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRankRewardBinding>inflateInternal(inflater, R.layout.item_rank_reward, null, false, component);
  }

  @NonNull
  public static ItemRankRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRankRewardBinding)bind(component, view, R.layout.item_rank_reward);
  }
}
