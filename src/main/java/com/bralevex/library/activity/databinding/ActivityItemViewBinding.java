/*
 * Exposes eleven views of the activity item layout as typed fields: five text views, a title
 * container, a tag view and four custom progress views. Static factories inflate the layout or
 * attach to an existing view; the plain ones pass DataBindingUtil's default component to
 * deprecated ones that name the layout resource. A subclass locates the views and hands them to
 * the protected constructor in a fixed order.
 */
package com.bralevex.library.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenor.widget.tag.TagView;
import com.bralevex.library.activity.R;
import com.bralevex.library.activity.view.progress.cancel.CancelRateTargetProgressView;
import com.bralevex.library.activity.view.progress.jackpot.JackpotProgressView;
import com.bralevex.library.activity.view.progress.online.OnlineProgressBarView;
import com.bralevex.library.activity.view.progress.sign.SignProgressBarView;

public abstract class ActivityItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CancelRateTargetProgressView activityCancelProgress;

  @NonNull
  public final TextView activityDate;

  @NonNull
  public final TextView activityDesc;

  @NonNull
  public final JackpotProgressView activityJackpotProgress;

  @NonNull
  public final OnlineProgressBarView activityOnlineProgress;

  @NonNull
  public final TagView activityOrder;

  @NonNull
  public final TextView activityProgressDesc;

  @NonNull
  public final SignProgressBarView activitySignProgressBar;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final LinearLayout activityTitleContainer;

  @NonNull
  public final TextView activityType;

  /**
   * Parameters run in alphabetical order of field name, not layout order, so a subclass must pass
   * its views in exactly this order; swapping activityDate and activityDesc, both TextViews, would
   * still compile and put text in the wrong view.
   */
  protected ActivityItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CancelRateTargetProgressView activityCancelProgress, TextView activityDate,
      TextView activityDesc, JackpotProgressView activityJackpotProgress,
      OnlineProgressBarView activityOnlineProgress, TagView activityOrder,
      TextView activityProgressDesc, SignProgressBarView activitySignProgressBar,
      TextView activityTitle, LinearLayout activityTitleContainer, TextView activityType) {
    // The base keeps the root and local field count before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityCancelProgress = activityCancelProgress;
    this.activityDate = activityDate;
    this.activityDesc = activityDesc;
    this.activityJackpotProgress = activityJackpotProgress;
    this.activityOnlineProgress = activityOnlineProgress;
    this.activityOrder = activityOrder;
    this.activityProgressDesc = activityProgressDesc;
    this.activitySignProgressBar = activitySignProgressBar;
    this.activityTitle = activityTitle;
    this.activityTitleContainer = activityTitleContainer;
    this.activityType = activityType;
  }

  @NonNull
  public static ActivityItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the activity item layout.
    return (ActivityItemViewBinding)bind(component, view, R.layout.activity_item_view);
  }

  @Deprecated
  @NonNull
  public static ActivityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout parameters are not applied until the
    // caller adds the view somewhere.
    return (ActivityItemViewBinding)inflateInternal(inflater, R.layout.activity_item_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityItemViewBinding)inflateInternal(inflater, R.layout.activity_item_view, root, attachToRoot, component);
  }
}
