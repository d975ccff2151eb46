/*
 * Gives typed access to the activity_report_finish layout: six text views, an image view and a
 * LinearLayout are exposed as final fields. inflate builds the view tree from
 * R.layout.activity_report_finish, and bind wraps a view already inflated from it. Both go through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads that take one.
 */
package com.bralevex.library.covid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.covid.R;

public abstract class ActivityReportFinishBinding extends ViewDataBinding {
  @NonNull
  public final TextView complain;

  @NonNull
  public final TextView failedReason;

  @NonNull
  public final TextView goToDetail;

  @NonNull
  public final TextView goToHomePage;

  @NonNull
  public final LinearLayout reasonContainer;

  @NonNull
  public final TextView stateDesc;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView stateTitle;

  /**
   * The subclass locates the views first and passes them here; each field is assigned once.
   * ActivityReportFinishBindingImpl passes 0 for _localFieldCount because it observes nothing.
   */
  protected ActivityReportFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView complain, TextView failedReason, TextView goToDetail, TextView goToHomePage,
      LinearLayout reasonContainer, TextView stateDesc, ImageView stateIcon, TextView stateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complain = complain;
    this.failedReason = failedReason;
    this.goToDetail = goToDetail;
    this.goToHomePage = goToHomePage;
    this.reasonContainer = reasonContainer;
    this.stateDesc = stateDesc;
    this.stateIcon = stateIcon;
    this.stateTitle = stateTitle;
  }

  @NonNull
  public static ActivityReportFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, delegated through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityReportFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_finish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReportFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view without container layout
    // parameters.
    return (ActivityReportFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_finish, null, false, component);
  }

  public static ActivityReportFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_report_finish; a root tagged for another layout
    // is rejected by the mapper.
    return (ActivityReportFinishBinding)ViewDataBinding.bind(component, view, R.layout.activity_report_finish);
  }
}
