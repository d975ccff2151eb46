/*
 * Gives typed access to the six child views of the update dialog layout and to its LinearLayout
 * root. The inflate methods build the view tree and hand it to bind. bind looks up each child by
 * id and fails fast, naming the first id it cannot find. All fields are final and fixed at
 * construction, so a binding always reflects one view tree.
 */
package com.bralevex.library.appupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.bralevex.library.appupdate.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView msgRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout protressRoot;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUpdateNow;

  private UpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView msgRoot, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout protressRoot, @NonNull TextView tvProgress,
      @NonNull TextView tvUpdateNow) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.msgRoot = msgRoot;
    this.progressBar = progressBar;
    this.protressRoot = protressRoot;
    this.tvProgress = tvProgress;
    this.tvUpdateNow = tvUpdateNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added afterward, so layout params are still
    // generated from the parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any null lookup leaves this labeled block for the error path below. Only when all six views
    // are found does the method return a binding.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.msg_root;
      TextView msgRoot = rootView.findViewById(id);
      if (msgRoot == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.protress_root;
      LinearLayout protressRoot = rootView.findViewById(id);
      if (protressRoot == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_update_now;
      TextView tvUpdateNow = rootView.findViewById(id);
      if (tvUpdateNow == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout, which getRoot then returns without
      // further checks.
      return new UpdateDialogBinding((LinearLayout) rootView, ivClose, msgRoot, progressBar,
          protressRoot, tvProgress, tvUpdateNow);
    }
    // For example, if tv_progress is absent, the exception message ends with the resource name
    // ending in id/tv_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
