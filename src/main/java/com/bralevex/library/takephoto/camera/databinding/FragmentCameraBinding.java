/*
 * Wraps the fragment_camera layout, whose ConstraintLayout root doubles as the cameraContainer
 * field, and resolves one required child, the PreviewView viewFinder. Both inflate overloads
 * funnel into bind. bind throws a NullPointerException naming view_finder when that child is
 * absent.
 */
package com.bralevex.library.takephoto.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bralevex.library.takephoto.camera.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCameraBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout cameraContainer;

  public final PreviewView viewFinder;

  private FragmentCameraBinding(ConstraintLayout rootView,
      ConstraintLayout cameraContainer, PreviewView viewFinder) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.viewFinder = viewFinder;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with a null parent and attachToParent false; the
   * caller attaches the root.
   */
  public static FragmentCameraBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCameraBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens in the addView below, which needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCameraBinding bind(View rootView) {
    // The root view itself is the camera container.
    ConstraintLayout cameraContainer = (ConstraintLayout) rootView;

    int id = R.id.view_finder;
    PreviewView viewFinder = (PreviewView) ViewBindings.findChildViewById(rootView, id);
    // With a single child to check, the missing-view error is thrown inline rather than through a
    // labeled block.
    if (viewFinder == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and cameraContainer are the same object, so getRoot() and cameraContainer always
    // return one view.
    return new FragmentCameraBinding((ConstraintLayout) rootView, cameraContainer, viewFinder);
  }
}
