/*
 * Gives typed access to the two views of the activity_mine layout, a TabLayout and a ViewPager, as
 * final fields set once the layout is inflated or bound. Every static inflate and bind overload
 * ends in the ViewDataBinding base with R.layout.activity_mine. The overloads that take no
 * component pass DataBindingUtil's default component.
 */
package com.bralevex.library.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bralevex.library.activity.R;

public abstract class ActivityMineBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  /**
   * Subclasses pass in views they have already located; the fields are final, so each handle is
   * fixed for the life of the binding.
   */
  protected ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static ActivityMineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the LayoutInflater meaning: when true the inflated tree is added to root,
    // when false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, root, attachToRoot, component);
  }

  public static ActivityMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the new tree is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, null, false, component);
  }

  public static ActivityMineBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineBinding bind(View view, Object component) {
    // Binds an already inflated tree instead of creating a new one; the result is cast to this
    // layout's binding type.
    return (ActivityMineBinding)bind(component, view, R.layout.activity_mine);
  }
}
