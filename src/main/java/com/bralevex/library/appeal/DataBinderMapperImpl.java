/*
 * Maps the layout resources of the appeal module to their binding classes. getDataBinder turns a
 * resource id into a local constant from 1 to 12 through INTERNAL_LAYOUT_ID_LOOKUP, reads the root
 * view's tag, and builds the matching binding only when that tag equals the expected
 * "layout/<name>_0" string, throwing otherwise. getLayoutId goes the other way, from tag string to
 * resource id, through InnerLayoutIdLookup. collectDependencies names three further mappers to be
 * consulted alongside this one. convertBrIdToString resolves the single registered BR id, 0.
 */
package com.bralevex.library.appeal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import com.bralevex.library.appeal.databinding.ActivityAppealDetailLayoutBindingImpl;
import com.bralevex.library.appeal.databinding.ActivityAppealEditLayoutBindingImpl;
import com.bralevex.library.appeal.databinding.ActivityAppealOrderDetailLayoutBindingImpl;
import com.bralevex.library.appeal.databinding.ActivityAppealOrderListLayout2BindingImpl;
import com.bralevex.library.appeal.databinding.ActivityAppealOrderListLayoutBindingImpl;
import com.bralevex.library.appeal.databinding.ActivityAppealSelectAppealCauseLayoutBindingImpl;
import com.bralevex.library.appeal.databinding.ActivityAppealSelectOrderListLayoutBindingImpl;
import com.bralevex.library.appeal.databinding.IncludeAppealDataLayoutBindingImpl;
import com.bralevex.library.appeal.databinding.IncludeAppealDisposeDetailBindingImpl;
import com.bralevex.library.appeal.databinding.IncludeAppealFormLayoutBindingImpl;
import com.bralevex.library.appeal.databinding.IncludeAppealResultLayoutBindingImpl;
import com.bralevex.library.appeal.databinding.RewardStatusFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts"; a constant of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYAPPEALDETAILLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYAPPEALEDITLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYAPPEALORDERDETAILLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYAPPEALORDERLISTLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYAPPEALORDERLISTLAYOUT2 = 5;

  private static final int LAYOUT_ACTIVITYAPPEALSELECTAPPEALCAUSELAYOUT = 6;

  private static final int LAYOUT_ACTIVITYAPPEALSELECTORDERLISTLAYOUT = 7;

  private static final int LAYOUT_INCLUDEAPPEALDATALAYOUT = 8;

  private static final int LAYOUT_INCLUDEAPPEALDISPOSEDETAIL = 9;

  private static final int LAYOUT_INCLUDEAPPEALFORMLAYOUT = 10;

  private static final int LAYOUT_INCLUDEAPPEALRESULTLAYOUT = 11;

  private static final int LAYOUT_REWARDSTATUSFRAGMENT = 12;

  /**
   * Sized for the twelve entries the static block puts in; each key is a resource id and each
   * value one of the constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appeal_detail_layout, LAYOUT_ACTIVITYAPPEALDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appeal_edit_layout, LAYOUT_ACTIVITYAPPEALEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appeal_order_detail_layout, LAYOUT_ACTIVITYAPPEALORDERDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appeal_order_list_layout, LAYOUT_ACTIVITYAPPEALORDERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appeal_order_list_layout_2, LAYOUT_ACTIVITYAPPEALORDERLISTLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appeal_select_appeal_cause_layout, LAYOUT_ACTIVITYAPPEALSELECTAPPEALCAUSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appeal_select_order_list_layout, LAYOUT_ACTIVITYAPPEALSELECTORDERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_appeal_data_layout, LAYOUT_INCLUDEAPPEALDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_appeal_dispose_detail, LAYOUT_INCLUDEAPPEALDISPOSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_appeal_form_layout, LAYOUT_INCLUDEAPPEALFORMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_appeal_result_layout, LAYOUT_INCLUDEAPPEALRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_status_fragment, LAYOUT_REWARDSTATUSFRAGMENT);
  }

  /**
   * Returns a fresh list of three mappers on each call: the base adapters one and two other
   * modules' mappers. Layouts that this class returns null for can be resolved by those mappers
   * instead.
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
   * SparseArray.get returns null for any id it does not hold, so every id other than 0 yields
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Example: for R.layout.include_appeal_form_layout the lookup gives 10. If the root tag is
   * "layout/include_appeal_form_layout_0", an IncludeAppealFormLayoutBindingImpl is built around
   * the view; any other tag throws IllegalArgumentException. A resource id from another module
   * maps to 0 and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids registered above pass this test; foreign ids skip to the final return of null
    // without touching the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against its expected string, so
      // this fails with a RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPEALDETAILLAYOUT: {
          // equals is called on the string literal, so a tag that is not a String compares false
          // and falls through to the IllegalArgumentException.
          if ("layout/activity_appeal_detail_layout_0".equals(tag)) {
            return new ActivityAppealDetailLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_appeal_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPEALEDITLAYOUT: {
          if ("layout/activity_appeal_edit_layout_0".equals(tag)) {
            return new ActivityAppealEditLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_appeal_edit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPEALORDERDETAILLAYOUT: {
          if ("layout/activity_appeal_order_detail_layout_0".equals(tag)) {
            return new ActivityAppealOrderDetailLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_appeal_order_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPEALORDERLISTLAYOUT: {
          if ("layout/activity_appeal_order_list_layout_0".equals(tag)) {
            return new ActivityAppealOrderListLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_appeal_order_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPEALORDERLISTLAYOUT2: {
          if ("layout/activity_appeal_order_list_layout_2_0".equals(tag)) {
            return new ActivityAppealOrderListLayout2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_appeal_order_list_layout_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPEALSELECTAPPEALCAUSELAYOUT: {
          if ("layout/activity_appeal_select_appeal_cause_layout_0".equals(tag)) {
            return new ActivityAppealSelectAppealCauseLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_appeal_select_appeal_cause_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPEALSELECTORDERLISTLAYOUT: {
          if ("layout/activity_appeal_select_order_list_layout_0".equals(tag)) {
            return new ActivityAppealSelectOrderListLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_appeal_select_order_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEAPPEALDATALAYOUT: {
          if ("layout/include_appeal_data_layout_0".equals(tag)) {
            return new IncludeAppealDataLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_appeal_data_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEAPPEALDISPOSEDETAIL: {
          if ("layout/include_appeal_dispose_detail_0".equals(tag)) {
            // This layout's binding takes an array of root views, so the single view is wrapped in
            // a one-element array; it is also the only layout the multi-view overload below
            // accepts.
            return new IncludeAppealDisposeDetailBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_appeal_dispose_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEAPPEALFORMLAYOUT: {
          if ("layout/include_appeal_form_layout_0".equals(tag)) {
            return new IncludeAppealFormLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_appeal_form_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEAPPEALRESULTLAYOUT: {
          if ("layout/include_appeal_result_layout_0".equals(tag)) {
            return new IncludeAppealResultLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_appeal_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDSTATUSFRAGMENT: {
          if ("layout/reward_status_fragment_0".equals(tag)) {
            return new RewardStatusFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for reward_status_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case in the
    // switch either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer, which is turned into 0 here so the return never unboxes
    // null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A null or empty array returns null. Otherwise the tag is read from the first view only, and
   * only include_appeal_dispose_detail is built here; any other registered layout falls out of the
   * switch and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDEAPPEALDISPOSEDETAIL: {
          if ("layout/include_appeal_dispose_detail_0".equals(tag)) {
            return new IncludeAppealDisposeDetailBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for include_appeal_dispose_detail is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * A nested holder: its map is filled when sKeys is first read, on the first getLayoutId call
   * with a non-null tag. Its keys must stay identical to the tag strings checked in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_appeal_detail_layout_0", R.layout.activity_appeal_detail_layout);
      sKeys.put("layout/activity_appeal_edit_layout_0", R.layout.activity_appeal_edit_layout);
      sKeys.put("layout/activity_appeal_order_detail_layout_0", R.layout.activity_appeal_order_detail_layout);
      sKeys.put("layout/activity_appeal_order_list_layout_0", R.layout.activity_appeal_order_list_layout);
      sKeys.put("layout/activity_appeal_order_list_layout_2_0", R.layout.activity_appeal_order_list_layout_2);
      sKeys.put("layout/activity_appeal_select_appeal_cause_layout_0", R.layout.activity_appeal_select_appeal_cause_layout);
      sKeys.put("layout/activity_appeal_select_order_list_layout_0", R.layout.activity_appeal_select_order_list_layout);
      sKeys.put("layout/include_appeal_data_layout_0", R.layout.include_appeal_data_layout);
      sKeys.put("layout/include_appeal_dispose_detail_0", R.layout.include_appeal_dispose_detail);
      sKeys.put("layout/include_appeal_form_layout_0", R.layout.include_appeal_form_layout);
      sKeys.put("layout/include_appeal_result_layout_0", R.layout.include_appeal_result_layout);
      sKeys.put("layout/reward_status_fragment_0", R.layout.reward_status_fragment);
    }
  }

  /**
   * Holds one entry, BR id 0 named "_all", which is all convertBrIdToString can resolve.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
