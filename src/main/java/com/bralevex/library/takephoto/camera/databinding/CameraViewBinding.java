/*
 * Wraps the camera_view layout, whose root is a FrameLayout, and exposes its six required children
 * as public final fields. Both inflate overloads end in bind, so every binding comes from one
 * path. bind resolves every child before the private constructor runs, so a returned binding never
 * holds a null field. If a child is absent, construction stops with a NullPointerException naming
 * that child's resource.
 */
package com.bralevex.library.takephoto.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.bralevex.library.takephoto.camera.R;
import com.bralevex.library.takephoto.camera.video.camera.view.CaptureLayout;
import com.bralevex.library.takephoto.camera.video.camera.view.FoucsView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final CaptureLayout captureLayout;

  public final FoucsView fouceView;

  public final ImageView imageFlash;

  public final ImageView imagePhoto;

  public final ImageView imageSwitch;

  public final VideoView videoPreview;

  private CameraViewBinding(FrameLayout rootView, CaptureLayout captureLayout,
      FoucsView fouceView, ImageView imageFlash, ImageView imagePhoto,
      ImageView imageSwitch, VideoView videoPreview) {
    this.rootView = rootView;
    this.captureLayout = captureLayout;
    this.fouceView = fouceView;
    this.imageFlash = imageFlash;
    this.imagePhoto = imagePhoto;
    this.imageSwitch = imageSwitch;
    this.videoPreview = videoPreview;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root has no parent-derived layout
   * params and the caller must add it to a hierarchy.
   */
  public static CameraViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CameraViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; parent only supplies layout params here.
    // The manual addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CameraViewBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that lookup's ID.
    // For example, if image_flash is absent, id equals R.id.image_flash, image_photo and later
    // children are never looked up, and the message names image_flash.
    missingId: {
      id = R.id.capture_layout;
      CaptureLayout captureLayout = (CaptureLayout) ViewBindings.findChildViewById(rootView, id);
      if (captureLayout == null) {
        break missingId;
      }

      id = R.id.fouce_view;
      FoucsView fouceView = (FoucsView) ViewBindings.findChildViewById(rootView, id);
      if (fouceView == null) {
        break missingId;
      }

      id = R.id.image_flash;
      ImageView imageFlash = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFlash == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView imagePhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.image_switch;
      ImageView imageSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.video_preview;
      VideoView videoPreview = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast throws ClassCastException if
      // the inflated root is not a FrameLayout.
      return new CameraViewBinding((FrameLayout) rootView, captureLayout, fouceView, imageFlash,
          imagePhoto, imageSwitch, videoPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
