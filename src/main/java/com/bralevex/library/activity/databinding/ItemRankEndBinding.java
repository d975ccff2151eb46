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
 * Binding for item_rank_end; the fields are set once in the constructor.
 */
public abstract class ItemRankEndBinding extends ViewDataBinding {
  @NonNull
  public final TextView endRank;

  @NonNull
  public final TextView endReward;

  protected ItemRankEndBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView endRank, TextView endReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endRank = endRank;
    this.endReward = endReward;
  }

  @NonNull
  public static ItemRankEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankEndBinding>inflateInternal(inflater, R.layout.item_rank_end, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRankEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRankEndBinding>inflateInternal(inflater, R.layout.item_rank_end, null, false, component);
  }

  @NonNull
  public static ItemRankEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRankEndBinding)bind(component, view, R.layout.item_rank_end);
  }
}
