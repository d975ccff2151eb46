package com.bralevex.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrenor.module.personmodule.R;
import com.dorrenor.widget.toolbar.CustomToolbar;

/**
 * Base binding for the layout of the wallet home: balance, withdrawable and frozen amounts, withdraw button, bill and Alipay rows.
 */
public abstract class ActivityWalletHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final ImageView ivFrozenCashDesc;

  @NonNull
  public final ConstraintLayout llAlipayAccount;

  @NonNull
  public final ConstraintLayout llBillDetail;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvAlipayAccount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFrozenCash;

  @NonNull
  public final TextView tvWithdrawCash;

  protected ActivityWalletHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnWithdraw, ImageView ivFrozenCashDesc, ConstraintLayout llAlipayAccount, ConstraintLayout llBillDetail, CustomToolbar toolbar, TextView tvAlipayAccount, TextView tvAmount, TextView tvFrozenCash, TextView tvWithdrawCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithdraw = btnWithdraw;
    this.ivFrozenCashDesc = ivFrozenCashDesc;
    this.llAlipayAccount = llAlipayAccount;
    this.llBillDetail = llBillDetail;
    this.toolbar = toolbar;
    this.tvAlipayAccount = tvAlipayAccount;
    this.tvAmount = tvAmount;
    this.tvFrozenCash = tvFrozenCash;
    this.tvWithdrawCash = tvWithdrawCash;
  }

  @NonNull
  public static ActivityWalletHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletHomeBinding>inflateInternal(inflater, R.layout.activity_wallet_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletHomeBinding>inflateInternal(inflater, R.layout.activity_wallet_home, null, false, component);
  }

  public static ActivityWalletHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWalletHomeBinding)bind(component, view, R.layout.activity_wallet_home);
  }
}
