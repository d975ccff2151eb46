/*
 * Typed handles for the views of activity_my_integral_layout: several LinearLayout and
 * RelativeLayout containers, two ImageViews, a TextView and a RecyclerView. Each handle is a final
 * field that the subclass constructor fills once. All the static inflate and bind overloads end in
 * the ViewDataBinding base with R.layout.activity_my_integral_layout. The forms without a
 * component fall back to DataBindingUtil's default component. The field named heade is a
 * RelativeLayout distinct from headerBg, which is an ImageView.
 */
package com.bralevex.library.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralevex.library.activity.R;

public abstract class ActivityMyIntegralLayoutBinding extends ViewDataBinding {
  public final LinearLayout btnRoot;

  public final RelativeLayout heade;

  public final ImageView headerBg;

  public final LinearLayout integralDetails;

  public final LinearLayout integralMall;

  public final ImageView ivBack;

  public final RelativeLayout layoutTitle;

  public final RecyclerView list;

  public final TextView totalIntegral;

  /**
   * Parameters come in alphabetical order of field name, not in layout order; the subclass matches
   * each array slot to its position here.
   */
  protected ActivityMyIntegralLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnRoot, RelativeLayout heade, ImageView headerBg,
      LinearLayout integralDetails, LinearLayout integralMall, ImageView ivBack,
      RelativeLayout layoutTitle, RecyclerView list, TextView totalIntegral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRoot = btnRoot;
    this.heade = heade;
    this.headerBg = headerBg;
    this.integralDetails = integralDetails;
    this.integralMall = integralMall;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.list = list;
    this.totalIntegral = totalIntegral;
  }

  public static ActivityMyIntegralLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the new root take layout params from that parent
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyIntegralLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The four-argument form is the one that does the inflating; the others delegate to it or to
    // its two-argument counterpart.
    return ViewDataBinding.<ActivityMyIntegralLayoutBinding>inflateInternal(inflater, R.layout.activity_my_integral_layout, root, attachToRoot, component);
  }

  public static ActivityMyIntegralLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyIntegralLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the returned tree is detached and has no parent-derived layout
    // params.
    return ViewDataBinding.<ActivityMyIntegralLayoutBinding>inflateInternal(inflater, R.layout.activity_my_integral_layout, null, false, component);
  }

  public static ActivityMyIntegralLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyIntegralLayoutBinding bind(View view,
      Object component) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return (ActivityMyIntegralLayoutBinding)bind(component, view, R.layout.activity_my_integral_layout);
  }
}
