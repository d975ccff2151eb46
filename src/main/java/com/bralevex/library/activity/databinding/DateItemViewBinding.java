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
 * Binding for date_item_view; the fields are set once in the constructor.
 */
public abstract class DateItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateDay;

  @NonNull
  public final TextView dateWeek;

  protected DateItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateDay, TextView dateWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateDay = dateDay;
    this.dateWeek = dateWeek;
  }

  @NonNull
  public static DateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DateItemViewBinding>inflateInternal(inflater, R.layout.date_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static DateItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DateItemViewBinding)bind(component, view, R.layout.date_item_view);
  }
}
