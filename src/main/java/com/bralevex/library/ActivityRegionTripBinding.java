/*
 * Binding for activity_region_trip: the explanation of order regions; it binds no views.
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

public abstract class ActivityRegionTripBinding extends ViewDataBinding {
  protected ActivityRegionTripBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRegionTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegionTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegionTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegionTripBinding>inflateInternal(inflater, R.layout.activity_region_trip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegionTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegionTripBinding>inflateInternal(inflater, R.layout.activity_region_trip, null, false, component);
  }

  public static ActivityRegionTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegionTripBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegionTripBinding)bind(component, view, R.layout.activity_region_trip);
  }
}
