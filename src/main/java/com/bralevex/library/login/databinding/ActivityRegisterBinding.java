/*
 * Declares a typed public field for each widget of the registration layout, plus the static entry
 * points that produce a binding. Every inflate overload ends in inflateInternal with
 * R.layout.activity_register, and every bind overload ends in the superclass bind with the same
 * layout id. That id decides which concrete subclass is created. Overloads that take no component
 * pass DataBindingUtil's default component. The toolbar field holds a nested binding for an
 * included layout instead of a View.
 */
package com.bralevex.library.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.baselibrary.databinding.ToolbarMainBinding;
import com.bralevex.library.login.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAssessment;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ImageView ivRegisterBg;

  /**
   * This is a binding for the included toolbar layout rather than a View. Reach its inner views
   * through its own fields.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvAssessment;

  @NonNull
  public final TextView tvAssessmentStatus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvSupport;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityRegisterBindingImpl passes 0.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAssessment, Button btnRegister, ImageView ivRegisterBg, ToolbarMainBinding toolbar,
      TextView tvAssessment, TextView tvAssessmentStatus, TextView tvContent, TextView tvSummary,
      TextView tvSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAssessment = btnAssessment;
    this.btnRegister = btnRegister;
    this.ivRegisterBg = ivRegisterBg;
    this.toolbar = toolbar;
    this.tvAssessment = tvAssessment;
    this.tvAssessmentStatus = tvAssessmentStatus;
    this.tvContent = tvContent;
    this.tvSummary = tvSummary;
    this.tvSupport = tvSupport;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for that layout id, cast
    // to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Binds an existing, already inflated view hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on R.layout.activity_register resolving to an ActivityRegisterBinding
    // subclass.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
