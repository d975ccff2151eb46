/*
 * Wraps the rule item layout, whose only exposed view is a DrawableTopTextView, and offers static
 * factories that inflate the layout or attach to an existing view. The plain overloads use
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass the layout
 * resource to the ViewDataBinding base. A subclass supplies the located view to the protected
 * constructor.
 */
package com.bralevex.library.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenor.widget.text.DrawableTopTextView;
import com.bralevex.library.activity.R;

public abstract class ActivityItemRuleViewBinding extends ViewDataBinding {
  /**
   * Set once from the subclass; in the matching implementation it is the layout's root view.
   */
  @NonNull
  public final DrawableTopTextView rule;

  protected ActivityItemRuleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawableTopTextView rule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rule = rule;
  }

  @NonNull
  public static ActivityItemRuleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityItemRuleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityItemRuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityItemRuleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the rule item layout.
    return (ActivityItemRuleViewBinding)bind(component, view, R.layout.activity_item_rule_view);
  }

  @Deprecated
  @NonNull
  public static ActivityItemRuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityItemRuleViewBinding)inflateInternal(inflater, R.layout.activity_item_rule_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityItemRuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters and the view is returned detached.
    return (ActivityItemRuleViewBinding)inflateInternal(inflater, R.layout.activity_item_rule_view, root, attachToRoot, component);
  }
}
