/*
 * Maps the 29 layouts of this module to their binding classes for the Android data binding
 * runtime. A layout resource id is first turned into a small local number through a sparse lookup
 * table. getDataBinder switches on that number, checks the root view's tag against the one string
 * expected for that layout, and builds the matching binding. getLayoutId works in the other
 * direction, from a root tag string back to the resource id, through a separate hash map holding
 * the same 29 tags. collectDependencies lists the mappers of eight other modules, and
 * convertBrIdToString turns a bindable id into its name; only id 0 is known here.
 */
package com.dorrenor.module.personmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import com.bralevex.library.ActivityUserDataAuditStatusBindingImpl;
import com.bralevex.library.ActivityModeSettingBindingImpl;
import com.bralevex.library.ActivityHeatTtBindingImpl;
import com.bralevex.library.ActivityWalletHomeBindingImpl;
import com.bralevex.library.BillDailyListActivityBindingImpl;
import com.bralevex.library.ActivityWithdrawDetailBindingImpl;
import com.bralevex.library.ActivityRegionTripBindingImpl;
import com.bralevex.library.ActivityTimePeriodSetBindingImpl;
import com.bralevex.library.ActivityWithdrawBindingImpl;
import com.bralevex.library.LayoutHeatOverlayLayerBindingImpl;
import com.bralevex.library.ActivityCarInfoBindingImpl;
import com.bralevex.library.FragmentBillListBindingImpl;
import com.bralevex.library.ActivityAddressSetBindingImpl;
import com.bralevex.library.ActivitySettingBindingImpl;
import com.bralevex.library.ActivityBindAlipayBindingImpl;
import com.bralevex.library.ActivityNavigateSettingBindingImpl;
import com.bralevex.library.ActivityWalletDetailBindingImpl;
import com.bralevex.library.ActivityAboutUsBindingImpl;
import com.bralevex.library.BillListActivityBindingImpl;
import com.bralevex.library.ActivityAccountCancelResultBindingImpl;
import com.bralevex.library.PersonActivityItemRuleViewBindingImpl;
import com.bralevex.library.ActivityAccountBindingImpl;
import com.bralevex.library.ActivityRegionOrderBindingImpl;
import com.bralevex.library.ActivityWithdrawListBindingImpl;
import com.bralevex.library.ActivityPersonalCenterBindingImpl;
import com.bralevex.library.ActivityAccountCancelBindingImpl;
import com.bralevex.library.ActivityFaceVerifyNormalBindingImpl;
import com.bralevex.library.ActivityPersonalInfoBindingImpl;
import com.bralevex.library.ActivitySelfTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The layout tables are filled in static initializers, so they are built once and then only read.
 * Instances hold no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 29 with no gaps, and 0 is left unused. The sparse lookup
   * below returns 0 for a resource id it does not hold, and getDataBinder treats that 0 as "not
   * one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTCANCEL = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTCANCELRESULT = 4;

  private static final int LAYOUT_ACTIVITYADDRESSSET = 5;

  private static final int LAYOUT_ACTIVITYBINDALIPAY = 6;

  private static final int LAYOUT_ACTIVITYCARINFO = 7;

  private static final int LAYOUT_ACTIVITYFACEVERIFYNORMAL = 8;

  private static final int LAYOUT_ACTIVITYHEATTT = 9;

  private static final int LAYOUT_ACTIVITYMODESETTING = 10;

  private static final int LAYOUT_ACTIVITYNAVIGATESETTING = 11;

  private static final int LAYOUT_ACTIVITYPERSONALCENTER = 12;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 13;

  private static final int LAYOUT_ACTIVITYREGIONORDER = 14;

  private static final int LAYOUT_ACTIVITYREGIONTRIP = 15;

  private static final int LAYOUT_ACTIVITYSELFTEST = 16;

  private static final int LAYOUT_ACTIVITYSETTING = 17;

  private static final int LAYOUT_ACTIVITYTIMEPERIODSET = 18;

  private static final int LAYOUT_ACTIVITYUSERDATAAUDITSTATUS = 19;

  private static final int LAYOUT_ACTIVITYWALLETDETAIL = 20;

  private static final int LAYOUT_ACTIVITYWALLETHOME = 21;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 22;

  private static final int LAYOUT_ACTIVITYWITHDRAWDETAIL = 23;

  private static final int LAYOUT_ACTIVITYWITHDRAWLIST = 24;

  private static final int LAYOUT_BILLDAILYLISTACTIVITY = 25;

  private static final int LAYOUT_BILLLISTACTIVITY = 26;

  private static final int LAYOUT_FRAGMENTBILLLIST = 27;

  private static final int LAYOUT_LAYOUTHEATOVERLAYLAYER = 28;

  private static final int LAYOUT_PERSONACTIVITYITEMRULEVIEW = 29;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 29
   * matches the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each layout needs an entry in this table, a constant, a case in getDataBinder and a tag in
    // LayoutIdMap. If a layout is added to only some of these, one of the lookup paths cannot
    // resolve it: getDataBinder returns null for it, or getLayoutId returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_cancel, LAYOUT_ACTIVITYACCOUNTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_cancel_result, LAYOUT_ACTIVITYACCOUNTCANCELRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_set, LAYOUT_ACTIVITYADDRESSSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_alipay, LAYOUT_ACTIVITYBINDALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_info, LAYOUT_ACTIVITYCARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_verify_normal, LAYOUT_ACTIVITYFACEVERIFYNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heat_tt, LAYOUT_ACTIVITYHEATTT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mode_setting, LAYOUT_ACTIVITYMODESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigate_setting, LAYOUT_ACTIVITYNAVIGATESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_center, LAYOUT_ACTIVITYPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_region_order, LAYOUT_ACTIVITYREGIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_region_trip, LAYOUT_ACTIVITYREGIONTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_test, LAYOUT_ACTIVITYSELFTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_period_set, LAYOUT_ACTIVITYTIMEPERIODSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_data_audit_status, LAYOUT_ACTIVITYUSERDATAAUDITSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_detail, LAYOUT_ACTIVITYWALLETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_home, LAYOUT_ACTIVITYWALLETHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_detail, LAYOUT_ACTIVITYWITHDRAWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_list, LAYOUT_ACTIVITYWITHDRAWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_daily_list_activity, LAYOUT_BILLDAILYLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_list_activity, LAYOUT_BILLLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_list, LAYOUT_FRAGMENTBILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_heat_overlay_layer, LAYOUT_LAYOUTHEATOVERLAYLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_activity_item_rule_view, LAYOUT_PERSONACTIVITYITEMRULEVIEW);
  }

  /**
   * Builds a new list on each call, holding the mappers of eight other modules and libraries.
   * These are handed to the data binding runtime alongside this one, so layouts and bindable ids
   * outside this module are left to them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below, and the list keeps them in the
    // order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torsavio.module.basecommon.DataBinderMapperImpl());
    result.add(new com.bralevex.library.activity.DataBinderMapperImpl());
    result.add(new com.bralevex.library.appeal.DataBinderMapperImpl());
    result.add(new com.bralevex.library.baselibrary.DataBinderMapperImpl());
    result.add(new com.bralevex.library.covid.DataBinderMapperImpl());
    result.add(new com.bralevex.library.login.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in BrIdNames. Only 0 is stored, so 0 gives "_all" and any other id gives null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNames.brIdNames.get(localId);
  }

  /**
   * Resolves a layout with a single root view. An unknown resource id gives null. A known one
   * whose view has a null tag throws RuntimeException. A known one whose tag is not the expected
   * string throws IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for any id not put in the static block. The test below uses that
    // 0 to skip every layout that belongs to another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's, so views of
      // other layouts need not carry a tag to get null back.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: for R.layout.activity_setting the lookup gives 17. Case LAYOUT_ACTIVITYSETTING
      // then expects the tag "layout/activity_setting_0", and a root view tagged that way yields a
      // new ActivitySettingBindingImpl built on that view with the given component.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Each case compares the constant string with equals. A tag that is not a String, or a
          // String with another suffix such as "_1", fails the test and reaches the throw.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(bindingComponent, view);
          }
          // The throw follows the if inside the case block, so a case never falls through to the
          // next one or to the final return null.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNT: {
          if ("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTCANCEL: {
          if ("layout/activity_account_cancel_0".equals(tag)) {
            return new ActivityAccountCancelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTCANCELRESULT: {
          if ("layout/activity_account_cancel_result_0".equals(tag)) {
            return new ActivityAccountCancelResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancel_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSSET: {
          if ("layout/activity_address_set_0".equals(tag)) {
            return new ActivityAddressSetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDALIPAY: {
          if ("layout/activity_bind_alipay_0".equals(tag)) {
            return new ActivityBindAlipayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_alipay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARINFO: {
          if ("layout/activity_car_info_0".equals(tag)) {
            return new ActivityCarInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEVERIFYNORMAL: {
          if ("layout/activity_face_verify_normal_0".equals(tag)) {
            return new ActivityFaceVerifyNormalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_verify_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEATTT: {
          if ("layout/activity_heat_tt_0".equals(tag)) {
            return new ActivityHeatTtBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_heat_tt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODESETTING: {
          if ("layout/activity_mode_setting_0".equals(tag)) {
            return new ActivityModeSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mode_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNAVIGATESETTING: {
          if ("layout/activity_navigate_setting_0".equals(tag)) {
            return new ActivityNavigateSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_navigate_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALCENTER: {
          if ("layout/activity_personal_center_0".equals(tag)) {
            return new ActivityPersonalCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFO: {
          if ("layout/activity_personal_info_0".equals(tag)) {
            return new ActivityPersonalInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGIONORDER: {
          if ("layout/activity_region_order_0".equals(tag)) {
            return new ActivityRegionOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_region_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGIONTRIP: {
          if ("layout/activity_region_trip_0".equals(tag)) {
            return new ActivityRegionTripBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_region_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELFTEST: {
          if ("layout/activity_self_test_0".equals(tag)) {
            return new ActivitySelfTestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_self_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMEPERIODSET: {
          if ("layout/activity_time_period_set_0".equals(tag)) {
            return new ActivityTimePeriodSetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_period_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDATAAUDITSTATUS: {
          if ("layout/activity_user_data_audit_status_0".equals(tag)) {
            return new ActivityUserDataAuditStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_data_audit_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETDETAIL: {
          if ("layout/activity_wallet_detail_0".equals(tag)) {
            return new ActivityWalletDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETHOME: {
          if ("layout/activity_wallet_home_0".equals(tag)) {
            return new ActivityWalletHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWDETAIL: {
          if ("layout/activity_withdraw_detail_0".equals(tag)) {
            return new ActivityWithdrawDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWLIST: {
          if ("layout/activity_withdraw_list_0".equals(tag)) {
            return new ActivityWithdrawListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_list is invalid. Received: " + tag);
        }
        // Layouts without the activity_ prefix follow the same pattern: the expected tag is the
        // layout file name with "layout/" in front and "_0" after it.
        case  LAYOUT_BILLDAILYLISTACTIVITY: {
          if ("layout/bill_daily_list_activity_0".equals(tag)) {
            return new BillDailyListActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bill_daily_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLLISTACTIVITY: {
          if ("layout/bill_list_activity_0".equals(tag)) {
            return new BillListActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bill_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLLIST: {
          if ("layout/fragment_bill_list_0".equals(tag)) {
            return new FragmentBillListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEATOVERLAYLAYER: {
          if ("layout/layout_heat_overlay_layer_0".equals(tag)) {
            return new LayoutHeatOverlayLayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_heat_overlay_layer is invalid. Received: " + tag);
        }
        // This is the last of the 29 cases. Every local number from 1 to 29 has a case here that
        // either returns a binding or throws.
        case  LAYOUT_PERSONACTIVITYITEMRULEVIEW: {
          if ("layout/person_activity_item_rule_view_0".equals(tag)) {
            return new PersonActivityItemRuleViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for person_activity_item_rule_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known
    // local number is handled by a case above.
    return null;
  }

  /**
   * Looks up a root tag string and returns its layout resource id. A null tag, or a tag absent
   * from LayoutIdMap, gives 0. For example, "layout/activity_about_us_0" gives
   * R.layout.activity_about_us.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 straight away, the same value that signals "no match" for an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.tagToLayoutId.get(tag);
    // The Integer is unboxed only when it is non-null, so a tag missing from the map returns 0
    // instead of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts whose binding spans several root views. A null or empty array returns null
   * before any lookup, so views[0] below always exists.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload. An unknown resource id again gives 0, and
    // the tag check is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only to require that it is non-null. For a known
      // layout, a missing tag throws RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module is matched by a case here, so every call that does not throw ends
    // with null.
    return null;
  }

  /**
   * Being a nested holder class, its map is built on the first use of getLayoutId rather than when
   * the outer class loads.
   */
  private static class LayoutIdMap {
    /**
     * The capacity of 29 matches the number of tags. Within this class the map is filled only in
     * the static block and only read afterward.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(29);

    static {
      // Each tag is the layout file name with "layout/" in front and "_0" after it, the same
      // string getDataBinder expects. A tag resolved here therefore passes that method's check for
      // the matching resource id.
      tagToLayoutId.put("layout/activity_about_us_0", R.layout.activity_about_us);
      tagToLayoutId.put("layout/activity_account_0", R.layout.activity_account);
      tagToLayoutId.put("layout/activity_account_cancel_0", R.layout.activity_account_cancel);
      tagToLayoutId.put("layout/activity_account_cancel_result_0", R.layout.activity_account_cancel_result);
      tagToLayoutId.put("layout/activity_address_set_0", R.layout.activity_address_set);
      tagToLayoutId.put("layout/activity_bind_alipay_0", R.layout.activity_bind_alipay);
      tagToLayoutId.put("layout/activity_car_info_0", R.layout.activity_car_info);
      tagToLayoutId.put("layout/activity_face_verify_normal_0", R.layout.activity_face_verify_normal);
      tagToLayoutId.put("layout/activity_heat_tt_0", R.layout.activity_heat_tt);
      tagToLayoutId.put("layout/activity_mode_setting_0", R.layout.activity_mode_setting);
      tagToLayoutId.put("layout/activity_navigate_setting_0", R.layout.activity_navigate_setting);
      tagToLayoutId.put("layout/activity_personal_center_0", R.layout.activity_personal_center);
      tagToLayoutId.put("layout/activity_personal_info_0", R.layout.activity_personal_info);
      tagToLayoutId.put("layout/activity_region_order_0", R.layout.activity_region_order);
      tagToLayoutId.put("layout/activity_region_trip_0", R.layout.activity_region_trip);
      tagToLayoutId.put("layout/activity_self_test_0", R.layout.activity_self_test);
      tagToLayoutId.put("layout/activity_setting_0", R.layout.activity_setting);
      tagToLayoutId.put("layout/activity_time_period_set_0", R.layout.activity_time_period_set);
      tagToLayoutId.put("layout/activity_user_data_audit_status_0", R.layout.activity_user_data_audit_status);
      tagToLayoutId.put("layout/activity_wallet_detail_0", R.layout.activity_wallet_detail);
      tagToLayoutId.put("layout/activity_wallet_home_0", R.layout.activity_wallet_home);
      tagToLayoutId.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      tagToLayoutId.put("layout/activity_withdraw_detail_0", R.layout.activity_withdraw_detail);
      tagToLayoutId.put("layout/activity_withdraw_list_0", R.layout.activity_withdraw_list);
      tagToLayoutId.put("layout/bill_daily_list_activity_0", R.layout.bill_daily_list_activity);
      tagToLayoutId.put("layout/bill_list_activity_0", R.layout.bill_list_activity);
      tagToLayoutId.put("layout/fragment_bill_list_0", R.layout.fragment_bill_list);
      tagToLayoutId.put("layout/layout_heat_overlay_layer_0", R.layout.layout_heat_overlay_layer);
      tagToLayoutId.put("layout/person_activity_item_rule_view_0", R.layout.person_activity_item_rule_view);
    }
  }

  /**
   * Like LayoutIdMap, a holder class whose table is built when convertBrIdToString first runs.
   */
  private static class BrIdNames {
    static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so this mapper knows no bindable name other than "_all".
      brIdNames.put(0, "_all");
    }
  }
}
