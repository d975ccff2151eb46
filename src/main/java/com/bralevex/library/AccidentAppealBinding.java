/*
 * The binding of layout accident_appeal, the accident appeal: the title bar, the step bar and the
 * pages of the steps.
 */
package com.bralevex.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dorrenor.ordermodule.R;
import com.dorrenor.ordermodule.accident.view.StepIndicator;
import com.dorrenor.widget.toolbar.CustomToolbar;

public abstract class AccidentAppealBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 appealItemPager;

  @NonNull
  public final StepIndicator pageBar;

  @NonNull
  public final CustomToolbar toolbar;

  protected AccidentAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 appealItemPager,
      StepIndicator pageBar,
      CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appealItemPager = appealItemPager;
    this.pageBar = pageBar;
    this.toolbar = toolbar;
  }

  public static AccidentAppealBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccidentAppealBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<AccidentAppealBinding>inflateInternal(inflater, R.layout.accident_appeal, root, attachToRoot, component);
  }

  public static AccidentAppealBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccidentAppealBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<AccidentAppealBinding>inflateInternal(inflater, R.layout.accident_appeal, null, false, component);
  }

  public static AccidentAppealBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccidentAppealBinding bind(View view, Object component) {
    return (AccidentAppealBinding)bind(component, view, R.layout.accident_appeal);
  }
}
