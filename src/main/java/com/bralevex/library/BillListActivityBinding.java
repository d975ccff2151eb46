package com.bralevex.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.dorrenor.module.personmodule.R;
import com.dorrenor.widget.toolbar.CustomToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for the layout of the bill list: tabs, month, monthly totals and pages.
 */
public abstract class BillListActivityBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvIncomeMoney;

  @NonNull
  public final TextView tvRemainMoney;

  @NonNull
  public final TextView tvSelectMonth;

  @NonNull
  public final ViewPager viewPager;

  protected BillListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tab, CustomToolbar toolbar, TextView tvIncomeMoney, TextView tvRemainMoney, TextView tvSelectMonth, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.toolbar = toolbar;
    this.tvIncomeMoney = tvIncomeMoney;
    this.tvRemainMoney = tvRemainMoney;
    this.tvSelectMonth = tvSelectMonth;
    this.viewPager = viewPager;
  }

  @NonNull
  public static BillListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillListActivityBinding>inflateInternal(inflater, R.layout.bill_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BillListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BillListActivityBinding>inflateInternal(inflater, R.layout.bill_list_activity, null, false, component);
  }

  public static BillListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (BillListActivityBinding)bind(component, view, R.layout.bill_list_activity);
  }
}
