/*
 * The binding of layout accident_act_list, the accident report list: the title bar, the detail and
 * appeal entries and the reports.
 */
package com.bralevex.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrenor.ordermodule.R;
import com.dorrenor.widget.toolbar.CustomToolbar;

public abstract class AccidentActListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accidentRecycler;

  @NonNull
  public final TextView appealView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final CustomToolbar toolbar;

  protected AccidentActListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accidentRecycler,
      TextView appealView,
      TextView detailView,
      CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accidentRecycler = accidentRecycler;
    this.appealView = appealView;
    this.detailView = detailView;
    this.toolbar = toolbar;
  }

  public static AccidentActListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccidentActListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<AccidentActListBinding>inflateInternal(inflater, R.layout.accident_act_list, root, attachToRoot, component);
  }

  public static AccidentActListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccidentActListBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<AccidentActListBinding>inflateInternal(inflater, R.layout.accident_act_list, null, false, component);
  }

  public static AccidentActListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccidentActListBinding bind(View view, Object component) {
    return (AccidentActListBinding)bind(component, view, R.layout.accident_act_list);
  }
}
