/*
 * Wraps the fragment_ocr_guide_layout layout, a FrameLayout root with eight required children. Six
 * are TextViews (three numbered hints, a title, a press hint and a shooting button) and two are
 * ImageViews. Both inflate overloads route through bind. bind resolves all eight before building
 * the binding and throws a NullPointerException naming the first child it cannot find.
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

public final class FragmentOcrGuideLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView guideHint1;

  public final TextView guideHint2;

  public final TextView guideHint3;

  public final ImageView guideImage;

  public final ImageView guideImgBg;

  public final TextView guideTitle;

  public final TextView pressHint;

  public final TextView shootingBtn;

  private FragmentOcrGuideLayoutBinding(FrameLayout rootView,
      TextView guideHint1, TextView guideHint2, TextView guideHint3,
      ImageView guideImage, ImageView guideImgBg, TextView guideTitle,
      TextView pressHint, TextView shootingBtn) {
    this.rootView = rootView;
    this.guideHint1 = guideHint1;
    this.guideHint2 = guideHint2;
    this.guideHint3 = guideHint3;
    this.guideImage = guideImage;
    this.guideImgBg = guideImgBg;
    this.guideTitle = guideTitle;
    this.pressHint = pressHint;
    this.shootingBtn = shootingBtn;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, leaving placement of the root to the caller.
   */
  public static FragmentOcrGuideLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOcrGuideLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ocr_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOcrGuideLayoutBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Eight lookups run in fixed order, from guide_hint_1 to shooting_btn. Breaking out leaves id
    // on the failed lookup. For example, if guide_title is absent, id is R.id.guide_title,
    // press_hint and shooting_btn are not looked up, and the message names guide_title.
    missingId: {
      id = R.id.guide_hint_1;
      TextView guideHint1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guideHint1 == null) {
        break missingId;
      }

      id = R.id.guide_hint_2;
      TextView guideHint2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guideHint2 == null) {
        break missingId;
      }

      id = R.id.guide_hint_3;
      TextView guideHint3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guideHint3 == null) {
        break missingId;
      }

      id = R.id.guide_image;
      ImageView guideImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.guide_img_bg;
      ImageView guideImgBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (guideImgBg == null) {
        break missingId;
      }

      id = R.id.guide_title;
      TextView guideTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }

      id = R.id.press_hint;
      TextView pressHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pressHint == null) {
        break missingId;
      }

      id = R.id.shooting_btn;
      // shootingBtn is cast to TextView, not a button class, so the layout must declare it as a
      // TextView or subclass.
      TextView shootingBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shootingBtn == null) {
        break missingId;
      }

      // Every one of the eight children was found; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new FragmentOcrGuideLayoutBinding((FrameLayout) rootView, guideHint1, guideHint2,
          guideHint3, guideImage, guideImgBg, guideTitle, pressHint, shootingBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
