/*
 * Gives typed access to three views of the target-and-reward progress layout: two FrameLayouts and
 * a TargetProgressBar. Inflating or binding without a component uses
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overloads. Those hand
 * R.layout.target_and_reward_progress_layout to ViewDataBinding's bind or inflateInternal and cast
 * the result to this type.
 */
package com.bralevex.library.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.bralevex.library.activity.R;
import com.bralevex.library.activity.view.progress.TargetProgressBar;

public abstract class TargetAndRewardProgressLayoutBinding extends ViewDataBinding {
  public final FrameLayout overlappingTargetAndRewordRoot;

  public final FrameLayout targetAndRewordRoot;

  public final TargetProgressBar targetProgress;

  /**
   * Takes the three views a subclass has already located and keeps them in final fields; the order
   * of these parameters, not the order of slots found in the layout, decides which view lands in
   * which field.
   */
  protected TargetAndRewardProgressLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout overlappingTargetAndRewordRoot,
      FrameLayout targetAndRewordRoot, TargetProgressBar targetProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlappingTargetAndRewordRoot = overlappingTargetAndRewordRoot;
    this.targetAndRewordRoot = targetAndRewordRoot;
    this.targetProgress = targetProgress;
  }

  public static TargetAndRewardProgressLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TargetAndRewardProgressLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetAndRewardProgressLayoutBinding bind(View view, Object component) {
    return (TargetAndRewardProgressLayoutBinding)bind(component, view, R.layout.target_and_reward_progress_layout);
  }

  @Deprecated
  public static TargetAndRewardProgressLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (TargetAndRewardProgressLayoutBinding)inflateInternal(inflater, R.layout.target_and_reward_progress_layout, root, attachToRoot, component);
  }

  public static TargetAndRewardProgressLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetAndRewardProgressLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached, and the caller
    // must add it to a hierarchy itself.
    return (TargetAndRewardProgressLayoutBinding)inflateInternal(inflater, R.layout.target_and_reward_progress_layout, null, false, component);
  }
}
