/*
 * Holds typed references to the two views of the integral details list layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which hand the layout resource to the ViewDataBinding base. A concrete
 * subclass locates the views and passes them to the protected constructor, so callers reach the
 * list and its refresh control through a binding obtained here.
 */
package com.bralevex.library.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bralevex.library.activity.R;

public abstract class ActivityIntegralDetailsListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout listRefresh;

  /**
   * Subclasses pass views they have already located; the base class keeps the root and local field
   * count, and this only stores the two views.
   */
  protected ActivityIntegralDetailsListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SwipeRefreshLayout listRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.listRefresh = listRefresh;
  }

  @NonNull
  public static ActivityIntegralDetailsListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntegralDetailsListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntegralDetailsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralDetailsListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout resource.
    return (ActivityIntegralDetailsListLayoutBinding)bind(component, view, R.layout.activity_integral_details_list_layout);
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralDetailsListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a hierarchy
    // itself.
    return (ActivityIntegralDetailsListLayoutBinding)inflateInternal(inflater, R.layout.activity_integral_details_list_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralDetailsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root at once; with false, root only
    // supplies layout parameters.
    return (ActivityIntegralDetailsListLayoutBinding)inflateInternal(inflater, R.layout.activity_integral_details_list_layout, root, attachToRoot, component);
  }
}
