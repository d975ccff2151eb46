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
 * Binding for item_rank_unlock; the fields are set once in the constructor.
 */
public abstract class ItemRankUnlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView unlockRank;

  @NonNull
  public final TextView unlockReward;

  protected ItemRankUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView unlockRank, TextView unlockReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unlockRank = unlockRank;
    this.unlockReward = unlockReward;
  }

  @NonNull
  public static ItemRankUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankUnlockBinding>inflateInternal(inflater, R.layout.item_rank_unlock, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRankUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRankUnlockBinding>inflateInternal(inflater, R.layout.item_rank_unlock, null, false, component);
  }

  @NonNull
  public static ItemRankUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRankUnlockBinding)bind(component, view, R.layout.item_rank_unlock);
  }
}
