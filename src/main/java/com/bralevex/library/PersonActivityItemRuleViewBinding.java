package com.bralevex.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrenor.module.personmodule.R;
import com.dorrenor.widget.text.DrawableTopTextView;

/**
 * Rule item binding whose root is the rule text itself.
 */
public abstract class PersonActivityItemRuleViewBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTopTextView rule;

  protected PersonActivityItemRuleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableTopTextView rule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rule = rule;
  }

  @NonNull
  public static PersonActivityItemRuleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonActivityItemRuleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonActivityItemRuleViewBinding>inflateInternal(inflater, R.layout.person_activity_item_rule_view, root, attachToRoot, component);
  }

  @NonNull
  public static PersonActivityItemRuleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonActivityItemRuleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PersonActivityItemRuleViewBinding>inflateInternal(inflater, R.layout.person_activity_item_rule_view, null, false, component);
  }

  public static PersonActivityItemRuleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonActivityItemRuleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonActivityItemRuleViewBinding)bind(component, view, R.layout.person_activity_item_rule_view);
  }
}
