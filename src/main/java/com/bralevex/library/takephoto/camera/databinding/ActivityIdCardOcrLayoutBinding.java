/*
 * View binding for activity_id_card_ocr_layout, which holds a FrameLayout root and the required
 * back_btn child. bind fails with a NullPointerException naming the id if that child is missing,
 * so a binding is never built with a null backBtn.
 */
package com.bralevex.library.takephoto.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.library.takephoto.camera.R;

public final class ActivityIdCardOcrLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout backBtn;

  private ActivityIdCardOcrLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout backBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdCardOcrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdCardOcrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root; the parent is added to only when attachToParent is
    // true, and must then be non-null.
    View root = inflater.inflate(R.layout.activity_id_card_ocr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdCardOcrLayoutBinding bind(@NonNull View rootView) {
    // Searches the children of rootView for the id; a null result means the layout lacks back_btn.
    FrameLayout backBtn = ViewBindings.findChildViewById(rootView, R.id.back_btn);
    if (backBtn == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.back_btn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ActivityIdCardOcrLayoutBinding((FrameLayout) rootView, backBtn);
  }
}
