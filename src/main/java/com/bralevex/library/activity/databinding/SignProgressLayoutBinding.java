/*
 * Gives typed access to the two views of the sign progress layout, a SignProgressBar and a
 * FrameLayout, after that layout is inflated or an existing view is bound. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those pass R.layout.sign_progress_layout to ViewDataBinding's bind or inflateInternal and cast
 * what comes back to this type.
 */
package com.bralevex.library.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.bralevex.library.activity.R;
import com.bralevex.library.activity.view.progress.sign.SignProgressBar;

public abstract class SignProgressLayoutBinding extends ViewDataBinding {
  public final SignProgressBar signProgressBar;

  public final FrameLayout signRewordRoot;

  /**
   * Stores the view references that a subclass has already located in the inflated tree; both
   * fields are final, so they stay fixed for the life of the binding.
   */
  protected SignProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SignProgressBar signProgressBar, FrameLayout signRewordRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signProgressBar = signProgressBar;
    this.signRewordRoot = signRewordRoot;
  }

  public static SignProgressLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SignProgressLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignProgressLayoutBinding bind(View view, Object component) {
    return (SignProgressLayoutBinding)bind(component, view, R.layout.sign_progress_layout);
  }

  @Deprecated
  public static SignProgressLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (SignProgressLayoutBinding)inflateInternal(inflater, R.layout.sign_progress_layout, root, attachToRoot, component);
  }

  public static SignProgressLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignProgressLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not added to any
    // ViewGroup.
    return (SignProgressLayoutBinding)inflateInternal(inflater, R.layout.sign_progress_layout, null, false, component);
  }
}
