/*
 * Holds direct references to the views of the disposition appeal item layout, so callers can fill
 * in its punishment title, state, time, cause, code and result without repeated lookups. Both
 * inflate overloads end in bind. bind resolves every child view by id once and throws if any of
 * them is absent. After construction the public fields never change. The root must be a
 * LinearLayout, because bind casts it to one.
 */
package com.bralevex.library.appeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bralevex.library.appeal.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDispositionAppealLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llPunishCode;

  @NonNull
  public final TextView punishCause;

  @NonNull
  public final TextView punishCauseTitle;

  @NonNull
  public final LinearLayout punishCode;

  @NonNull
  public final TextView punishCodeTitle;

  @NonNull
  public final TextView punishDetailBtn;

  @NonNull
  public final TextView punishResult;

  @NonNull
  public final TextView punishResultTitle;

  @NonNull
  public final TextView punishState;

  @NonNull
  public final TextView punishTime;

  @NonNull
  public final TextView punishTitle;

  /**
   * Private, so instances only come from bind, which has already found every argument in the same
   * view tree.
   */
  private ItemDispositionAppealLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull LinearLayout llPunishCode, @NonNull TextView punishCause,
      @NonNull TextView punishCauseTitle, @NonNull LinearLayout punishCode,
      @NonNull TextView punishCodeTitle, @NonNull TextView punishDetailBtn,
      @NonNull TextView punishResult, @NonNull TextView punishResultTitle,
      @NonNull TextView punishState, @NonNull TextView punishTime, @NonNull TextView punishTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.llPunishCode = llPunishCode;
    this.punishCause = punishCause;
    this.punishCauseTitle = punishCauseTitle;
    this.punishCode = punishCode;
    this.punishCodeTitle = punishCodeTitle;
    this.punishDetailBtn = punishDetailBtn;
    this.punishResult = punishResult;
    this.punishResultTitle = punishResultTitle;
    this.punishState = punishState;
    this.punishTime = punishTime;
    this.punishTitle = punishTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispositionAppealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispositionAppealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. Attachment is
    // always false here and is done by addView below, so the value returned is always the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_disposition_appeal_layout, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispositionAppealLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the first view that
    // was missing.
    int id;
    // Each lookup breaks out of this labeled block on its first null result. That skips the
    // constructor and falls through to the error below. Lookups run in a fixed order, so if both
    // punish_cause and punish_time are absent, the error reports punish_cause.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_punish_code;
      LinearLayout llPunishCode = ViewBindings.findChildViewById(rootView, id);
      if (llPunishCode == null) {
        break missingId;
      }

      id = R.id.punish_cause;
      TextView punishCause = ViewBindings.findChildViewById(rootView, id);
      if (punishCause == null) {
        break missingId;
      }

      id = R.id.punish_cause_title;
      TextView punishCauseTitle = ViewBindings.findChildViewById(rootView, id);
      if (punishCauseTitle == null) {
        break missingId;
      }

      id = R.id.punish_code;
      LinearLayout punishCode = ViewBindings.findChildViewById(rootView, id);
      if (punishCode == null) {
        break missingId;
      }

      id = R.id.punish_code_title;
      TextView punishCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (punishCodeTitle == null) {
        break missingId;
      }

      id = R.id.punish_detail_btn;
      TextView punishDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (punishDetailBtn == null) {
        break missingId;
      }

      id = R.id.punish_result;
      TextView punishResult = ViewBindings.findChildViewById(rootView, id);
      if (punishResult == null) {
        break missingId;
      }

      id = R.id.punish_result_title;
      TextView punishResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (punishResultTitle == null) {
        break missingId;
      }

      id = R.id.punish_state;
      TextView punishState = ViewBindings.findChildViewById(rootView, id);
      if (punishState == null) {
        break missingId;
      }

      id = R.id.punish_time;
      TextView punishTime = ViewBindings.findChildViewById(rootView, id);
      if (punishTime == null) {
        break missingId;
      }

      id = R.id.punish_title;
      TextView punishTitle = ViewBindings.findChildViewById(rootView, id);
      if (punishTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new ItemDispositionAppealLayoutBinding((LinearLayout) rootView, divider, llPunishCode,
          punishCause, punishCauseTitle, punishCode, punishCodeTitle, punishDetailBtn,
          punishResult, punishResultTitle, punishState, punishTime, punishTitle);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
