/*
 * Binding for activity_heat_tt: the heat map screen, the navigation view stub with the heat map controls included over it.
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

public abstract class ActivityHeatTtBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHeatOverlayLayerBinding heatContent;

  @NonNull
  public final com.tencent.navix.api.layer.NavigatorViewStub navLayout;

  protected ActivityHeatTtBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutHeatOverlayLayerBinding heatContent, com.tencent.navix.api.layer.NavigatorViewStub navLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heatContent = heatContent;
    this.navLayout = navLayout;
  }

  @NonNull
  public static ActivityHeatTtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHeatTtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeatTtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeatTtBinding>inflateInternal(inflater, R.layout.activity_heat_tt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHeatTtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeatTtBinding>inflateInternal(inflater, R.layout.activity_heat_tt, null, false, component);
  }

  public static ActivityHeatTtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeatTtBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHeatTtBinding)bind(component, view, R.layout.activity_heat_tt);
  }
}
