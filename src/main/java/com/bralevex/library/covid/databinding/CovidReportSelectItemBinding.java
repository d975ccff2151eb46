package com.bralevex.library.covid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.covid.R;
import com.bralevex.library.covid.view.CovidReportDividerItemView;

/**
 * Base binding for covid_report_select_item. It has no included layouts, so the root is its only
 * extra view besides the five fields.
 */
public abstract class CovidReportSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView covidReportSelectItemDesc;

  @NonNull
  public final CovidReportDividerItemView covidReportSelectItemDivider;

  @NonNull
  public final TextView covidReportSelectItemMust;

  @NonNull
  public final TextView covidReportSelectItemName;

  @NonNull
  public final TextView covidReportSelectItemValue;

  /**
   * The five views are passed in field order; the subclass picks each from the index given in its
   * id table.
   */
  protected CovidReportSelectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView covidReportSelectItemDesc,
      CovidReportDividerItemView covidReportSelectItemDivider, TextView covidReportSelectItemMust,
      TextView covidReportSelectItemName, TextView covidReportSelectItemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.covidReportSelectItemDesc = covidReportSelectItemDesc;
    this.covidReportSelectItemDivider = covidReportSelectItemDivider;
    this.covidReportSelectItemMust = covidReportSelectItemMust;
    this.covidReportSelectItemName = covidReportSelectItemName;
    this.covidReportSelectItemValue = covidReportSelectItemValue;
  }

  /**
   * Default component overload. Rows in a list should pass the parent with attachToRoot false so
   * the list can attach them itself.
   */
  @NonNull
  public static CovidReportSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CovidReportSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CovidReportSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // An untyped component is handed on to the library unchecked.
    return (CovidReportSelectItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.covid_report_select_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CovidReportSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CovidReportSelectItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.covid_report_select_item, null, false, component);
  }

  /**
   * The view's tag must match covid_report_select_item, or the mapper throws.
   */
  public static CovidReportSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CovidReportSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CovidReportSelectItemBinding)ViewDataBinding.bind(component, view, R.layout.covid_report_select_item);
  }
}
