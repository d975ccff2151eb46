/*
 * Exposes the activity_fence_map layout as a binding object with five final view fields: a back
 * icon, a fence info panel, a map container, a fence name label and a show-location label. The
 * static inflate and bind overloads either create the layout or attach to one that already exists.
 * The short forms fill in the default component from DataBindingUtil, and the long forms pass
 * layout activity_fence_map to the ViewDataBinding base class, which returns the concrete
 * subclass.
 */
package com.bralevex.library.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.activity.R;

public abstract class ActivityFenceMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFenceInfo;

  @NonNull
  public final FrameLayout mapView;

  @NonNull
  public final TextView tvFenceName;

  @NonNull
  public final TextView tvShowLocation;

  /**
   * Only subclasses call this; each view is passed in field order and assigned once, so the public
   * fields never change after construction.
   */
  protected ActivityFenceMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llFenceInfo, FrameLayout mapView, TextView tvFenceName,
      TextView tvShowLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llFenceInfo = llFenceInfo;
    this.mapView = mapView;
    this.tvFenceName = tvFenceName;
    this.tvShowLocation = tvShowLocation;
  }

  @NonNull
  public static ActivityFenceMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, so the inflated root has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFenceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFenceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root at once; false uses root only for layout params.
    return ViewDataBinding.<ActivityFenceMapBinding>inflateInternal(inflater, R.layout.activity_fence_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFenceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached; the caller must add it to a view group.
    return ViewDataBinding.<ActivityFenceMapBinding>inflateInternal(inflater, R.layout.activity_fence_map, null, false, component);
  }

  public static ActivityFenceMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFenceMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from activity_fence_map, because bind looks up the
    // binding by that layout id.
    return (ActivityFenceMapBinding)bind(component, view, R.layout.activity_fence_map);
  }
}
