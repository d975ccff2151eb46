/*
 * Gives typed access to the covid_report_camera_item layout: three text views, a
 * CovidReportDividerItemView and a GalleryCameraView are exposed as final fields. inflate builds
 * the view tree from R.layout.covid_report_camera_item, and bind wraps an already inflated view.
 * Both go through ViewDataBinding. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.bralevex.library.covid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.baselibrary.viewgroup.gallerycamera.GalleryCameraView;
import com.bralevex.library.covid.R;
import com.bralevex.library.covid.view.CovidReportDividerItemView;

public abstract class CovidReportCameraItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView covidReportCameraItemDesc;

  @NonNull
  public final CovidReportDividerItemView covidReportCameraItemDivider;

  @NonNull
  public final TextView covidReportCameraItemMust;

  @NonNull
  public final TextView covidReportCameraItemName;

  @NonNull
  public final GalleryCameraView covidReportCameraItemRecycler;

  /**
   * The views arrive already located by the subclass and are stored once.
   * CovidReportCameraItemBindingImpl passes 0 for _localFieldCount.
   */
  protected CovidReportCameraItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView covidReportCameraItemDesc,
      CovidReportDividerItemView covidReportCameraItemDivider, TextView covidReportCameraItemMust,
      TextView covidReportCameraItemName, GalleryCameraView covidReportCameraItemRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.covidReportCameraItemDesc = covidReportCameraItemDesc;
    this.covidReportCameraItemDivider = covidReportCameraItemDivider;
    this.covidReportCameraItemMust = covidReportCameraItemMust;
    this.covidReportCameraItemName = covidReportCameraItemName;
    this.covidReportCameraItemRecycler = covidReportCameraItemRecycler;
  }

  @NonNull
  public static CovidReportCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use attachToRoot false to get layout parameters from root without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CovidReportCameraItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated standalone through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CovidReportCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CovidReportCameraItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.covid_report_camera_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CovidReportCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view receives no container layout parameters.
    return (CovidReportCameraItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.covid_report_camera_item, null, false, component);
  }

  public static CovidReportCameraItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CovidReportCameraItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from covid_report_camera_item; a root tagged for another
    // layout is rejected by the mapper.
    return (CovidReportCameraItemBinding)ViewDataBinding.bind(component, view, R.layout.covid_report_camera_item);
  }
}
