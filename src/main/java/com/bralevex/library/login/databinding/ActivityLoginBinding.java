package com.bralevex.library.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.login.R;
import com.dorrenor.widget.toolbar.CustomToolbar;
import com.dorrenor.widget.viewgroup.VerificationCodeInputView;

/**
 * Base binding for the verification-code layout: the toolbar, the sent/limit/resend texts and the
 * code input.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvGetVerifyCodeAgain;

  @NonNull
  public final TextView tvGetVerifyCodeLimit;

  @NonNull
  public final TextView tvTitleVerifyCode;

  @NonNull
  public final TextView tvVerifyCodeDesc;

  @NonNull
  public final TextView tvVerifyCodeHasBeenSent;

  @NonNull
  public final VerificationCodeInputView verificationCodeInput;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar toolbar, TextView tvGetVerifyCodeAgain, TextView tvGetVerifyCodeLimit,
      TextView tvTitleVerifyCode, TextView tvVerifyCodeDesc, TextView tvVerifyCodeHasBeenSent,
      VerificationCodeInputView verificationCodeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvGetVerifyCodeAgain = tvGetVerifyCodeAgain;
    this.tvGetVerifyCodeLimit = tvGetVerifyCodeLimit;
    this.tvTitleVerifyCode = tvTitleVerifyCode;
    this.tvVerifyCodeDesc = tvVerifyCodeDesc;
    this.tvVerifyCodeHasBeenSent = tvVerifyCodeHasBeenSent;
    this.verificationCodeInput = verificationCodeInput;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
