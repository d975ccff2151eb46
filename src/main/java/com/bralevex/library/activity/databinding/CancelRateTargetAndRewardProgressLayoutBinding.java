/*
 * Typed handles for cancel_rate_target_and_reward_progress_layout: a CancelRateTargetProgressBar
 * and a RecyclerView, both final fields set once by the subclass constructor. Every inflate and
 * bind overload ends in the ViewDataBinding base with this layout id, and the forms without a
 * component use DataBindingUtil's default component.
 */
package com.bralevex.library.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralevex.library.activity.R;
import com.bralevex.library.activity.view.progress.cancel.CancelRateTargetProgressBar;

public abstract class CancelRateTargetAndRewardProgressLayoutBinding extends ViewDataBinding {
  public final CancelRateTargetProgressBar progress;

  public final RecyclerView rateList;

  /**
   * _root is a single view even though the subclass is built from several top-level roots; it
   * passes the first one.
   */
  protected CancelRateTargetAndRewardProgressLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CancelRateTargetProgressBar progress, RecyclerView rateList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.rateList = rateList;
  }

  public static CancelRateTargetAndRewardProgressLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated views to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelRateTargetAndRewardProgressLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // The four-argument form does the inflating; the shorter overloads delegate to it or to the
    // parentless form.
    return ViewDataBinding.<CancelRateTargetAndRewardProgressLayoutBinding>inflateInternal(inflater, R.layout.cancel_rate_target_and_reward_progress_layout, root, attachToRoot, component);
  }

  public static CancelRateTargetAndRewardProgressLayoutBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelRateTargetAndRewardProgressLayoutBinding inflate(
      LayoutInflater inflater, Object component) {
    // With no parent, the views come back detached.
    return ViewDataBinding.<CancelRateTargetAndRewardProgressLayoutBinding>inflateInternal(inflater, R.layout.cancel_rate_target_and_reward_progress_layout, null, false, component);
  }

  public static CancelRateTargetAndRewardProgressLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelRateTargetAndRewardProgressLayoutBinding bind(View view,
      Object component) {
    // Wraps views already inflated from this layout instead of inflating new ones.
    return (CancelRateTargetAndRewardProgressLayoutBinding)bind(component, view, R.layout.cancel_rate_target_and_reward_progress_layout);
  }
}
