package com.bralevex.library.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.activity.R;

/**
 * Binding for date_scroll; the fields are set once in the constructor.
 */
public abstract class DateScrollBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final HorizontalScrollView dateScroll;

  protected DateScrollBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout dateContainer, HorizontalScrollView dateScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateContainer = dateContainer;
    this.dateScroll = dateScroll;
  }

  @NonNull
  public static DateScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DateScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DateScrollBinding>inflateInternal(inflater, R.layout.date_scroll, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DateScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DateScrollBinding>inflateInternal(inflater, R.layout.date_scroll, null, false, component);
  }

  @NonNull
  public static DateScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateScrollBinding bind(@NonNull View view, @Nullable Object component) {
    return (DateScrollBinding)bind(component, view, R.layout.date_scroll);
  }
}
