package com.bralevex.library;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.module.business.R;

/**
 * Binding of activity_face_verify, the face check screen: the tip, the agreement box and text, the
 * start button, and the result part (picture, text, back-home link); 10 mapped views and no
 * variables.
 */
public class ActivityFaceVerifyBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the ids take slots 1 to 10.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.verify_layout, 2);
    sViewsWithIds.put(R.id.tv_tip, 3);
    sViewsWithIds.put(R.id.cb_protocol_stuff, 4);
    sViewsWithIds.put(R.id.tv_protocol_stuff, 5);
    sViewsWithIds.put(R.id.btn_start, 6);
    sViewsWithIds.put(R.id.res_layout, 7);
    sViewsWithIds.put(R.id.iv_result, 8);
    sViewsWithIds.put(R.id.tv_result, 9);
    sViewsWithIds.put(R.id.tv_back_home, 10);
  }

  @NonNull
  public final com.dorrenor.widget.toolbar.CustomToolbar toolbar;

  @NonNull
  public final android.widget.LinearLayout verifyLayout;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.CheckBox cbProtocolStuff;

  @NonNull
  public final android.widget.TextView tvProtocolStuff;

  @NonNull
  public final android.widget.Button btnStart;

  @NonNull
  public final android.widget.LinearLayout resLayout;

  @NonNull
  public final android.widget.ImageView ivResult;

  @NonNull
  public final android.widget.TextView tvResult;

  @NonNull
  public final android.widget.TextView tvBackHome;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // All bits set: everything is dirty until the first binding pass
  private long mDirtyFlags = -1L;

  public ActivityFaceVerifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityFaceVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (com.dorrenor.widget.toolbar.CustomToolbar) bindings[1];
    this.verifyLayout = (android.widget.LinearLayout) bindings[2];
    this.tvTip = (android.widget.TextView) bindings[3];
    this.cbProtocolStuff = (android.widget.CheckBox) bindings[4];
    this.tvProtocolStuff = (android.widget.TextView) bindings[5];
    this.btnStart = (android.widget.Button) bindings[6];
    this.resLayout = (android.widget.LinearLayout) bindings[7];
    this.ivResult = (android.widget.ImageView) bindings[8];
    this.tvResult = (android.widget.TextView) bindings[9];
    this.tvBackHome = (android.widget.TextView) bindings[10];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @NonNull
  public static ActivityFaceVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceVerifyBinding>inflateInternal(inflater, R.layout.activity_face_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFaceVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from activity_face_verify.
    return (ActivityFaceVerifyBinding) bind(component, view, R.layout.activity_face_verify);
  }
}
