/*
 * The binding of layout accident_edit, the accident report form: the order, the time, place and
 * type fields, the media and submit.
 */
package com.bralevex.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrenor.ordermodule.R;
import com.dorrenor.ordermodule.accident.view.EssentialView;
import com.dorrenor.ordermodule.accident.view.MediaPickerView;
import com.dorrenor.widget.toolbar.CustomToolbar;

public abstract class AccidentEditBinding extends ViewDataBinding {
  @NonNull
  public final MediaPickerView mediaUploadView;

  @NonNull
  public final TextView occurrenceAddressTv;

  @NonNull
  public final TextView occurrenceTimeTv;

  @NonNull
  public final EssentialView orderInfoView;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView typeTv;

  protected AccidentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediaPickerView mediaUploadView,
      TextView occurrenceAddressTv,
      TextView occurrenceTimeTv,
      EssentialView orderInfoView,
      Button submitBtn,
      CustomToolbar toolbar,
      TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaUploadView = mediaUploadView;
    this.occurrenceAddressTv = occurrenceAddressTv;
    this.occurrenceTimeTv = occurrenceTimeTv;
    this.orderInfoView = orderInfoView;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
    this.typeTv = typeTv;
  }

  public static AccidentEditBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccidentEditBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<AccidentEditBinding>inflateInternal(inflater, R.layout.accident_edit, root, attachToRoot, component);
  }

  public static AccidentEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccidentEditBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<AccidentEditBinding>inflateInternal(inflater, R.layout.accident_edit, null, false, component);
  }

  public static AccidentEditBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccidentEditBinding bind(View view, Object component) {
    return (AccidentEditBinding)bind(component, view, R.layout.accident_edit);
  }
}
