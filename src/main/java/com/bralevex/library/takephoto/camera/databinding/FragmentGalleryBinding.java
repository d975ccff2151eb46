/*
 * Wraps the fragment_gallery layout with a ConstraintLayout root and four required children. Two
 * are ImageButtons, one is the cutoutSafeArea ConstraintLayout and one is the photoViewPager
 * ViewPager. inflate always delegates to bind, so any binding returned carries all four views. A
 * missing child stops construction with a NullPointerException naming its resource.
 */
package com.bralevex.library.takephoto.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.bralevex.library.takephoto.camera.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGalleryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton backButton;

  public final ImageButton chooseButton;

  public final ConstraintLayout cutoutSafeArea;

  public final ViewPager photoViewPager;

  private FragmentGalleryBinding(ConstraintLayout rootView,
      ImageButton backButton, ImageButton chooseButton,
      ConstraintLayout cutoutSafeArea, ViewPager photoViewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.chooseButton = chooseButton;
    this.cutoutSafeArea = cutoutSafeArea;
    this.photoViewPager = photoViewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and attachToParent false, so the caller must place the returned root itself.
   */
  public static FragmentGalleryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGalleryBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order back_button, choose_button, cutout_safe_area, photo_view_pager. The
    // first null breaks out with id pointing at it, so if several are absent only the earliest is
    // reported.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.choose_button;
      ImageButton chooseButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.cutout_safe_area;
      ConstraintLayout cutoutSafeArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cutoutSafeArea == null) {
        break missingId;
      }

      id = R.id.photo_view_pager;
      ViewPager photoViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (photoViewPager == null) {
        break missingId;
      }

      // All four children were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentGalleryBinding((ConstraintLayout) rootView, backButton, chooseButton,
          cutoutSafeArea, photoViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
