/*
 * Exposes the two text views of the reward tab item layout through a data-binding class. Every
 * static factory funnels into the data-binding library, either inflating the layout or binding an
 * existing view. When the caller supplies no binding component, the library's default component is
 * filled in. The class is abstract with a protected constructor, so callers get instances only
 * through these factories.
 */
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
 * Binding for item_reward_tab_layout; the fields are set once in the constructor.
 */
public abstract class ItemRewardTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabCount;

  @NonNull
  public final TextView tabTitle;

  protected ItemRewardTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tabCount, TextView tabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabCount = tabCount;
    this.tabTitle = tabTitle;
  }

  @NonNull
  public static ItemRewardTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, as the overload below does with a
    // null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRewardTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id ties the inflated tree to item_reward_tab_layout, and the library
    // returns the binding built for that layout.
    return ViewDataBinding.<ItemRewardTabLayoutBinding>inflateInternal(inflater, R.layout.item_reward_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRewardTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRewardTabLayoutBinding>inflateInternal(inflater, R.layout.item_reward_tab_layout, null, false, component);
  }

  @NonNull
  public static ItemRewardTabLayoutBinding bind(@NonNull View view) {
    // This is the non-deprecated entry point for a view that already exists, for example a tab's
    // custom view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is then
    // narrowed to this type.
    return (ItemRewardTabLayoutBinding)bind(component, view, R.layout.item_reward_tab_layout);
  }
}
