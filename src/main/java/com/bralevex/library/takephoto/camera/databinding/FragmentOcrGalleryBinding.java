/*
 * Wraps the fragment_ocr_gallery layout, a FrameLayout root holding two ImageViews and four
 * TextViews, and exposes each as a public final field. Both inflate overloads delegate to bind,
 * which must find every child before the constructor runs. An absent child produces a
 * NullPointerException naming its resource.
 */
package com.bralevex.library.takephoto.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.library.takephoto.camera.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOcrGalleryBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView commitImg;

  public final TextView galleryBtn;

  public final ImageView galleryImg;

  public final ImageView galleryImgBg;

  public final TextView imgReset;

  public final TextView verifyHint;

  private FragmentOcrGalleryBinding(FrameLayout rootView, TextView commitImg,
      TextView galleryBtn, ImageView galleryImg, ImageView galleryImgBg,
      TextView imgReset, TextView verifyHint) {
    this.rootView = rootView;
    this.commitImg = commitImg;
    this.galleryBtn = galleryBtn;
    this.galleryImg = galleryImg;
    this.galleryImgBg = galleryImgBg;
    this.imgReset = imgReset;
    this.verifyHint = verifyHint;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller is responsible for adding the root to a
   * hierarchy.
   */
  public static FragmentOcrGalleryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOcrGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params; the addView below attaches when requested and needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_ocr_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOcrGalleryBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Order is commit_img, gallery_btn, gallery_img, gallery_img_bg, img_reset, verify_hint. For
    // example, if both gallery_img and verify_hint are missing, the loop stops at gallery_img and
    // only that name appears in the message.
    missingId: {
      id = R.id.commit_img;
      // commitImg, galleryBtn and imgReset are cast to TextView despite their names, so the layout
      // must declare them as TextView or a subclass or this throws ClassCastException.
      TextView commitImg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commitImg == null) {
        break missingId;
      }

      id = R.id.gallery_btn;
      TextView galleryBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (galleryBtn == null) {
        break missingId;
      }

      id = R.id.gallery_img;
      ImageView galleryImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (galleryImg == null) {
        break missingId;
      }

      id = R.id.gallery_img_bg;
      ImageView galleryImgBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (galleryImgBg == null) {
        break missingId;
      }

      id = R.id.img_reset;
      TextView imgReset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imgReset == null) {
        break missingId;
      }

      id = R.id.verify_hint;
      TextView verifyHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verifyHint == null) {
        break missingId;
      }

      // Reached only when all six children exist; the root must be a FrameLayout or the cast
      // fails.
      return new FragmentOcrGalleryBinding((FrameLayout) rootView, commitImg, galleryBtn,
          galleryImg, galleryImgBg, imgReset, verifyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
