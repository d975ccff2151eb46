/*
 * Gives typed access to the three views of the target-and-reward view layout: a plain View and two
 * TextViews. The short bind and inflate overloads supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones. Those pass R.layout.target_and_reward_view_layout to
 * ViewDataBinding's bind or inflateInternal and cast the returned binding.
 */
package com.bralevex.library.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.bralevex.library.activity.R;

public abstract class TargetAndRewardViewLayoutBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so callers get no widget-specific methods through this field.
   */
  public final View spacePoint;

  public final TextView textReward;

  public final TextView textTarget;

  protected TargetAndRewardViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View spacePoint, TextView textReward, TextView textTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacePoint = spacePoint;
    this.textReward = textReward;
    this.textTarget = textTarget;
  }

  public static TargetAndRewardViewLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TargetAndRewardViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetAndRewardViewLayoutBinding bind(View view, Object component) {
    // Binds a view that already exists instead of inflating a new one, looking it up under
    // R.layout.target_and_reward_view_layout.
    return (TargetAndRewardViewLayoutBinding)bind(component, view, R.layout.target_and_reward_view_layout);
  }

  @Deprecated
  public static TargetAndRewardViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (TargetAndRewardViewLayoutBinding)inflateInternal(inflater, R.layout.target_and_reward_view_layout, root, attachToRoot, component);
  }

  public static TargetAndRewardViewLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetAndRewardViewLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned unattached.
    return (TargetAndRewardViewLayoutBinding)inflateInternal(inflater, R.layout.target_and_reward_view_layout, null, false, component);
  }
}
