/*
 * Exposes the activity_detail layout as a binding object that holds its two child views, a
 * common-detail view and an item view, as final fields. It also offers static entry points that
 * either inflate the layout or attach to a view that is already inflated. The short overloads fill
 * in the default binding component from DataBindingUtil and forward to the longer ones. The longer
 * ones pass this layout's id to the ViewDataBinding base class, which returns the concrete
 * subclass for that layout.
 */
package com.bralevex.library.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.activity.R;
import com.bralevex.library.activity.view.item.ActivityDetailCommonView;
import com.bralevex.library.activity.view.item.ActivityItemView;

public abstract class ActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final ActivityDetailCommonView activityDetailCommon;

  @NonNull
  public final ActivityItemView activityInfo;

  /**
   * Only subclasses call this, passing views found in the inflated tree, so both public fields are
   * set once and are never reassigned.
   */
  protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityDetailCommonView activityDetailCommon, ActivityItemView activityInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDetailCommon = activityDetailCommon;
    this.activityInfo = activityInfo;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, so the root has no parent and is not attached to any
    // view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root gets no layout params from a parent and is
    // not added anywhere; the caller must attach it.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, null, false, component);
  }

  public static ActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from activity_detail, because bind looks up
    // the binding by that layout id.
    return (ActivityDetailBinding)bind(component, view, R.layout.activity_detail);
  }
}
