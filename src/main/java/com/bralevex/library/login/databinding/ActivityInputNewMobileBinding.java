package com.bralevex.library.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.baselibrary.databinding.ToolbarMainBinding;
import com.bralevex.library.login.R;

/**
 * Base binding for the new-number layout: the included toolbar, the number field and the button
 * that asks for a code.
 */
public abstract class ActivityInputNewMobileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetVerifyCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ToolbarMainBinding toolbar;

  protected ActivityInputNewMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGetVerifyCode, EditText etMobile,
      ToolbarMainBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.etMobile = etMobile;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityInputNewMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputNewMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputNewMobileBinding>inflateInternal(inflater, R.layout.activity_input_new_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputNewMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputNewMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInputNewMobileBinding>inflateInternal(inflater, R.layout.activity_input_new_mobile, null, false, component);
  }

  public static ActivityInputNewMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputNewMobileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid for a view inflated from activity_input_new_mobile.
    return (ActivityInputNewMobileBinding)bind(component, view, R.layout.activity_input_new_mobile);
  }
}
