/*
 * View binding for activity_video_record, holding eight required children plus the
 * ConstraintLayout root, which is also exposed as videoRecordLayout. bind looks up each child in a
 * fixed order inside a labeled block. The first lookup that comes back null breaks out of the
 * block, and a shared path after it throws a NullPointerException naming the missing id. Returning
 * from inside the block is the only way to get a binding, so every public field is non-null.
 */
package com.bralevex.library.takephoto.camera.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.library.takephoto.camera.R;
import com.bralevex.library.takephoto.camera.record.view.SectionProgressBar;

public final class ActivityVideoRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final ImageButton deleteSectionBtn;

  @NonNull
  public final TextView flashLightBtn;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final GLSurfaceView preview;

  @NonNull
  public final Button recordBtn;

  @NonNull
  public final SectionProgressBar sectionProgressBar;

  @NonNull
  public final TextView switchCameraBtn;

  @NonNull
  public final ConstraintLayout videoRecordLayout;

  private ActivityVideoRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backBtn, @NonNull ImageButton deleteSectionBtn,
      @NonNull TextView flashLightBtn, @NonNull Button nextBtn, @NonNull GLSurfaceView preview,
      @NonNull Button recordBtn, @NonNull SectionProgressBar sectionProgressBar,
      @NonNull TextView switchCameraBtn, @NonNull ConstraintLayout videoRecordLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.deleteSectionBtn = deleteSectionBtn;
    this.flashLightBtn = flashLightBtn;
    this.nextBtn = nextBtn;
    this.preview = preview;
    this.recordBtn = recordBtn;
    this.sectionProgressBar = sectionProgressBar;
    this.switchCameraBtn = switchCameraBtn;
    this.videoRecordLayout = videoRecordLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root; the parent is added to only when attachToParent is
    // true, and must then be non-null.
    View root = inflater.inflate(R.layout.activity_video_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRecordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so it names the failed child when the block is left
    // by a break.
    int id;
    // For example, if back_btn through next_btn are found but preview is not, id is R.id.preview
    // at the break, and the message names preview.
    missingId: {
      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.delete_section_btn;
      ImageButton deleteSectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteSectionBtn == null) {
        break missingId;
      }

      id = R.id.flash_light_btn;
      TextView flashLightBtn = ViewBindings.findChildViewById(rootView, id);
      if (flashLightBtn == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.preview;
      GLSurfaceView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.record_btn;
      Button recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.section_progress_bar;
      SectionProgressBar sectionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sectionProgressBar == null) {
        break missingId;
      }

      id = R.id.switch_camera_btn;
      TextView switchCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraBtn == null) {
        break missingId;
      }

      // The root itself, not a child lookup, so it can't fail as the children can.
      ConstraintLayout videoRecordLayout = (ConstraintLayout) rootView;

      return new ActivityVideoRecordBinding((ConstraintLayout) rootView, backBtn, deleteSectionBtn,
          flashLightBtn, nextBtn, preview, recordBtn, sectionProgressBar, switchCameraBtn,
          videoRecordLayout);
    }
    // Reached only through a break, so id is always the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
