package com.bralevex.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrenor.module.personmodule.R;

/**
 * Face check layout binding: the result block with its picture and text, and the countdown.
 */
public abstract class ActivityFaceVerifyNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final LinearLayout resLayout;

  @NonNull
  public final TextView textResult;

  @NonNull
  public final TextView tvCountdownText;

  protected ActivityFaceVerifyNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgResult,
      LinearLayout resLayout,
      TextView textResult,
      TextView tvCountdownText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgResult = imgResult;
    this.resLayout = resLayout;
    this.textResult = textResult;
    this.tvCountdownText = tvCountdownText;
  }

  @NonNull
  public static ActivityFaceVerifyNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceVerifyNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceVerifyNormalBinding>inflateInternal(inflater, R.layout.activity_face_verify_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceVerifyNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceVerifyNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceVerifyNormalBinding>inflateInternal(inflater, R.layout.activity_face_verify_normal, null, false, component);
  }

  public static ActivityFaceVerifyNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceVerifyNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFaceVerifyNormalBinding)bind(component, view, R.layout.activity_face_verify_normal);
  }
}
