/*
 * Declares the typed handle for the appeal order detail layout, with thirteen final fields. They
 * cover a divider, two LinearLayouts, and TextViews for the title, state, time, cause, result,
 * code title and detail. The protected constructor receives views that a subclass has already
 * located, and the static inflate and bind methods go through ViewDataBinding with this layout's
 * resource id.
 */
package com.bralevex.library.appeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.appeal.R;

public abstract class ActivityAppealOrderDetailLayoutBinding extends ViewDataBinding {
  /**
   * divider is typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llPunishCode;

  @NonNull
  public final TextView punishCause;

  @NonNull
  public final TextView punishCauseTitle;

  /**
   * punishCode is a LinearLayout, unlike the TextView punish fields, so text cannot be set on it
   * directly.
   */
  @NonNull
  public final LinearLayout punishCode;

  @NonNull
  public final TextView punishCodeTitle;

  /**
   * Here punishDetail is a TextView, while the detail and edit layouts use an AppealInfoView under
   * the same name.
   */
  @NonNull
  public final TextView punishDetail;

  @NonNull
  public final TextView punishDetailBtn;

  @NonNull
  public final TextView punishResult;

  @NonNull
  public final TextView punishResultTitle;

  @NonNull
  public final TextView punishState;

  @NonNull
  public final TextView punishTime;

  @NonNull
  public final TextView punishTitle;

  /**
   * The parameters follow alphabetical field order, which differs from the order of the views'
   * slots in the bindings array.
   */
  protected ActivityAppealOrderDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, LinearLayout llPunishCode, TextView punishCause,
      TextView punishCauseTitle, LinearLayout punishCode, TextView punishCodeTitle,
      TextView punishDetail, TextView punishDetailBtn, TextView punishResult,
      TextView punishResultTitle, TextView punishState, TextView punishTime, TextView punishTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.llPunishCode = llPunishCode;
    this.punishCause = punishCause;
    this.punishCauseTitle = punishCauseTitle;
    this.punishCode = punishCode;
    this.punishCodeTitle = punishCodeTitle;
    this.punishDetail = punishDetail;
    this.punishDetailBtn = punishDetailBtn;
    this.punishResult = punishResult;
    this.punishResultTitle = punishResultTitle;
    this.punishState = punishState;
    this.punishTime = punishTime;
    this.punishTitle = punishTitle;
  }

  /**
   * Uses the default component and inflates without a parent.
   */
  public static ActivityAppealOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppealOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so the caller adds the root view to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appeal_order_detail_layout, null, false, component);
  }

  public static ActivityAppealOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppealOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appeal_order_detail_layout, root, attachToRoot, component);
  }

  public static ActivityAppealOrderDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppealOrderDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_appeal_order_detail_layout.
    return (ActivityAppealOrderDetailLayoutBinding)bind(component, view, R.layout.activity_appeal_order_detail_layout);
  }
}
