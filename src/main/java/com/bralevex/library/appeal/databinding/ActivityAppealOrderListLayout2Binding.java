/*
 * Declares the typed handle for the second order list layout, exposing a TabLayout and a ViewPager
 * as final fields. The static inflate and bind methods resolve activity_appeal_order_list_layout_2
 * through ViewDataBinding, and a subclass supplies the two views through the protected
 * constructor.
 */
package com.bralevex.library.appeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bralevex.library.appeal.R;

public abstract class ActivityAppealOrderListLayout2Binding extends ViewDataBinding {
  /**
   * tabLayout and viewPager are separate fields, so linking them, for example with
   * TabLayout.setupWithViewPager, is left to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityAppealOrderListLayout2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component and inflates without a parent.
   */
  public static ActivityAppealOrderListLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppealOrderListLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so the caller adds binding.getRoot() to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appeal_order_list_layout_2, null, false, component);
  }

  public static ActivityAppealOrderListLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppealOrderListLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout parameters, and the tree is attached only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appeal_order_list_layout_2, root, attachToRoot, component);
  }

  public static ActivityAppealOrderListLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppealOrderListLayout2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_appeal_order_list_layout_2.
    return (ActivityAppealOrderListLayout2Binding)bind(component, view, R.layout.activity_appeal_order_list_layout_2);
  }
}
