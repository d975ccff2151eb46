/*
 * Plain view binding for the web view dialog layout. Both inflate overloads inflate the layout and
 * call bind. bind finds the single required WebView by id and casts the root to RelativeLayout,
 * throwing a NullPointerException with the resource name if the WebView is missing.
 */
package com.bralevex.library.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.bralevex.library.login.R;

public final class DialogWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView dialogWebView;

  private DialogWebviewBinding(@NonNull RelativeLayout rootView, @NonNull WebView dialogWebView) {
    this.rootView = rootView;
    this.dialogWebView = dialogWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added manually, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewBinding bind(@NonNull View rootView) {
    // id holds the view id that could not be found, for the error message
    int id;
    // There is only one lookup, so on a break id always holds R.id.dialogWebView.
    missingId: {
      id = R.id.dialogWebView;
      WebView dialogWebView = rootView.findViewById(id);
      if (dialogWebView == null) {
        break missingId;
      }

      // Casting fails if the root is not a RelativeLayout.
      return new DialogWebviewBinding((RelativeLayout) rootView, dialogWebView);
    }
    // Converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
