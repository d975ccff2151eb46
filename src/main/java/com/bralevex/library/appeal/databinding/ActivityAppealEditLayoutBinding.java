/*
 * Declares the typed handle for the appeal edit layout, exposing the nested form include, the
 * commit TextView and an AppealInfoView as final fields. The static inflate and bind methods
 * resolve the layout resource through ViewDataBinding, and the returned subclass fills the fields
 * through the protected constructor.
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
import com.bralevex.library.appeal.view.AppealInfoView;

public abstract class ActivityAppealEditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppealFormLayoutBinding appealFormInclude;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final AppealInfoView punishDetail;

  /**
   * The caller passes views already found in the inflated tree, and _localFieldCount sizes the
   * base class's table of observed objects.
   */
  protected ActivityAppealEditLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeAppealFormLayoutBinding appealFormInclude, TextView commitBtn,
      AppealInfoView punishDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appealFormInclude = appealFormInclude;
    this.commitBtn = commitBtn;
    this.punishDetail = punishDetail;
  }

  /**
   * Uses the default binding component and inflates without a parent.
   */
  public static ActivityAppealEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppealEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the result is detached, so the caller adds binding.getRoot() to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appeal_edit_layout, null, false, component);
  }

  public static ActivityAppealEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppealEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and the tree is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appeal_edit_layout, root, attachToRoot, component);
  }

  public static ActivityAppealEditLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppealEditLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_appeal_edit_layout.
    return (ActivityAppealEditLayoutBinding)bind(component, view, R.layout.activity_appeal_edit_layout);
  }
}
