/*
 * Exposes the update-mobile layout's button and info text as typed fields, along with static
 * inflate and bind entry points. All inflate overloads end in inflateInternal with
 * R.layout.activity_update_mobile, and all bind overloads end in the superclass bind with the same
 * id. Overloads without a component use DataBindingUtil's default component.
 */
package com.bralevex.library.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.login.R;

public abstract class ActivityUpdateMobileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdateMobile;

  @NonNull
  public final TextView tvMobileInfo;

  /**
   * _localFieldCount counts the observable fields the subclass tracks; the concrete subclass
   * passes 0.
   */
  protected ActivityUpdateMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdateMobile, TextView tvMobileInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateMobile = btnUpdateMobile;
    this.tvMobileInfo = tvMobileInfo;
  }

  @NonNull
  public static ActivityUpdateMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here selects which binding is created; the result is cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_mobile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_mobile, null, false, component);
  }

  public static ActivityUpdateMobileBinding bind(@NonNull View view) {
    // Use this overload for a hierarchy that is already inflated; it supplies the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id maps to an ActivityUpdateMobileBinding subclass.
    return (ActivityUpdateMobileBinding)bind(component, view, R.layout.activity_update_mobile);
  }
}
