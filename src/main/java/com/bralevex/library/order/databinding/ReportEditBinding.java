/*
 * Typed handle on the report_edit layout that holds its id-bearing views, including the EditText
 * for the description, as public final fields set once in the constructor. The inflate overloads
 * pass R.layout.report_edit and the default component to inflateInternal. bind sends an existing
 * view through the base class with that layout id, so DataBinderMapperImpl checks the tag
 * "layout/report_edit_0". ReportEditBindingImpl finds the views and supplies them in this
 * constructor's order.
 */
package com.bralevex.library.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.baselibrary.viewgroup.gallerycamera.GalleryCameraView;
import com.bralevex.library.order.R;
import com.bralevex.library.order.report.view.ReportListItemView;

public abstract class ReportEditBinding extends ViewDataBinding {
  public final TextView reportEditCommit;

  public final EditText reportEditDesc;

  public final LinearLayout reportEditDescContainer;

  public final TextView reportEditDescNum;

  public final TextView reportEditImgNum;

  public final GalleryCameraView reportEditImgRecycler;

  public final ReportListItemView reportEditItem;

  public final TextView reportEditReason;

  public final LinearLayout reportEditReasonContainer;

  /**
   * The Impl passes 0 for _localFieldCount because it observes no fields. The view arguments
   * appear in this parameter order, while the Impl reads them from slots 2 to 10 in another order,
   * so the two must be changed together.
   */
  protected ReportEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reportEditCommit, EditText reportEditDesc, LinearLayout reportEditDescContainer,
      TextView reportEditDescNum, TextView reportEditImgNum,
      GalleryCameraView reportEditImgRecycler, ReportListItemView reportEditItem,
      TextView reportEditReason, LinearLayout reportEditReasonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportEditCommit = reportEditCommit;
    this.reportEditDesc = reportEditDesc;
    this.reportEditDescContainer = reportEditDescContainer;
    this.reportEditDescNum = reportEditDescNum;
    this.reportEditImgNum = reportEditImgNum;
    this.reportEditImgRecycler = reportEditImgRecycler;
    this.reportEditItem = reportEditItem;
    this.reportEditReason = reportEditReason;
    this.reportEditReasonContainer = reportEditReasonContainer;
  }

  public static ReportEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot controls whether the new root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ReportEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ReportEditBinding>inflateInternal(inflater, R.layout.report_edit, root, attachToRoot, component);
  }

  @Deprecated
  public static ReportEditBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and its layout
    // params are not resolved against any parent.
    return ViewDataBinding.<ReportEditBinding>inflateInternal(inflater, R.layout.report_edit, null, false, component);
  }

  public static ReportEditBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportEditBinding bind(View view, Object component) {
    // The cast relies on the mapper returning a ReportEditBindingImpl for report_edit; a
    // mismatched tag throws IllegalArgumentException there before this cast runs.
    return (ReportEditBinding)bind(component, view, R.layout.report_edit);
  }
}
