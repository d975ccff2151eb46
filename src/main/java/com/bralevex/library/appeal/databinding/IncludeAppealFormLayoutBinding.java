/*
 * Gives typed access to the views of include_appeal_form_layout: the appeal's cause and trip rows,
 * its text with the count, and the photo grid.
 */
package com.bralevex.library.appeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bralevex.library.appeal.R;
import com.bralevex.library.baselibrary.viewgroup.gallerycamera.GalleryCameraView;

public abstract class IncludeAppealFormLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText appealDescribe;

  @NonNull
  public final TextView appealDescribeCount;

  @NonNull
  public final LinearLayout reportEditDescContainer;

  @NonNull
  public final TextView selectCause;

  @NonNull
  public final TextView selectOrder;

  @NonNull
  public final View selectOrderDivider;

  @NonNull
  public final LinearLayout selectOrderRoot;

  @NonNull
  public final GalleryCameraView uploadImage;

  protected IncludeAppealFormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText appealDescribe, TextView appealDescribeCount, LinearLayout reportEditDescContainer,
      TextView selectCause, TextView selectOrder, View selectOrderDivider, LinearLayout
      selectOrderRoot, GalleryCameraView uploadImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appealDescribe = appealDescribe;
    this.appealDescribeCount = appealDescribeCount;
    this.reportEditDescContainer = reportEditDescContainer;
    this.selectCause = selectCause;
    this.selectOrder = selectOrder;
    this.selectOrderDivider = selectOrderDivider;
    this.selectOrderRoot = selectOrderRoot;
    this.uploadImage = uploadImage;
  }

  @NonNull
  public static IncludeAppealFormLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeAppealFormLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeAppealFormLayoutBinding>inflateInternal(inflater, R.layout.include_appeal_form_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAppealFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeAppealFormLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeAppealFormLayoutBinding>inflateInternal(inflater, R.layout.include_appeal_form_layout, null, false, component);
  }

  public static IncludeAppealFormLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAppealFormLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeAppealFormLayoutBinding)bind(component, view, R.layout.include_appeal_form_layout);
  }
}
