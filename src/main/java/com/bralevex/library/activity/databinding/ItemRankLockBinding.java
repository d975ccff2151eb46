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
 * Binding for item_rank_lock; the fields are set once in the constructor.
 */
public abstract class ItemRankLockBinding extends ViewDataBinding {
  @NonNull
  public final TextView lockDesc;

  @NonNull
  public final TextView lockRank;

  protected ItemRankLockBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lockDesc, TextView lockRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockDesc = lockDesc;
    this.lockRank = lockRank;
  }

  @NonNull
  public static ItemRankLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankLockBinding>inflateInternal(inflater, R.layout.item_rank_lock, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRankLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRankLockBinding>inflateInternal(inflater, R.layout.item_rank_lock, null, false, component);
  }

  @NonNull
  public static ItemRankLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRankLockBinding)bind(component, view, R.layout.item_rank_lock);
  }
}
