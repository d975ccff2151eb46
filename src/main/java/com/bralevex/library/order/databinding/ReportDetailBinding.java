/*
 * Typed handle on the report_detail layout that exposes its id-bearing views as public final
 * fields, assigned once in the constructor. The inflate overloads fill in DataBindingUtil's
 * default component and pass R.layout.report_detail to inflateInternal. bind wraps an already
 * inflated view through the base class with the same layout id, which reaches
 * DataBinderMapperImpl's tag check. ReportDetailBindingImpl finds the actual views and passes them
 * up.
 */
package com.bralevex.library.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.baselibrary.viewgroup.gallerycamera.GalleryCameraView;
import com.bralevex.library.order.R;
import com.bralevex.library.order.report.view.ReportListItemView;

public abstract class ReportDetailBinding extends ViewDataBinding {
  public final TextView reportDetailDesc;

  public final TextView reportDetailFeedback;

  public final LinearLayout reportDetailFeedbackContainer;

  public final GalleryCameraView reportDetailImgRecycler;

  public final LinearLayout reportDetailImgRecyclerContainer;

  public final ReportListItemView reportDetailItem;

  public final TextView reportDetailReason;

  public final TextView reportDetailTime;

  /**
   * _localFieldCount is the number of observed fields; the Impl passes 0. The view arguments come
   * in this parameter order, not in their slot order in the Impl's bindings array, so changing
   * either order means changing the Impl's casts too.
   */
  protected ReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reportDetailDesc, TextView reportDetailFeedback,
      LinearLayout reportDetailFeedbackContainer, GalleryCameraView reportDetailImgRecycler,
      LinearLayout reportDetailImgRecyclerContainer, ReportListItemView reportDetailItem,
      TextView reportDetailReason, TextView reportDetailTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportDetailDesc = reportDetailDesc;
    this.reportDetailFeedback = reportDetailFeedback;
    this.reportDetailFeedbackContainer = reportDetailFeedbackContainer;
    this.reportDetailImgRecycler = reportDetailImgRecycler;
    this.reportDetailImgRecyclerContainer = reportDetailImgRecyclerContainer;
    this.reportDetailItem = reportDetailItem;
    this.reportDetailReason = reportDetailReason;
    this.reportDetailTime = reportDetailTime;
  }

  public static ReportDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ReportDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ReportDetailBinding>inflateInternal(inflater, R.layout.report_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static ReportDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the result is detached and its root
    // layout params are not resolved against a parent.
    return ViewDataBinding.<ReportDetailBinding>inflateInternal(inflater, R.layout.report_detail, null, false, component);
  }

  public static ReportDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportDetailBinding bind(View view, Object component) {
    // The cast holds because the mapper constructs a ReportDetailBindingImpl for report_detail; a
    // view with any other tag makes the mapper throw first.
    return (ReportDetailBinding)bind(component, view, R.layout.report_detail);
  }
}
