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
import com.bralevex.library.activity.view.progress.TargetAndRewardProgressView;

/**
 * Binding for jackpot_progress_layout; the fields are set once in the constructor.
 */
public abstract class JackpotProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView jackpotTotal;

  @NonNull
  public final TargetAndRewardProgressView targetAndRewardProgress;

  protected JackpotProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView jackpotTotal, TargetAndRewardProgressView targetAndRewardProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jackpotTotal = jackpotTotal;
    this.targetAndRewardProgress = targetAndRewardProgress;
  }

  @NonNull
  public static JackpotProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JackpotProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JackpotProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JackpotProgressLayoutBinding>inflateInternal(inflater, R.layout.jackpot_progress_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static JackpotProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JackpotProgressLayoutBinding>inflateInternal(inflater, R.layout.jackpot_progress_layout, null, false, component);
  }

  @NonNull
  public static JackpotProgressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JackpotProgressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (JackpotProgressLayoutBinding)bind(component, view, R.layout.jackpot_progress_layout);
  }
}
