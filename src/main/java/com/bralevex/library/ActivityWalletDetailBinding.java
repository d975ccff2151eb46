package com.bralevex.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrenor.module.personmodule.R;
import com.dorrenor.widget.toolbar.CustomToolbar;
import com.dorrenor.widget.viewgroup.tab.BillTabLayout;

/**
 * Base binding for the layout of one bill: its amount and detail rows.
 */
public abstract class ActivityWalletDetailBinding extends ViewDataBinding {
  @NonNull
  public final BillTabLayout llBillAccount;

  @NonNull
  public final BillTabLayout llBillType;

  @NonNull
  public final BillTabLayout llCreateTime;

  @NonNull
  public final BillTabLayout llRelatedOrderNumber;

  @NonNull
  public final BillTabLayout llTransactionDesc;

  @NonNull
  public final BillTabLayout llTransactionSerialNumber;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvBillAmount;

  protected ActivityWalletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, BillTabLayout llBillAccount, BillTabLayout llBillType, BillTabLayout llCreateTime, BillTabLayout llRelatedOrderNumber, BillTabLayout llTransactionDesc, BillTabLayout llTransactionSerialNumber, CustomToolbar toolbar, TextView tvBillAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBillAccount = llBillAccount;
    this.llBillType = llBillType;
    this.llCreateTime = llCreateTime;
    this.llRelatedOrderNumber = llRelatedOrderNumber;
    this.llTransactionDesc = llTransactionDesc;
    this.llTransactionSerialNumber = llTransactionSerialNumber;
    this.toolbar = toolbar;
    this.tvBillAmount = tvBillAmount;
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletDetailBinding>inflateInternal(inflater, R.layout.activity_wallet_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletDetailBinding>inflateInternal(inflater, R.layout.activity_wallet_detail, null, false, component);
  }

  public static ActivityWalletDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWalletDetailBinding)bind(component, view, R.layout.activity_wallet_detail);
  }
}
