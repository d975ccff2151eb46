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
 * Binding for item_cancel_rate_target_layout; the fields are set once in the constructor.
 */
public abstract class ItemCancelRateTargetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView rateReward;

  @NonNull
  public final TextView rateTarget;

  protected ItemCancelRateTargetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rateReward, TextView rateTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rateReward = rateReward;
    this.rateTarget = rateTarget;
  }

  @NonNull
  public static ItemCancelRateTargetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCancelRateTargetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelRateTargetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCancelRateTargetLayoutBinding>inflateInternal(inflater, R.layout.item_cancel_rate_target_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCancelRateTargetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCancelRateTargetLayoutBinding>inflateInternal(inflater, R.layout.item_cancel_rate_target_layout, null, false, component);
  }

  @NonNull
  public static ItemCancelRateTargetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelRateTargetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCancelRateTargetLayoutBinding)bind(component, view, R.layout.item_cancel_rate_target_layout);
  }
}
