/*
 * Exposes the views of the activity list screen: the root RelativeLayout, a date selector, a
 * ViewPager, and an empty-state group with its icon and text. Static factories either inflate the
 * layout or attach to an existing view, the plain overloads passing DataBindingUtil's default
 * component to deprecated ones that name the layout resource. A subclass locates the views and
 * hands them to the protected constructor.
 */
package com.bralevex.library.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bralevex.library.activity.R;
import com.bralevex.library.activity.ui.list.view.DateSelectView;

public abstract class ActivityListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityEmpty;

  /**
   * In the matching implementation this is the layout's root view, slot 0 of the mapped array.
   */
  @NonNull
  public final RelativeLayout activityListRoot;

  @NonNull
  public final DateSelectView dateSelectView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments follow alphabetical field order, not layout order; a subclass must pass its views in
   * exactly this order.
   */
  protected ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityEmpty, RelativeLayout activityListRoot, DateSelectView dateSelectView,
      ImageView emptyIcon, TextView emptyText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityEmpty = activityEmpty;
    this.activityListRoot = activityListRoot;
    this.dateSelectView = dateSelectView;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the activity list layout.
    return (ActivityListBinding)bind(component, view, R.layout.activity_list);
  }

  @Deprecated
  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a hierarchy.
    return (ActivityListBinding)inflateInternal(inflater, R.layout.activity_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root immediately; with false, root only lends
    // its layout parameters.
    return (ActivityListBinding)inflateInternal(inflater, R.layout.activity_list, root, attachToRoot, component);
  }
}
