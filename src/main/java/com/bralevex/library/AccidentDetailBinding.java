/*
 * The binding of layout accident_detail, the accident case detail: its title bar.
 */
package com.bralevex.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrenor.ordermodule.R;
import com.dorrenor.widget.toolbar.CustomToolbar;

public abstract class AccidentDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;

  protected AccidentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public static AccidentDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccidentDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<AccidentDetailBinding>inflateInternal(inflater, R.layout.accident_detail, root, attachToRoot, component);
  }

  public static AccidentDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccidentDetailBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<AccidentDetailBinding>inflateInternal(inflater, R.layout.accident_detail, null, false, component);
  }

  public static AccidentDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccidentDetailBinding bind(View view, Object component) {
    return (AccidentDetailBinding)bind(component, view, R.layout.accident_detail);
  }
}
