/*
 * Gives typed access to the activity_commitment layout: its two buttons and seven text views are
 * exposed as final fields. An instance is obtained in one of two ways. inflate builds the view
 * tree from R.layout.activity_commitment, while bind wraps a view that was already inflated from
 * that layout. Both end in ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.bralevex.library.covid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.covid.R;

public abstract class ActivityCommitmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgreeAndAuthorize;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final TextView tvAcceptor;

  @NonNull
  public final TextView tvCarBrand;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCommitDate;

  @NonNull
  public final TextView tvCommitmentLetterContent2;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass locates the views first and passes them here, where each field is set once.
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ActivityCommitmentBindingImpl passes 0.
   */
  protected ActivityCommitmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgreeAndAuthorize, Button btnDisagree, TextView tvAcceptor, TextView tvCarBrand,
      TextView tvCarNumber, TextView tvCommitDate, TextView tvCommitmentLetterContent2,
      TextView tvIdNumber, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgreeAndAuthorize = btnAgreeAndAuthorize;
    this.btnDisagree = btnDisagree;
    this.tvAcceptor = tvAcceptor;
    this.tvCarBrand = tvCarBrand;
    this.tvCarNumber = tvCarNumber;
    this.tvCommitDate = tvCommitDate;
    this.tvCommitmentLetterContent2 = tvCommitmentLetterContent2;
    this.tvIdNumber = tvIdNumber;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityCommitmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommitmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCommitmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_commitment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no layout parameters from a
    // container.
    return (ActivityCommitmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_commitment, null, false, component);
  }

  public static ActivityCommitmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommitmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_commitment. The mapper
    // rejects a root whose tag is any other layout's tag.
    return (ActivityCommitmentBinding)ViewDataBinding.bind(component, view, R.layout.activity_commitment);
  }
}
