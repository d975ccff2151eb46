/*
 * Wraps the fragment_ocr_layout layout, a RelativeLayout root with six required children. These
 * include a shutter ImageButton, a border ImageView, a previewRoot ConstraintLayout, a
 * LinearLayout child with ID root, a title TextView and a PreviewView viewFinder. Both inflate
 * overloads funnel into bind. bind throws a NullPointerException naming the first absent child.
 */
package com.bralevex.library.takephoto.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bralevex.library.takephoto.camera.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOcrLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageButton cameraShutterBtn;

  public final ImageView ocrCameraBorder;

  public final ConstraintLayout previewRoot;

  /**
   * This is the LinearLayout child whose ID is root, a different view from the RelativeLayout that
   * getRoot() returns.
   */
  public final LinearLayout root;

  public final TextView title;

  public final PreviewView viewFinder;

  private FragmentOcrLayoutBinding(RelativeLayout rootView,
      ImageButton cameraShutterBtn, ImageView ocrCameraBorder,
      ConstraintLayout previewRoot, LinearLayout root, TextView title,
      PreviewView viewFinder) {
    this.rootView = rootView;
    this.cameraShutterBtn = cameraShutterBtn;
    this.ocrCameraBorder = ocrCameraBorder;
    this.previewRoot = previewRoot;
    this.root = root;
    this.title = title;
    this.viewFinder = viewFinder;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the caller must attach the root.
   */
  public static FragmentOcrLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOcrLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done by the addView below, which needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ocr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOcrLayoutBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Order is camera_shutter_btn, ocr_camera_border, preview_root, root, title, view_finder. A
    // null breaks out with id still on that lookup, so only the earliest missing child is
    // reported.
    missingId: {
      id = R.id.camera_shutter_btn;
      ImageButton cameraShutterBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (cameraShutterBtn == null) {
        break missingId;
      }

      id = R.id.ocr_camera_border;
      ImageView ocrCameraBorder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ocrCameraBorder == null) {
        break missingId;
      }

      id = R.id.preview_root;
      ConstraintLayout previewRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (previewRoot == null) {
        break missingId;
      }

      // This local LinearLayout is the child with ID root, not the rootView being bound.
      id = R.id.root;
      LinearLayout root = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // All six children exist; the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new FragmentOcrLayoutBinding((RelativeLayout) rootView, cameraShutterBtn,
          ocrCameraBorder, previewRoot, root, title, viewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
