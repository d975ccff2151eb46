package com.bralevex.library.covid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.covid.R;
import com.bralevex.library.covid.view.CovidReportDividerItemView;

/**
 * Base binding for covid_report_edit_item. It has no included layouts, so the root is its only
 * extra view besides the five fields.
 */
public abstract class CovidReportEditItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView covidReportEditItemDesc;

  @NonNull
  public final CovidReportDividerItemView covidReportEditItemDivider;

  @NonNull
  public final EditText covidReportEditItemInput;

  @NonNull
  public final TextView covidReportEditItemMust;

  @NonNull
  public final TextView covidReportEditItemName;

  /**
   * The five views are passed in field order; the subclass picks each from the index given in its
   * id table.
   */
  protected CovidReportEditItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView covidReportEditItemDesc,
      CovidReportDividerItemView covidReportEditItemDivider, EditText covidReportEditItemInput,
      TextView covidReportEditItemMust, TextView covidReportEditItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.covidReportEditItemDesc = covidReportEditItemDesc;
    this.covidReportEditItemDivider = covidReportEditItemDivider;
    this.covidReportEditItemInput = covidReportEditItemInput;
    this.covidReportEditItemMust = covidReportEditItemMust;
    this.covidReportEditItemName = covidReportEditItemName;
  }

  /**
   * Default component overload. Rows in a list should pass the parent with attachToRoot false so
   * the list can attach them itself.
   */
  @NonNull
  public static CovidReportEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CovidReportEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CovidReportEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // An untyped component is handed on to the library unchecked.
    return (CovidReportEditItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.covid_report_edit_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CovidReportEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CovidReportEditItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.covid_report_edit_item, null, false, component);
  }

  /**
   * The view's tag must match covid_report_edit_item, or the mapper throws.
   */
  public static CovidReportEditItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CovidReportEditItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CovidReportEditItemBinding)ViewDataBinding.bind(component, view, R.layout.covid_report_edit_item);
  }
}
