/*
 * Holds the views of the common detail section as final fields: rule, date, fence map,
 * order-provider, city and requirement areas. Three of these fields are nested bindings for the
 * rule-item layout rather than plain views. The static inflate and bind methods mirror those of
 * the other bindings in this package. The short forms supply the default component and forward to
 * the long forms, which pass layout activity_detail_common_view to the base class and get back its
 * concrete subclass.
 */
package com.bralevex.library.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralevex.library.activity.R;
import com.bralevex.library.activity.view.RoundedFrameLayout;

public abstract class ActivityDetailCommonViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityOtherRoot;

  @NonNull
  public final LinearLayout activityRequireRoot;

  @NonNull
  public final LinearLayout activityRuleRoot;

  /**
   * This is a nested binding, not a view; reach its views through the binding itself. The subclass
   * keeps its lifecycle owner, invalidation and pending state in step with this binding.
   */
  @NonNull
  public final ActivityItemRuleViewBinding cityList;

  @NonNull
  public final TextView cityTitle;

  @NonNull
  public final RecyclerView dateList;

  @NonNull
  public final TextView dateTitle;

  /**
   * One of the three nested rule-item bindings; like cityList, it is invalidated and executed
   * together with this binding.
   */
  @NonNull
  public final ActivityItemRuleViewBinding fenceNameList;

  @NonNull
  public final TextView fenceTitle;

  /**
   * Typed as the project's RoundedFrameLayout rather than a plain FrameLayout, so code that reads
   * it can rely on that subclass.
   */
  @NonNull
  public final RoundedFrameLayout mapView;

  @NonNull
  public final FrameLayout mapViewRoot;

  @NonNull
  public final FrameLayout openMap;

  /**
   * The third nested rule-item binding, which the subclass watches under local field id 0.
   */
  @NonNull
  public final ActivityItemRuleViewBinding orderProviderList;

  @NonNull
  public final TextView orderProviderTitle;

  @NonNull
  public final RecyclerView requireList;

  @NonNull
  public final TextView requireTitle;

  @NonNull
  public final TableLayout ruleTable;

  @NonNull
  public final TextView ruleTitle;

  /**
   * Arguments come in alphabetical field order, not layout order. Several share a type, such as
   * the three nested bindings, so a swapped argument would still compile; subclasses must keep
   * each position exact.
   */
  protected ActivityDetailCommonViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityOtherRoot, LinearLayout activityRequireRoot,
      LinearLayout activityRuleRoot, ActivityItemRuleViewBinding cityList, TextView cityTitle,
      RecyclerView dateList, TextView dateTitle, ActivityItemRuleViewBinding fenceNameList,
      TextView fenceTitle, RoundedFrameLayout mapView, FrameLayout mapViewRoot, FrameLayout openMap,
      ActivityItemRuleViewBinding orderProviderList, TextView orderProviderTitle,
      RecyclerView requireList, TextView requireTitle, TableLayout ruleTable, TextView ruleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityOtherRoot = activityOtherRoot;
    this.activityRequireRoot = activityRequireRoot;
    this.activityRuleRoot = activityRuleRoot;
    this.cityList = cityList;
    this.cityTitle = cityTitle;
    this.dateList = dateList;
    this.dateTitle = dateTitle;
    this.fenceNameList = fenceNameList;
    this.fenceTitle = fenceTitle;
    this.mapView = mapView;
    this.mapViewRoot = mapViewRoot;
    this.openMap = openMap;
    this.orderProviderList = orderProviderList;
    this.orderProviderTitle = orderProviderTitle;
    this.requireList = requireList;
    this.requireTitle = requireTitle;
    this.ruleTable = ruleTable;
    this.ruleTitle = ruleTitle;
  }

  @NonNull
  public static ActivityDetailCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete object comes from the base class, chosen by the layout id
    // activity_detail_common_view.
    return ViewDataBinding.<ActivityDetailCommonViewBinding>inflateInternal(inflater, R.layout.activity_detail_common_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDetailCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached and without parent layout params.
    return ViewDataBinding.<ActivityDetailCommonViewBinding>inflateInternal(inflater, R.layout.activity_detail_common_view, null, false, component);
  }

  public static ActivityDetailCommonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailCommonViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_detail_common_view.
    return (ActivityDetailCommonViewBinding)bind(component, view, R.layout.activity_detail_common_view);
  }
}
