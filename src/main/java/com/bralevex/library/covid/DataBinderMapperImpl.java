/*
 * Connects this module's layout resources to their binding classes for the data binding runtime.
 * First, INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a small internal id from 1 to
 * 8. Then getDataBinder requires a tag on the root view and builds the matching binding class
 * through a switch on that id. getLayoutId works in the other direction, from a tag string to a
 * layout resource id. collectDependencies returns three further mappers. All lookup tables are
 * static and filled once, so the internal ids, the tag strings and the switch cases must be kept
 * in agreement.
 */
package com.bralevex.library.covid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.covid.databinding.ActivityCommitmentBindingImpl;
import com.bralevex.library.covid.databinding.ActivityReportFinishBindingImpl;
import com.bralevex.library.covid.databinding.CovidReportCameraItemBindingImpl;
import com.bralevex.library.covid.databinding.CovidReportCheckItemBindingImpl;
import com.bralevex.library.covid.databinding.CovidReportDetailBindingImpl;
import com.bralevex.library.covid.databinding.CovidReportEditBindingImpl;
import com.bralevex.library.covid.databinding.CovidReportEditItemBindingImpl;
import com.bralevex.library.covid.databinding.CovidReportSelectItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for a single-root layout from its internal id. Each case accepts only the
   * exact tag string of its own layout and throws IllegalArgumentException for any other tag. This
   * stops a view inflated from a different layout from being handed to the wrong binding
   * constructor.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYCOMMITMENT: {
        if ("layout/activity_commitment_0".equals(tag)) {
          return new ActivityCommitmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_commitment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTFINISH: {
        if ("layout/activity_report_finish_0".equals(tag)) {
          return new ActivityReportFinishBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_COVIDREPORTCAMERAITEM: {
        if ("layout/covid_report_camera_item_0".equals(tag)) {
          return new CovidReportCameraItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for covid_report_camera_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COVIDREPORTCHECKITEM: {
        if ("layout/covid_report_check_item_0".equals(tag)) {
          return new CovidReportCheckItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for covid_report_check_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COVIDREPORTDETAIL: {
        if ("layout/covid_report_detail_0".equals(tag)) {
          return new CovidReportDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for covid_report_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_COVIDREPORTEDIT: {
        if ("layout/covid_report_edit_0".equals(tag)) {
          return new CovidReportEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for covid_report_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_COVIDREPORTEDITITEM: {
        if ("layout/covid_report_edit_item_0".equals(tag)) {
          return new CovidReportEditItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for covid_report_edit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COVIDREPORTSELECTITEM: {
        if ("layout/covid_report_select_item_0".equals(tag)) {
          return new CovidReportSelectItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for covid_report_select_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id that has no case, and the only caller never passes such an
    // id, because INTERNAL_LAYOUT_ID_LOOKUP holds just the ids 1 to 8.
    return null;
  }

  // No layout is bound from multiple root views
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View[] views,
      int internalId, Object tag) {
    // Because this returns null, getDataBinder(View[]) also returns null for every layout id known
    // here.
    return null;
  }

  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYCOMMITMENT = 1;

  private static final int LAYOUT_ACTIVITYREPORTFINISH = 2;

  private static final int LAYOUT_COVIDREPORTCAMERAITEM = 3;

  private static final int LAYOUT_COVIDREPORTCHECKITEM = 4;

  private static final int LAYOUT_COVIDREPORTDETAIL = 5;

  private static final int LAYOUT_COVIDREPORTEDIT = 6;

  private static final int LAYOUT_COVIDREPORTEDITITEM = 7;

  private static final int LAYOUT_COVIDREPORTSELECTITEM = 8;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commitment, LAYOUT_ACTIVITYCOMMITMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_finish, LAYOUT_ACTIVITYREPORTFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.covid_report_camera_item, LAYOUT_COVIDREPORTCAMERAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.covid_report_check_item, LAYOUT_COVIDREPORTCHECKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.covid_report_detail, LAYOUT_COVIDREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.covid_report_edit, LAYOUT_COVIDREPORTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.covid_report_edit_item, LAYOUT_COVIDREPORTEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.covid_report_select_item, LAYOUT_COVIDREPORTSELECTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.covid_report_detail yields 5. A layout id from another module is
    // absent, yields 0 and falls through to the null return.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      Object tag = view.getTag();
      // A null tag is reported here as a RuntimeException, because the per-layout cases need a tag
      // to compare against strings such as "layout/covid_report_edit_0".
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are grouped into blocks of 50 per helper method. For id 8 the block is (8 -
      // 1) / 50 = 0, so every id from 1 to 8 goes to internalGetViewDataBinding0.
      switch ((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, internalId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Returns null for a null or empty array before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first root view's tag is checked, and only for null.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch ((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding1(bindingComponent, views, internalId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/covid_report_edit_0" gives R.layout.covid_report_edit. HashMap.get
    // returns null for an unknown tag, and the null check below keeps unboxing from throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, named "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new instance of each of the three mappers is created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.bralevex.library.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so its table is filled only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of the tags checked in internalGetViewDataBinding0. A new layout must be added
   * here, to INTERNAL_LAYOUT_ID_LOOKUP and to that switch together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_commitment_0", com.bralevex.library.covid.R.layout.activity_commitment);
      sKeys.put("layout/activity_report_finish_0", com.bralevex.library.covid.R.layout.activity_report_finish);
      sKeys.put("layout/covid_report_camera_item_0", com.bralevex.library.covid.R.layout.covid_report_camera_item);
      sKeys.put("layout/covid_report_check_item_0", com.bralevex.library.covid.R.layout.covid_report_check_item);
      sKeys.put("layout/covid_report_detail_0", com.bralevex.library.covid.R.layout.covid_report_detail);
      sKeys.put("layout/covid_report_edit_0", com.bralevex.library.covid.R.layout.covid_report_edit);
      sKeys.put("layout/covid_report_edit_item_0", com.bralevex.library.covid.R.layout.covid_report_edit_item);
      sKeys.put("layout/covid_report_select_item_0", com.bralevex.library.covid.R.layout.covid_report_select_item);
    }
  }
}
