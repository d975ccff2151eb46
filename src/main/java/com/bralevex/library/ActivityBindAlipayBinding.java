package com.bralevex.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrenor.module.personmodule.R;
import com.dorrenor.widget.toolbar.CustomToolbar;

/**
 * Base binding for the layout of binding or changing the Alipay account.
 */
public abstract class ActivityBindAlipayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAlipayAccount;

  @NonNull
  public final EditText etNewAlipayAccount;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llAlipayAccount;

  @NonNull
  public final LinearLayout llBindAlipay;

  @NonNull
  public final LinearLayout llNewAlipayAccount;

  @NonNull
  public final CustomToolbar toolbar;

  protected ActivityBindAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, EditText etAlipayAccount, EditText etNewAlipayAccount, ImageView ivRightArrow, LinearLayout llAlipayAccount, LinearLayout llBindAlipay, LinearLayout llNewAlipayAccount, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etAlipayAccount = etAlipayAccount;
    this.etNewAlipayAccount = etNewAlipayAccount;
    this.ivRightArrow = ivRightArrow;
    this.llAlipayAccount = llAlipayAccount;
    this.llBindAlipay = llBindAlipay;
    this.llNewAlipayAccount = llNewAlipayAccount;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindAlipayBinding>inflateInternal(inflater, R.layout.activity_bind_alipay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindAlipayBinding>inflateInternal(inflater, R.layout.activity_bind_alipay, null, false, component);
  }

  public static ActivityBindAlipayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindAlipayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindAlipayBinding)bind(component, view, R.layout.activity_bind_alipay);
  }
}
