package com.bralevex.library.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevex.library.baselibrary.R;
import com.dorrenor.widget.toolbar.CustomToolbar;

/**
 * View binding for the shared toolbar layout, whose root is the toolbar itself (id toolbar).
 */
public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  private final CustomToolbar rootView;

  @NonNull
  public final CustomToolbar toolbar;

  private ToolbarMainBinding(@NonNull CustomToolbar rootView, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CustomToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a CustomToolbar, or this cast throws.
    CustomToolbar toolbar = (CustomToolbar) rootView;
    return new ToolbarMainBinding((CustomToolbar) rootView, toolbar);
  }
}
