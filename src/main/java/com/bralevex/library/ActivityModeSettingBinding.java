package com.bralevex.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrenor.module.personmodule.R;

/**
 * Order-taking mode layout binding: the group of mode choices.
 */
public abstract class ActivityModeSettingBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbModeAll;

  @NonNull
  public final RadioButton rbModeRealtime;

  @NonNull
  public final RadioButton rbModeReservation;

  @NonNull
  public final RadioGroup rgMode;

  protected ActivityModeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbModeAll,
      RadioButton rbModeRealtime,
      RadioButton rbModeReservation,
      RadioGroup rgMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbModeAll = rbModeAll;
    this.rbModeRealtime = rbModeRealtime;
    this.rbModeReservation = rbModeReservation;
    this.rgMode = rgMode;
  }

  @NonNull
  public static ActivityModeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModeSettingBinding>inflateInternal(inflater, R.layout.activity_mode_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityModeSettingBinding>inflateInternal(inflater, R.layout.activity_mode_setting, null, false, component);
  }

  public static ActivityModeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModeSettingBinding)bind(component, view, R.layout.activity_mode_setting);
  }
}
