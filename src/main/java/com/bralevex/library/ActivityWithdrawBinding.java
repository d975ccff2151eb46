package com.bralevex.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrenor.module.personmodule.R;
import com.dorrenor.widget.toolbar.CustomToolbar;

/**
 * Base binding for the layout of the withdrawal form: account, amount field, withdraw-all, submit and rules link.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etWithdrawCashAmount;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvAlipayAccount;

  @NonNull
  public final TextView tvCanWithdrawAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWithdrawAll;

  @NonNull
  public final TextView tvWithdrawProtocol;

  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, EditText etWithdrawCashAmount, LinearLayout llWithdraw, CustomToolbar toolbar, TextView tvAlipayAccount, TextView tvCanWithdrawAmount, TextView tvName, TextView tvWithdrawAll, TextView tvWithdrawProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etWithdrawCashAmount = etWithdrawCashAmount;
    this.llWithdraw = llWithdraw;
    this.toolbar = toolbar;
    this.tvAlipayAccount = tvAlipayAccount;
    this.tvCanWithdrawAmount = tvCanWithdrawAmount;
    this.tvName = tvName;
    this.tvWithdrawAll = tvWithdrawAll;
    this.tvWithdrawProtocol = tvWithdrawProtocol;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
