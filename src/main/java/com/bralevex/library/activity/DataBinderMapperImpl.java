/*
 * Maps this module's 32 layout resources to their data binding classes for the androidx data
 * binding runtime. A layout resource id is first turned into a local number from 1 to 32 through a
 * static table. That number picks which binding class to build, once the root view's tag has been
 * checked against the expected "layout/<name>_0" string. A second, lazily loaded table maps those
 * same tag strings back to resource ids, and a third maps binding variable id 0 to "_all". Layouts
 * not listed here give null or 0, and three other mappers are reported as dependencies, so layouts
 * from those modules can be resolved by them.
 */
package com.bralevex.library.activity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import com.bralevex.library.activity.databinding.ActivityDetailBindingImpl;
import com.bralevex.library.activity.databinding.ActivityDetailCommonViewBindingImpl;
import com.bralevex.library.activity.databinding.ActivityFenceMapBindingImpl;
import com.bralevex.library.activity.databinding.ActivityIntegralDetailsListLayoutBindingImpl;
import com.bralevex.library.activity.databinding.ActivityItemRuleViewBindingImpl;
import com.bralevex.library.activity.databinding.ActivityItemViewBindingImpl;
import com.bralevex.library.activity.databinding.ActivityListBindingImpl;
import com.bralevex.library.activity.databinding.ActivityListFragmentBindingImpl;
import com.bralevex.library.activity.databinding.ActivityMineBindingImpl;
import com.bralevex.library.activity.databinding.ActivityMyIntegralLayoutBindingImpl;
import com.bralevex.library.activity.databinding.ActivityRankBindingImpl;
import com.bralevex.library.activity.databinding.CancelRateTargetAndRewardProgressLayoutBindingImpl;
import com.bralevex.library.activity.databinding.DateItemViewBindingImpl;
import com.bralevex.library.activity.databinding.DateScrollBindingImpl;
import com.bralevex.library.activity.databinding.ItemActivityLayoutBindingImpl;
import com.bralevex.library.activity.databinding.ItemCancelRateTargetLayoutBindingImpl;
import com.bralevex.library.activity.databinding.ItemIntegralDetailsLayoutBindingImpl;
import com.bralevex.library.activity.databinding.ItemIntegralTaskInfoLayoutBindingImpl;
import com.bralevex.library.activity.databinding.ItemOnlineRewardLayoutBindingImpl;
import com.bralevex.library.activity.databinding.ItemRankEndBindingImpl;
import com.bralevex.library.activity.databinding.ItemRankFlowBindingImpl;
import com.bralevex.library.activity.databinding.ItemRankLockBindingImpl;
import com.bralevex.library.activity.databinding.ItemRankRewardBindingImpl;
import com.bralevex.library.activity.databinding.ItemRankUnlockBindingImpl;
import com.bralevex.library.activity.databinding.ItemRewardTabLayoutBindingImpl;
import com.bralevex.library.activity.databinding.ItemSignRewardLayoutBindingImpl;
import com.bralevex.library.activity.databinding.JackpotProgressLayoutBindingImpl;
import com.bralevex.library.activity.databinding.OnlineProgressLayoutBindingImpl;
import com.bralevex.library.activity.databinding.RewardStatusActivityFragmentBindingImpl;
import com.bralevex.library.activity.databinding.SignProgressLayoutBindingImpl;
import com.bralevex.library.activity.databinding.TargetAndRewardProgressLayoutBindingImpl;
import com.bralevex.library.activity.databinding.TargetAndRewardViewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and is filled once during class initialization,
 * so one instance behaves the same as any other and the lookups only read shared data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module" in both getDataBinder overloads. Each value must stay unique and
   * must match exactly one case in the switches below.
   */
  private static final int LAYOUT_ACTIVITYDETAIL = 1;

  private static final int LAYOUT_ACTIVITYDETAILCOMMONVIEW = 2;

  private static final int LAYOUT_ACTIVITYFENCEMAP = 3;

  private static final int LAYOUT_ACTIVITYINTEGRALDETAILSLISTLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYITEMRULEVIEW = 5;

  private static final int LAYOUT_ACTIVITYITEMVIEW = 6;

  private static final int LAYOUT_ACTIVITYLIST = 7;

  private static final int LAYOUT_ACTIVITYLISTFRAGMENT = 8;

  private static final int LAYOUT_ACTIVITYMINE = 9;

  private static final int LAYOUT_ACTIVITYMYINTEGRALLAYOUT = 10;

  private static final int LAYOUT_ACTIVITYRANK = 11;

  /**
   * First of six layouts whose binding class is built from a View array; the others are
   * DATEITEMVIEW, ITEMSIGNREWARDLAYOUT, SIGNPROGRESSLAYOUT, TARGETANDREWARDPROGRESSLAYOUT and
   * TARGETANDREWARDVIEWLAYOUT. Only these six are also accepted by the View[] overload of
   * getDataBinder.
   */
  private static final int LAYOUT_CANCELRATETARGETANDREWARDPROGRESSLAYOUT = 12;

  private static final int LAYOUT_DATEITEMVIEW = 13;

  private static final int LAYOUT_DATESCROLL = 14;

  private static final int LAYOUT_ITEMACTIVITYLAYOUT = 15;

  private static final int LAYOUT_ITEMCANCELRATETARGETLAYOUT = 16;

  private static final int LAYOUT_ITEMINTEGRALDETAILSLAYOUT = 17;

  private static final int LAYOUT_ITEMINTEGRALTASKINFOLAYOUT = 18;

  private static final int LAYOUT_ITEMONLINEREWARDLAYOUT = 19;

  private static final int LAYOUT_ITEMRANKEND = 20;

  private static final int LAYOUT_ITEMRANKFLOW = 21;

  private static final int LAYOUT_ITEMRANKLOCK = 22;

  private static final int LAYOUT_ITEMRANKREWARD = 23;

  private static final int LAYOUT_ITEMRANKUNLOCK = 24;

  private static final int LAYOUT_ITEMREWARDTABLAYOUT = 25;

  private static final int LAYOUT_ITEMSIGNREWARDLAYOUT = 26;

  private static final int LAYOUT_JACKPOTPROGRESSLAYOUT = 27;

  private static final int LAYOUT_ONLINEPROGRESSLAYOUT = 28;

  private static final int LAYOUT_REWARDSTATUSACTIVITYFRAGMENT = 29;

  private static final int LAYOUT_SIGNPROGRESSLAYOUT = 30;

  private static final int LAYOUT_TARGETANDREWARDPROGRESSLAYOUT = 31;

  private static final int LAYOUT_TARGETANDREWARDVIEWLAYOUT = 32;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. The initial capacity of
   * 32 matches the 32 entries put below, so the array is sized to hold them all from the start.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Filled once when the class is initialized, before any method can read the table. A layout
    // added to this module needs an entry here, a constant, a case in the matching switch and a
    // tag entry in InnerLayoutIdLookup; without this entry, getDataBinder returns null for that
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_common_view, LAYOUT_ACTIVITYDETAILCOMMONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fence_map, LAYOUT_ACTIVITYFENCEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_details_list_layout, LAYOUT_ACTIVITYINTEGRALDETAILSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_rule_view, LAYOUT_ACTIVITYITEMRULEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_view, LAYOUT_ACTIVITYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_fragment, LAYOUT_ACTIVITYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_integral_layout, LAYOUT_ACTIVITYMYINTEGRALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank, LAYOUT_ACTIVITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancel_rate_target_and_reward_progress_layout, LAYOUT_CANCELRATETARGETANDREWARDPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_item_view, LAYOUT_DATEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_scroll, LAYOUT_DATESCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_layout, LAYOUT_ITEMACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancel_rate_target_layout, LAYOUT_ITEMCANCELRATETARGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_details_layout, LAYOUT_ITEMINTEGRALDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_task_info_layout, LAYOUT_ITEMINTEGRALTASKINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_reward_layout, LAYOUT_ITEMONLINEREWARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_end, LAYOUT_ITEMRANKEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_flow, LAYOUT_ITEMRANKFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_lock, LAYOUT_ITEMRANKLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_reward, LAYOUT_ITEMRANKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_unlock, LAYOUT_ITEMRANKUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_tab_layout, LAYOUT_ITEMREWARDTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_reward_layout, LAYOUT_ITEMSIGNREWARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jackpot_progress_layout, LAYOUT_JACKPOTPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.online_progress_layout, LAYOUT_ONLINEPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_status_activity_fragment, LAYOUT_REWARDSTATUSACTIVITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_progress_layout, LAYOUT_SIGNPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.target_and_reward_progress_layout, LAYOUT_TARGETANDREWARDPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.target_and_reward_view_layout, LAYOUT_TARGETANDREWARDVIEWLAYOUT);
  }

  /**
   * Returns a new list on each call, holding one fresh mapper for each of three dependency
   * modules: the androidx base adapters, the com.chad library and baselibrary. These can answer
   * for the layouts and ids that this class returns null or 0 for. The list capacity of 3 matches
   * the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.bralevex.library.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Only id 0 is known, and it gives "_all". SparseArray.get returns null for any other id, and
   * that null is passed back unchanged to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for a layout inflated as a single root view. It returns null when layoutId
   * is not one of this module's layouts, leaving it to another mapper. For a known layout the root
   * must carry a tag equal to the exact string expected for that layout; otherwise an exception is
   * thrown instead of a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown id gives 0 here. Example: R.layout.activity_rank gives 11, which selects the
    // LAYOUT_ACTIVITYRANK case below; R.layout.date_scroll gives 14 and selects LAYOUT_DATESCROLL.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be local, so root views of layouts from
      // other modules are never checked or rejected by this class.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException. A tag that is present but wrong
      // gets an IllegalArgumentException in its case, so callers can tell the two failures apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDETAIL: {
          // equals is called on the literal, so a tag of any type can be compared without a cast.
          // A non-String tag, or a string with another name or suffix such as
          // "layout/activity_detail_1", fails and falls to the throw below.
          if ("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(bindingComponent, view);
          }
          // Each case either returns or throws, so control never falls through into the next
          // case's block.
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILCOMMONVIEW: {
          if ("layout/activity_detail_common_view_0".equals(tag)) {
            return new ActivityDetailCommonViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_common_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFENCEMAP: {
          if ("layout/activity_fence_map_0".equals(tag)) {
            return new ActivityFenceMapBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fence_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALDETAILSLISTLAYOUT: {
          if ("layout/activity_integral_details_list_layout_0".equals(tag)) {
            return new ActivityIntegralDetailsListLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_details_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITEMRULEVIEW: {
          if ("layout/activity_item_rule_view_0".equals(tag)) {
            return new ActivityItemRuleViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_rule_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITEMVIEW: {
          if ("layout/activity_item_view_0".equals(tag)) {
            return new ActivityItemViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if ("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTFRAGMENT: {
          if ("layout/activity_list_fragment_0".equals(tag)) {
            return new ActivityListFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINTEGRALLAYOUT: {
          if ("layout/activity_my_integral_layout_0".equals(tag)) {
            return new ActivityMyIntegralLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_integral_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANK: {
          if ("layout/activity_rank_0".equals(tag)) {
            return new ActivityRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELRATETARGETANDREWARDPROGRESSLAYOUT: {
          if ("layout/cancel_rate_target_and_reward_progress_layout_0".equals(tag)) {
            // This binding class is built from a View array, so the single root is wrapped in a
            // one-element array. The same holds for every case here that creates new View[]{view},
            // which keeps one constructor serving both getDataBinder overloads.
            return new CancelRateTargetAndRewardProgressLayoutBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cancel_rate_target_and_reward_progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DATEITEMVIEW: {
          if ("layout/date_item_view_0".equals(tag)) {
            return new DateItemViewBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for date_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DATESCROLL: {
          if ("layout/date_scroll_0".equals(tag)) {
            return new DateScrollBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for date_scroll is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYLAYOUT: {
          if ("layout/item_activity_layout_0".equals(tag)) {
            return new ItemActivityLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANCELRATETARGETLAYOUT: {
          if ("layout/item_cancel_rate_target_layout_0".equals(tag)) {
            return new ItemCancelRateTargetLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cancel_rate_target_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEGRALDETAILSLAYOUT: {
          if ("layout/item_integral_details_layout_0".equals(tag)) {
            return new ItemIntegralDetailsLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_integral_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEGRALTASKINFOLAYOUT: {
          if ("layout/item_integral_task_info_layout_0".equals(tag)) {
            return new ItemIntegralTaskInfoLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_integral_task_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONLINEREWARDLAYOUT: {
          if ("layout/item_online_reward_layout_0".equals(tag)) {
            return new ItemOnlineRewardLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_online_reward_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKEND: {
          if ("layout/item_rank_end_0".equals(tag)) {
            return new ItemRankEndBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKFLOW: {
          if ("layout/item_rank_flow_0".equals(tag)) {
            return new ItemRankFlowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKLOCK: {
          if ("layout/item_rank_lock_0".equals(tag)) {
            return new ItemRankLockBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKREWARD: {
          if ("layout/item_rank_reward_0".equals(tag)) {
            return new ItemRankRewardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKUNLOCK: {
          if ("layout/item_rank_unlock_0".equals(tag)) {
            return new ItemRankUnlockBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDTABLAYOUT: {
          if ("layout/item_reward_tab_layout_0".equals(tag)) {
            return new ItemRewardTabLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_reward_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNREWARDLAYOUT: {
          if ("layout/item_sign_reward_layout_0".equals(tag)) {
            // Wrapped in a one-element array for the same reason as the progress layouts above;
            // the View[] overload builds this class from the caller's array instead.
            return new ItemSignRewardLayoutBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_sign_reward_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_JACKPOTPROGRESSLAYOUT: {
          if ("layout/jackpot_progress_layout_0".equals(tag)) {
            return new JackpotProgressLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for jackpot_progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLINEPROGRESSLAYOUT: {
          if ("layout/online_progress_layout_0".equals(tag)) {
            return new OnlineProgressLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for online_progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDSTATUSACTIVITYFRAGMENT: {
          if ("layout/reward_status_activity_fragment_0".equals(tag)) {
            return new RewardStatusActivityFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for reward_status_activity_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNPROGRESSLAYOUT: {
          if ("layout/sign_progress_layout_0".equals(tag)) {
            return new SignProgressLayoutBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for sign_progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETANDREWARDPROGRESSLAYOUT: {
          if ("layout/target_and_reward_progress_layout_0".equals(tag)) {
            return new TargetAndRewardProgressLayoutBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for target_and_reward_progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETANDREWARDVIEWLAYOUT: {
          if ("layout/target_and_reward_view_layout_0".equals(tag)) {
            // Last of the six wrapped cases. Its constructor receives either this one-element
            // array or, through the other overload, an array of several root views.
            return new TargetAndRewardViewLayoutBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for target_and_reward_view_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not local. Each of the 32 local numbers has a case that returns
    // or throws, so a known layout never gets here.
    return null;
  }

  /**
   * The inverse of the tag check. Example: "layout/date_scroll_0" gives R.layout.date_scroll,
   * which getDataBinder then maps to 14 and builds a DateScrollBindingImpl from. Null tags and
   * unknown tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early, so a null tag never reaches the table and yields the same 0 as an unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, and unboxing that would throw a NullPointerException, so
    // it is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds the binding for a layout whose content arrives as several root views. Only the six
   * layouts with View-array binding classes have cases here. Any other local layout falls out of
   * the switch and returns null, as do null or empty arrays and ids from other modules.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] read below; an empty array would otherwise throw
    // ArrayIndexOutOfBoundsException before the id is even looked up.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked. The remaining views are passed to the
      // binding constructor as they are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases here use the same tag strings as the single-view overload, so a layout reached
      // through either overload accepts exactly the same tag.
      switch(localizedLayoutId) {
        case  LAYOUT_CANCELRATETARGETANDREWARDPROGRESSLAYOUT: {
          if ("layout/cancel_rate_target_and_reward_progress_layout_0".equals(tag)) {
            // The caller's array is handed over whole. The binding class receives every root view,
            // not only the first one whose tag was checked.
            return new CancelRateTargetAndRewardProgressLayoutBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for cancel_rate_target_and_reward_progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DATEITEMVIEW: {
          if ("layout/date_item_view_0".equals(tag)) {
            return new DateItemViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for date_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNREWARDLAYOUT: {
          if ("layout/item_sign_reward_layout_0".equals(tag)) {
            return new ItemSignRewardLayoutBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_sign_reward_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNPROGRESSLAYOUT: {
          if ("layout/sign_progress_layout_0".equals(tag)) {
            return new SignProgressLayoutBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for sign_progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETANDREWARDPROGRESSLAYOUT: {
          if ("layout/target_and_reward_progress_layout_0".equals(tag)) {
            return new TargetAndRewardProgressLayoutBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for target_and_reward_progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETANDREWARDVIEWLAYOUT: {
          if ("layout/target_and_reward_view_layout_0".equals(tag)) {
            return new TargetAndRewardViewLayoutBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for target_and_reward_view_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids from other modules and for the 26 local layouts that have no case in this
    // switch.
    return null;
  }

  /**
   * A nested holder class. The JVM initializes it, and so runs its static block, only on first use
   * by convertBrIdToString, so the table is not built until the first id is converted.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, which matches the capacity of 1 given above. Every other id misses
      // and yields null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also a nested holder, so its 32 string keys are built only on the first getLayoutId call with
   * a non-null tag, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key is the exact tag string that the matching switch case in getDataBinder checks,
      // and each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local number.
      // This keeps tag, resource id and binding class in step. The ids are fully qualified to this
      // module's R class.
      sKeys.put("layout/activity_detail_0", com.bralevex.library.activity.R.layout.activity_detail);
      sKeys.put("layout/activity_detail_common_view_0", com.bralevex.library.activity.R.layout.activity_detail_common_view);
      sKeys.put("layout/activity_fence_map_0", com.bralevex.library.activity.R.layout.activity_fence_map);
      sKeys.put("layout/activity_integral_details_list_layout_0", com.bralevex.library.activity.R.layout.activity_integral_details_list_layout);
      sKeys.put("layout/activity_item_rule_view_0", com.bralevex.library.activity.R.layout.activity_item_rule_view);
      sKeys.put("layout/activity_item_view_0", com.bralevex.library.activity.R.layout.activity_item_view);
      sKeys.put("layout/activity_list_0", com.bralevex.library.activity.R.layout.activity_list);
      sKeys.put("layout/activity_list_fragment_0", com.bralevex.library.activity.R.layout.activity_list_fragment);
      sKeys.put("layout/activity_mine_0", com.bralevex.library.activity.R.layout.activity_mine);
      sKeys.put("layout/activity_my_integral_layout_0", com.bralevex.library.activity.R.layout.activity_my_integral_layout);
      sKeys.put("layout/activity_rank_0", com.bralevex.library.activity.R.layout.activity_rank);
      sKeys.put("layout/cancel_rate_target_and_reward_progress_layout_0", com.bralevex.library.activity.R.layout.cancel_rate_target_and_reward_progress_layout);
      sKeys.put("layout/date_item_view_0", com.bralevex.library.activity.R.layout.date_item_view);
      sKeys.put("layout/date_scroll_0", com.bralevex.library.activity.R.layout.date_scroll);
      sKeys.put("layout/item_activity_layout_0", com.bralevex.library.activity.R.layout.item_activity_layout);
      sKeys.put("layout/item_cancel_rate_target_layout_0", com.bralevex.library.activity.R.layout.item_cancel_rate_target_layout);
      sKeys.put("layout/item_integral_details_layout_0", com.bralevex.library.activity.R.layout.item_integral_details_layout);
      sKeys.put("layout/item_integral_task_info_layout_0", com.bralevex.library.activity.R.layout.item_integral_task_info_layout);
      sKeys.put("layout/item_online_reward_layout_0", com.bralevex.library.activity.R.layout.item_online_reward_layout);
      sKeys.put("layout/item_rank_end_0", com.bralevex.library.activity.R.layout.item_rank_end);
      sKeys.put("layout/item_rank_flow_0", com.bralevex.library.activity.R.layout.item_rank_flow);
      sKeys.put("layout/item_rank_lock_0", com.bralevex.library.activity.R.layout.item_rank_lock);
      sKeys.put("layout/item_rank_reward_0", com.bralevex.library.activity.R.layout.item_rank_reward);
      sKeys.put("layout/item_rank_unlock_0", com.bralevex.library.activity.R.layout.item_rank_unlock);
      sKeys.put("layout/item_reward_tab_layout_0", com.bralevex.library.activity.R.layout.item_reward_tab_layout);
      sKeys.put("layout/item_sign_reward_layout_0", com.bralevex.library.activity.R.layout.item_sign_reward_layout);
      sKeys.put("layout/jackpot_progress_layout_0", com.bralevex.library.activity.R.layout.jackpot_progress_layout);
      sKeys.put("layout/online_progress_layout_0", com.bralevex.library.activity.R.layout.online_progress_layout);
      sKeys.put("layout/reward_status_activity_fragment_0", com.bralevex.library.activity.R.layout.reward_status_activity_fragment);
      sKeys.put("layout/sign_progress_layout_0", com.bralevex.library.activity.R.layout.sign_progress_layout);
      sKeys.put("layout/target_and_reward_progress_layout_0", com.bralevex.library.activity.R.layout.target_and_reward_progress_layout);
      // The 32nd entry, so this table covers the same layouts, one for one, as the local number
      // constants and INTERNAL_LAYOUT_ID_LOOKUP. Removing an entry here makes getLayoutId return 0
      // for that tag, even though getDataBinder still accepts it.
      sKeys.put("layout/target_and_reward_view_layout_0", com.bralevex.library.activity.R.layout.target_and_reward_view_layout);
    }
  }
}
