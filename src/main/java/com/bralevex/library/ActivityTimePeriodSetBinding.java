/*
 * Binding for activity_time_period_set: the convenience settings, the address with its choose button, the period list with its hint, and
 * save.
 */
package com.bralevex.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenor.module.personmodule.R;

public abstract class ActivityTimePeriodSetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addressTv;

  @NonNull
  public final android.widget.TextView chooseAddressTv;

  @NonNull
  public final android.widget.TextView maxHintTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView saveTv;

  protected ActivityTimePeriodSetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView addressTv, android.widget.TextView chooseAddressTv, android.widget.TextView maxHintTv, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView saveTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.chooseAddressTv = chooseAddressTv;
    this.maxHintTv = maxHintTv;
    this.recyclerView = recyclerView;
    this.saveTv = saveTv;
  }

  @NonNull
  public static ActivityTimePeriodSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTimePeriodSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimePeriodSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimePeriodSetBinding>inflateInternal(inflater, R.layout.activity_time_period_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTimePeriodSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimePeriodSetBinding>inflateInternal(inflater, R.layout.activity_time_period_set, null, false, component);
  }

  public static ActivityTimePeriodSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimePeriodSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTimePeriodSetBinding)bind(component, view, R.layout.activity_time_period_set);
  }
}
