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
 * Binding for item_integral_details_layout; the fields are set once in the constructor.
 */
public abstract class ItemIntegralDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView integralTime;

  @NonNull
  public final TextView integralTitle;

  @NonNull
  public final TextView integralValue;

  protected ItemIntegralDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView integralTime, TextView integralTitle, TextView integralValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.integralTime = integralTime;
    this.integralTitle = integralTitle;
    this.integralValue = integralValue;
  }

  @NonNull
  public static ItemIntegralDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntegralDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralDetailsLayoutBinding>inflateInternal(inflater, R.layout.item_integral_details_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIntegralDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralDetailsLayoutBinding>inflateInternal(inflater, R.layout.item_integral_details_layout, null, false, component);
  }

  @NonNull
  public static ItemIntegralDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIntegralDetailsLayoutBinding)bind(component, view, R.layout.item_integral_details_layout);
  }
}
