/*
 * Declares the typed handle for the appeal detail layout. It exposes two nested include bindings
 * and three views as final fields. Its static factories either inflate the layout resource or
 * attach to a view that is already inflated. Each factory ends in ViewDataBinding.inflateInternal
 * or bind with this class's layout id, and the concrete subclass that comes back fills the fields
 * through the protected constructor.
 */
package com.bralevex.library.appeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.appeal.R;
import com.bralevex.library.appeal.view.AppealInfoView;

public abstract class ActivityAppealDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppealDataLayoutBinding appealDataInclude;

  @NonNull
  public final IncludeAppealResultLayoutBinding appealResultInclude;

  @NonNull
  public final AppealInfoView punishDetail;

  @NonNull
  public final TextView reeditAppealInfo;

  @NonNull
  public final FrameLayout reeditAppealInfoRoot;

  /**
   * The caller passes views it has already found in the inflated tree, and _localFieldCount sets
   * how many observed objects the base class tracks for change callbacks.
   */
  protected ActivityAppealDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeAppealDataLayoutBinding appealDataInclude,
      IncludeAppealResultLayoutBinding appealResultInclude, AppealInfoView punishDetail,
      TextView reeditAppealInfo, FrameLayout reeditAppealInfoRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appealDataInclude = appealDataInclude;
    this.appealResultInclude = appealResultInclude;
    this.punishDetail = punishDetail;
    this.reeditAppealInfo = reeditAppealInfo;
    this.reeditAppealInfoRoot = reeditAppealInfoRoot;
  }

  /**
   * Uses the process-wide default binding component, and the inflated tree gets no parent.
   */
  public static ActivityAppealDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppealDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the result is detached, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appeal_detail_layout, null, false, component);
  }

  public static ActivityAppealDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppealDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and the tree is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appeal_detail_layout, root, attachToRoot, component);
  }

  public static ActivityAppealDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppealDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id tells the base bind which layout the view belongs to, and the cast
    // holds only for a view inflated from activity_appeal_detail_layout.
    return (ActivityAppealDetailLayoutBinding)bind(component, view, R.layout.activity_appeal_detail_layout);
  }
}
