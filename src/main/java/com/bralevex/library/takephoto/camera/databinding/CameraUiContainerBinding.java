/*
 * View binding for camera_ui_container, whose root ConstraintLayout is also exposed as
 * cameraUiContainer. Every button field is @Nullable, and bind fills each one from a child lookup
 * without checking it. So bind throws only if the root is not a ConstraintLayout, never for
 * missing children. Callers must check each button for null before using it.
 */
package com.bralevex.library.takephoto.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.library.takephoto.camera.R;

public final class CameraUiContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final ImageButton cameraCaptureButton;

  @Nullable
  public final ImageButton cameraCaptureButton1;

  @Nullable
  public final ImageButton cameraSwitchButton;

  @Nullable
  public final ImageButton cameraSwitchButton1;

  @NonNull
  public final ConstraintLayout cameraUiContainer;

  @Nullable
  public final ImageButton close;

  @Nullable
  public final ImageButton close1;

  private CameraUiContainerBinding(@NonNull ConstraintLayout rootView,
      @Nullable ImageButton cameraCaptureButton, @Nullable ImageButton cameraCaptureButton1,
      @Nullable ImageButton cameraSwitchButton, @Nullable ImageButton cameraSwitchButton1,
      @NonNull ConstraintLayout cameraUiContainer, @Nullable ImageButton close,
      @Nullable ImageButton close1) {
    this.rootView = rootView;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraCaptureButton1 = cameraCaptureButton1;
    this.cameraSwitchButton = cameraSwitchButton;
    this.cameraSwitchButton1 = cameraSwitchButton1;
    this.cameraUiContainer = cameraUiContainer;
    this.close = close;
    this.close1 = close1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root; the parent is added to only when attachToParent is
    // true, and must then be non-null.
    View root = inflater.inflate(R.layout.camera_ui_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraUiContainerBinding bind(@NonNull View rootView) {
    // none of the child views is required, so missing ones stay null
    ImageButton cameraCaptureButton = ViewBindings.findChildViewById(rootView, R.id.camera_capture_button);
    ImageButton cameraCaptureButton1 = ViewBindings.findChildViewById(rootView, R.id.camera_capture_button);
    ImageButton cameraSwitchButton = ViewBindings.findChildViewById(rootView, R.id.camera_switch_button);
    ImageButton cameraSwitchButton1 = ViewBindings.findChildViewById(rootView, R.id.camera_switch_button);

    // Throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout cameraUiContainer = (ConstraintLayout) rootView;

    ImageButton close = ViewBindings.findChildViewById(rootView, R.id.close);
    ImageButton close1 = ViewBindings.findChildViewById(rootView, R.id.close);

    // The root is passed twice, as rootView and as cameraUiContainer, so both refer to the same
    // view.
    return new CameraUiContainerBinding((ConstraintLayout) rootView, cameraCaptureButton,
        cameraCaptureButton1, cameraSwitchButton, cameraSwitchButton1, cameraUiContainer, close,
        close1);
  }
}
