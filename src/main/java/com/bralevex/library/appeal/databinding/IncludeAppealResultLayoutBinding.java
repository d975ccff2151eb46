/*
 * Gives typed access to the views of include_appeal_result_layout: the state of an appeal and the
 * answer to it.
 */
package com.bralevex.library.appeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bralevex.library.appeal.R;

public abstract class IncludeAppealResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView appealResult;

  @NonNull
  public final TextView appealState;

  protected IncludeAppealResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appealResult, TextView appealState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appealResult = appealResult;
    this.appealState = appealState;
  }

  @NonNull
  public static IncludeAppealResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeAppealResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeAppealResultLayoutBinding>inflateInternal(inflater, R.layout.include_appeal_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAppealResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeAppealResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeAppealResultLayoutBinding>inflateInternal(inflater, R.layout.include_appeal_result_layout, null, false, component);
  }

  public static IncludeAppealResultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAppealResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeAppealResultLayoutBinding)bind(component, view, R.layout.include_appeal_result_layout);
  }
}
