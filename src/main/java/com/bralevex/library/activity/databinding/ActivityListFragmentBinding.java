/*
 * Exposes the two views of the activity list fragment layout, a RecyclerView and the
 * SwipeRefreshLayout at the layout's root, with static factories that inflate the layout or attach
 * to an existing view. The plain overloads pass DataBindingUtil's default component to deprecated
 * ones that name the layout resource. A subclass supplies both located views to the protected
 * constructor.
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

public abstract class ActivityListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRecyclerView;

  /**
   * Root view of the layout in the matching implementation, slot 0 of the mapped array.
   */
  @NonNull
  public final SwipeRefreshLayout listRefresh;

  protected ActivityListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listRecyclerView, SwipeRefreshLayout listRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecyclerView = listRecyclerView;
    this.listRefresh = listRefresh;
  }

  @NonNull
  public static ActivityListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this fragment layout.
    return (ActivityListFragmentBinding)bind(component, view, R.layout.activity_list_fragment);
  }

  @Deprecated
  @NonNull
  public static ActivityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a hierarchy.
    return (ActivityListFragmentBinding)inflateInternal(inflater, R.layout.activity_list_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root at once; with false, root only supplies
    // layout parameters.
    return (ActivityListFragmentBinding)inflateInternal(inflater, R.layout.activity_list_fragment, root, attachToRoot, component);
  }
}
