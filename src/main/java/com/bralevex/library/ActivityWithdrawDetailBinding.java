package com.bralevex.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrenor.demo.personmodule.view.WithdrawStatusView;
import com.dorrenor.module.personmodule.R;
import com.dorrenor.widget.toolbar.CustomToolbar;

/**
 * Base binding for the layout of one withdrawal: amount, status, progress view and detail rows.
 */
public abstract class ActivityWithdrawDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus1Time;

  @NonNull
  public final TextView tvStatus2Time;

  @NonNull
  public final TextView tvStatus3;

  @NonNull
  public final TextView tvStatus3Time;

  @NonNull
  public final TextView tvWithdrawTime;

  @NonNull
  public final WithdrawStatusView withdrawStatusView;

  protected ActivityWithdrawDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnComplete, CustomToolbar toolbar, TextView tvAccount, TextView tvAmount, TextView tvAmount2, TextView tvMsg, TextView tvStatus, TextView tvStatus1Time, TextView tvStatus2Time, TextView tvStatus3, TextView tvStatus3Time, TextView tvWithdrawTime, WithdrawStatusView withdrawStatusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
    this.tvAmount2 = tvAmount2;
    this.tvMsg = tvMsg;
    this.tvStatus = tvStatus;
    this.tvStatus1Time = tvStatus1Time;
    this.tvStatus2Time = tvStatus2Time;
    this.tvStatus3 = tvStatus3;
    this.tvStatus3Time = tvStatus3Time;
    this.tvWithdrawTime = tvWithdrawTime;
    this.withdrawStatusView = withdrawStatusView;
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawDetailBinding>inflateInternal(inflater, R.layout.activity_withdraw_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawDetailBinding>inflateInternal(inflater, R.layout.activity_withdraw_detail, null, false, component);
  }

  public static ActivityWithdrawDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithdrawDetailBinding)bind(component, view, R.layout.activity_withdraw_detail);
  }
}
