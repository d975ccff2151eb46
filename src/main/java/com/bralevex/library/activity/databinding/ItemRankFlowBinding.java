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
 * Binding for item_rank_flow; the fields are set once in the constructor.
 */
public abstract class ItemRankFlowBinding extends ViewDataBinding {
  @NonNull
  public final TextView flowRanking;

  @NonNull
  public final TextView flowRewarded;

  @NonNull
  public final TextView flowSettling;

  protected ItemRankFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView flowRanking, TextView flowRewarded, TextView flowSettling) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowRanking = flowRanking;
    this.flowRewarded = flowRewarded;
    this.flowSettling = flowSettling;
  }

  @NonNull
  public static ItemRankFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankFlowBinding>inflateInternal(inflater, R.layout.item_rank_flow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRankFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRankFlowBinding>inflateInternal(inflater, R.layout.item_rank_flow, null, false, component);
  }

  @NonNull
  public static ItemRankFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankFlowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRankFlowBinding)bind(component, view, R.layout.item_rank_flow);
  }
}
