package com.bralevex.library.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.login.R;

/**
 * Base binding for the phone-number layout: the number field, the agreement box and text, the next
 * button, the support link and the debug settings icon.
 */
public abstract class ActivityInputMobileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final CheckBox cbProtocolStuff;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView settingImg;

  @NonNull
  public final TextView tvProtocolStuff;

  @NonNull
  public final TextView tvSupport;

  protected ActivityInputMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNextStep, CheckBox cbProtocolStuff, EditText etMobile, ImageView settingImg,
      TextView tvProtocolStuff, TextView tvSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.cbProtocolStuff = cbProtocolStuff;
    this.etMobile = etMobile;
    this.settingImg = settingImg;
    this.tvProtocolStuff = tvProtocolStuff;
    this.tvSupport = tvSupport;
  }

  @NonNull
  public static ActivityInputMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputMobileBinding>inflateInternal(inflater, R.layout.activity_input_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInputMobileBinding>inflateInternal(inflater, R.layout.activity_input_mobile, null, false, component);
  }

  public static ActivityInputMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from activity_input_mobile.
    return (ActivityInputMobileBinding)bind(component, view, R.layout.activity_input_mobile);
  }
}
