/*
 * View binding for activity_record_vide_camera, whose root view is itself the
 * RecordVideoCameraView, so getRoot and recordVideoView return the same object. inflate passes
 * attachToRoot false and adds the root itself when asked, so parent must be non-null whenever
 * attachToParent is true.
 */
package com.bralevex.library.takephoto.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.bralevex.library.takephoto.camera.R;
import com.bralevex.library.takephoto.camera.video.camera.view.RecordVideoCameraView;

public final class ActivityRecordVideCameraBinding implements ViewBinding {
  @NonNull
  private final RecordVideoCameraView rootView;

  @NonNull
  public final RecordVideoCameraView recordVideoView;

  private ActivityRecordVideCameraBinding(@NonNull RecordVideoCameraView rootView,
      @NonNull RecordVideoCameraView recordVideoView) {
    this.rootView = rootView;
    this.recordVideoView = recordVideoView;
  }

  @Override
  @NonNull
  public RecordVideoCameraView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordVideCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordVideCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_record_vide_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordVideCameraBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the layout is not a RecordVideoCameraView.
    RecordVideoCameraView recordVideoView = (RecordVideoCameraView) rootView;

    return new ActivityRecordVideCameraBinding((RecordVideoCameraView) rootView, recordVideoView);
  }
}
