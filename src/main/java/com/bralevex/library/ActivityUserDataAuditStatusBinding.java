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
 * Audit status layout binding; the screen looks its views up by id.
 */
public abstract class ActivityUserDataAuditStatusBinding extends ViewDataBinding {
  protected ActivityUserDataAuditStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityUserDataAuditStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDataAuditStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDataAuditStatusBinding>inflateInternal(inflater, R.layout.activity_user_data_audit_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDataAuditStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDataAuditStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDataAuditStatusBinding>inflateInternal(inflater, R.layout.activity_user_data_audit_status, null, false, component);
  }

  public static ActivityUserDataAuditStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDataAuditStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserDataAuditStatusBinding)bind(component, view, R.layout.activity_user_data_audit_status);
  }
}
