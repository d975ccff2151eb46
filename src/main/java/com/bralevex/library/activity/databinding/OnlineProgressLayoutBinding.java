package com.bralevex.library.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralevex.library.activity.R;
import com.bralevex.library.activity.view.progress.TargetProgressBar;

/**
 * Binding for online_progress_layout; the fields are set once in the constructor.
 */
public abstract class OnlineProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TargetProgressBar onlineProgress;

  @NonNull
  public final RecyclerView onlineRewardList;

  protected OnlineProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TargetProgressBar onlineProgress, RecyclerView onlineRewardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onlineProgress = onlineProgress;
    this.onlineRewardList = onlineRewardList;
  }

  @NonNull
  public static OnlineProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnlineProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlineProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnlineProgressLayoutBinding>inflateInternal(inflater, R.layout.online_progress_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OnlineProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnlineProgressLayoutBinding>inflateInternal(inflater, R.layout.online_progress_layout, null, false, component);
  }

  @NonNull
  public static OnlineProgressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlineProgressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnlineProgressLayoutBinding)bind(component, view, R.layout.online_progress_layout);
  }
}
