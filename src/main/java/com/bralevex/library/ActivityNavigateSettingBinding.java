package com.bralevex.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrenor.module.personmodule.R;

/**
 * Navigation settings layout binding; the screen looks its views up by id.
 */
public abstract class ActivityNavigateSettingBinding extends ViewDataBinding {
  protected ActivityNavigateSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityNavigateSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigateSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNavigateSettingBinding>inflateInternal(inflater, R.layout.activity_navigate_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNavigateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigateSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNavigateSettingBinding>inflateInternal(inflater, R.layout.activity_navigate_setting, null, false, component);
  }

  public static ActivityNavigateSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNavigateSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNavigateSettingBinding)bind(component, view, R.layout.activity_navigate_setting);
  }
}
