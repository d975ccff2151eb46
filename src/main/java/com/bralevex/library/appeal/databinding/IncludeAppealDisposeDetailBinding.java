/*
 * Gives typed access to the views of include_appeal_dispose_detail, a merge layout that
 * AppealInfoView inflates into itself: the penalty's kind, state, time, reason, result and orders.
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

public abstract class IncludeAppealDisposeDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPunishCode;

  @NonNull
  public final TextView punishCause;

  @NonNull
  public final TextView punishCode;

  @NonNull
  public final TextView punishResult;

  @NonNull
  public final TextView punishState;

  @NonNull
  public final TextView punishTime;

  @NonNull
  public final TextView punishTitle;

  protected IncludeAppealDisposeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPunishCode, TextView punishCause, TextView punishCode, TextView punishResult,
      TextView punishState, TextView punishTime, TextView punishTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPunishCode = llPunishCode;
    this.punishCause = punishCause;
    this.punishCode = punishCode;
    this.punishResult = punishResult;
    this.punishState = punishState;
    this.punishTime = punishTime;
    this.punishTitle = punishTitle;
  }

  @NonNull
  public static IncludeAppealDisposeDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeAppealDisposeDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeAppealDisposeDetailBinding>inflateInternal(inflater, R.layout.include_appeal_dispose_detail, root, attachToRoot, component);
  }

  public static IncludeAppealDisposeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAppealDisposeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeAppealDisposeDetailBinding)bind(component, view, R.layout.include_appeal_dispose_detail);
  }
}
