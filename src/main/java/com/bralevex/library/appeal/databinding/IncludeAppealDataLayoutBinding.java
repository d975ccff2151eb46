/*
 * Gives typed access to the views of include_appeal_data_layout. These are three text views, a
 * RecyclerView of orders, two LinearLayout sections and a GalleryCameraView. Every inflate and
 * bind overload ends in the variants that take a component and pass this layout's id to
 * ViewDataBinding. DataBindingUtil's default component fills in when none is given. A concrete
 * subclass finds all seven views and hands them to the protected constructor in a fixed order.
 */
package com.bralevex.library.appeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralevex.library.appeal.R;
import com.bralevex.library.baselibrary.viewgroup.gallerycamera.GalleryCameraView;

public abstract class IncludeAppealDataLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView appealCause;

  @NonNull
  public final TextView appealContent;

  @NonNull
  public final TextView appealDate;

  @NonNull
  public final RecyclerView appealOrderList;

  /**
   * A LinearLayout kept as its own field, separate from appealOrderList, so calling code can reach
   * this section as a whole.
   */
  @NonNull
  public final LinearLayout detailOrderListRoot;

  /**
   * Kept as its own field next to uploadImage, so calling code can reach this section as a whole.
   */
  @NonNull
  public final LinearLayout photoListRoot;

  @NonNull
  public final GalleryCameraView uploadImage;

  /**
   * The views must be passed in this exact order. Mixing up two views of the same type, such as
   * the three TextViews, compiles but wires the wrong fields.
   */
  protected IncludeAppealDataLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appealCause, TextView appealContent, TextView appealDate,
      RecyclerView appealOrderList, LinearLayout detailOrderListRoot, LinearLayout photoListRoot,
      GalleryCameraView uploadImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appealCause = appealCause;
    this.appealContent = appealContent;
    this.appealDate = appealDate;
    this.appealOrderList = appealOrderList;
    this.detailOrderListRoot = detailOrderListRoot;
    this.photoListRoot = photoListRoot;
    this.uploadImage = uploadImage;
  }

  @NonNull
  public static IncludeAppealDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeAppealDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a tree of this layout that is already inflated, for example one placed in another
   * layout.
   */
  public static IncludeAppealDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeAppealDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeAppealDataLayoutBinding>inflateInternal(inflater, R.layout.include_appeal_data_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeAppealDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no container layout parameters.
    return ViewDataBinding.<IncludeAppealDataLayoutBinding>inflateInternal(inflater, R.layout.include_appeal_data_layout, null, false, component);
  }

  @Deprecated
  public static IncludeAppealDataLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from include_appeal_data_layout.
    return (IncludeAppealDataLayoutBinding)bind(component, view, R.layout.include_appeal_data_layout);
  }
}
