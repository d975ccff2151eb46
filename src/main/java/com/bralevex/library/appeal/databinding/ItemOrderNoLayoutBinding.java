/*
 * Wraps the order number item layout, whose root view is itself its only TextView, so rootView and
 * orderText always refer to the same object. Both inflate overloads end in bind, which only checks
 * for null and casts.
 */
package com.bralevex.library.appeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bralevex.library.appeal.R;
import androidx.viewbinding.ViewBinding;

public final class ItemOrderNoLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView orderText;

  private ItemOrderNoLayoutBinding(@NonNull TextView rootView, @NonNull TextView orderText) {
    this.rootView = rootView;
    this.orderText = orderText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderNoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderNoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below. With attachToParent true, a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_order_no_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderNoLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the text view. The cast throws
    // ClassCastException if the layout's root is of another type.
    TextView orderText = (TextView) rootView;

    return new ItemOrderNoLayoutBinding((TextView) rootView, orderText);
  }
}
