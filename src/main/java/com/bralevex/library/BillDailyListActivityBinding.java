package com.bralevex.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrenor.module.personmodule.R;
import com.dorrenor.widget.toolbar.CustomToolbar;

/**
 * Base binding for the layout of a day's bills: date, count, totals and the list.
 */
public abstract class BillDailyListActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvSelectMonth;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvUnpay;

  protected BillDailyListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, CustomToolbar toolbar, TextView tvCount, TextView tvIncome, TextView tvSelectMonth, TextView tvTotalMoney, TextView tvUnpay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvIncome = tvIncome;
    this.tvSelectMonth = tvSelectMonth;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUnpay = tvUnpay;
  }

  @NonNull
  public static BillDailyListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillDailyListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillDailyListActivityBinding>inflateInternal(inflater, R.layout.bill_daily_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BillDailyListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillDailyListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BillDailyListActivityBinding>inflateInternal(inflater, R.layout.bill_daily_list_activity, null, false, component);
  }

  public static BillDailyListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillDailyListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (BillDailyListActivityBinding)bind(component, view, R.layout.bill_daily_list_activity);
  }
}
