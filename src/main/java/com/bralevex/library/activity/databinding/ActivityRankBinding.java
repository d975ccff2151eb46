/*
 * Typed handles for activity_rank. The handles cover a header FrameLayout with three groups of
 * texts named First, Two and Third, each holding a money, money-name, name and percent text. They
 * also cover a RecyclerView with its container, a status container, an ActivityDetailCommonView,
 * and the binding of an included item_rank_flow layout. All handles are final fields set once by
 * the subclass constructor. Every inflate and bind overload ends in the ViewDataBinding base with
 * R.layout.activity_rank. Overloads without a component use DataBindingUtil's default.
 */
package com.bralevex.library.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralevex.library.activity.R;
import com.bralevex.library.activity.view.item.ActivityDetailCommonView;

public abstract class ActivityRankBinding extends ViewDataBinding {
  public final ActivityDetailCommonView activityDetailCommon;

  /**
   * This handle is a nested binding, not a view; the subclass registers it so that its changes,
   * pending work and lifecycle owner follow this binding.
   */
  public final ItemRankFlowBinding includeRankFlow;

  public final FrameLayout rankHead;

  /**
   * The money texts are AppCompatTextView while the other texts are plain TextView; the subclass
   * casts each slot to these exact types.
   */
  public final AppCompatTextView rankHeadFirstMoney;

  public final TextView rankHeadFirstMoneyName;

  public final TextView rankHeadFirstName;

  public final TextView rankHeadFirstPercent;

  public final AppCompatTextView rankHeadThirdMoney;

  public final TextView rankHeadThirdMoneyName;

  public final TextView rankHeadThirdName;

  public final TextView rankHeadThirdPercent;

  public final AppCompatTextView rankHeadTwoMoney;

  public final TextView rankHeadTwoMoneyName;

  public final TextView rankHeadTwoName;

  public final TextView rankHeadTwoPercent;

  /**
   * rankList sits inside rankListRoot, and both come from separate slots of the same bindings
   * array.
   */
  public final RecyclerView rankList;

  public final LinearLayout rankListRoot;

  /**
   * rankStatusRoot is the container the subclass finds by tag rather than by id, and it hosts the
   * included item_rank_flow binding.
   */
  public final LinearLayout rankStatusRoot;

  /**
   * Apart from includeRankFlow being a binding, the parameters are views in alphabetical order of
   * field name, which is why the subclass's slot indexes look shuffled.
   */
  protected ActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityDetailCommonView activityDetailCommon, ItemRankFlowBinding includeRankFlow,
      FrameLayout rankHead, AppCompatTextView rankHeadFirstMoney, TextView rankHeadFirstMoneyName,
      TextView rankHeadFirstName, TextView rankHeadFirstPercent,
      AppCompatTextView rankHeadThirdMoney, TextView rankHeadThirdMoneyName,
      TextView rankHeadThirdName, TextView rankHeadThirdPercent,
      AppCompatTextView rankHeadTwoMoney, TextView rankHeadTwoMoneyName,
      TextView rankHeadTwoName, TextView rankHeadTwoPercent, RecyclerView rankList,
      LinearLayout rankListRoot, LinearLayout rankStatusRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDetailCommon = activityDetailCommon;
    this.includeRankFlow = includeRankFlow;
    this.rankHead = rankHead;
    this.rankHeadFirstMoney = rankHeadFirstMoney;
    this.rankHeadFirstMoneyName = rankHeadFirstMoneyName;
    this.rankHeadFirstName = rankHeadFirstName;
    this.rankHeadFirstPercent = rankHeadFirstPercent;
    this.rankHeadThirdMoney = rankHeadThirdMoney;
    this.rankHeadThirdMoneyName = rankHeadThirdMoneyName;
    this.rankHeadThirdName = rankHeadThirdName;
    this.rankHeadThirdPercent = rankHeadThirdPercent;
    this.rankHeadTwoMoney = rankHeadTwoMoney;
    this.rankHeadTwoMoneyName = rankHeadTwoMoneyName;
    this.rankHeadTwoName = rankHeadTwoName;
    this.rankHeadTwoPercent = rankHeadTwoPercent;
    this.rankList = rankList;
    this.rankListRoot = rankListRoot;
    this.rankStatusRoot = rankStatusRoot;
  }

  public static ActivityRankBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; when false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // All inflating overloads reach this call or its parentless counterpart below.
    return ViewDataBinding.<ActivityRankBinding>inflateInternal(inflater, R.layout.activity_rank, root, attachToRoot, component);
  }

  public static ActivityRankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns a detached tree.
    return ViewDataBinding.<ActivityRankBinding>inflateInternal(inflater, R.layout.activity_rank, null, false, component);
  }

  public static ActivityRankBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankBinding bind(View view, Object component) {
    // Builds the binding for a tree already inflated from activity_rank.
    return (ActivityRankBinding)bind(component, view, R.layout.activity_rank);
  }
}
