/*
 * Binding for layout_heat_overlay_layer: the heat map's controls over the map: back, the legend with the traffic and refresh switches, the
 * centre pin, relocate, and the panel with the address, route and demand of the centre (or the
 * error with its reload).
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

public abstract class LayoutHeatOverlayLayerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomPanel;

  @NonNull
  public final android.widget.TextView btnRefresh;

  @NonNull
  public final android.widget.ImageView btnRelocate;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView centerPin;

  @NonNull
  public final android.widget.LinearLayout errorLayout;

  @NonNull
  public final android.widget.FrameLayout flBack;

  @NonNull
  public final android.widget.LinearLayout heatLayer;

  @NonNull
  public final android.widget.LinearLayout infoPanel;

  @NonNull
  public final android.widget.TextView reloadBtn;

  @NonNull
  public final android.widget.RelativeLayout rlStartNav;

  @NonNull
  public final android.widget.CheckBox toggleTraffic;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvDistance;

  @NonNull
  public final android.widget.TextView tvOrderCount;

  @NonNull
  public final android.widget.TextView tvTime;

  protected LayoutHeatOverlayLayerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout bottomPanel, android.widget.TextView btnRefresh, android.widget.ImageView btnRelocate, com.airbnb.lottie.LottieAnimationView centerPin, android.widget.LinearLayout errorLayout, android.widget.FrameLayout flBack, android.widget.LinearLayout heatLayer, android.widget.LinearLayout infoPanel, android.widget.TextView reloadBtn, android.widget.RelativeLayout rlStartNav, android.widget.CheckBox toggleTraffic, android.widget.TextView tvAddress, android.widget.TextView tvDistance, android.widget.TextView tvOrderCount, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPanel = bottomPanel;
    this.btnRefresh = btnRefresh;
    this.btnRelocate = btnRelocate;
    this.centerPin = centerPin;
    this.errorLayout = errorLayout;
    this.flBack = flBack;
    this.heatLayer = heatLayer;
    this.infoPanel = infoPanel;
    this.reloadBtn = reloadBtn;
    this.rlStartNav = rlStartNav;
    this.toggleTraffic = toggleTraffic;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvOrderCount = tvOrderCount;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LayoutHeatOverlayLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHeatOverlayLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeatOverlayLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeatOverlayLayerBinding>inflateInternal(inflater, R.layout.layout_heat_overlay_layer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutHeatOverlayLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeatOverlayLayerBinding>inflateInternal(inflater, R.layout.layout_heat_overlay_layer, null, false, component);
  }

  public static LayoutHeatOverlayLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeatOverlayLayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHeatOverlayLayerBinding)bind(component, view, R.layout.layout_heat_overlay_layer);
  }
}
