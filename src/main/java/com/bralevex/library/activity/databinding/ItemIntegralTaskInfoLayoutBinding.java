package com.bralevex.library.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.activity.R;

/**
 * Binding for item_integral_task_info_layout; the fields are set once in the constructor.
 */
public abstract class ItemIntegralTaskInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView taskButton;

  @NonNull
  public final TextView taskDesc;

  @NonNull
  public final TextView taskIntegral;

  @NonNull
  public final TextView taskTitle;

  protected ItemIntegralTaskInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView taskButton, TextView taskDesc, TextView taskIntegral, TextView taskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskButton = taskButton;
    this.taskDesc = taskDesc;
    this.taskIntegral = taskIntegral;
    this.taskTitle = taskTitle;
  }

  @NonNull
  public static ItemIntegralTaskInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntegralTaskInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralTaskInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralTaskInfoLayoutBinding>inflateInternal(inflater, R.layout.item_integral_task_info_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIntegralTaskInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralTaskInfoLayoutBinding>inflateInternal(inflater, R.layout.item_integral_task_info_layout, null, false, component);
  }

  @NonNull
  public static ItemIntegralTaskInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralTaskInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIntegralTaskInfoLayoutBinding)bind(component, view, R.layout.item_integral_task_info_layout);
  }
}
