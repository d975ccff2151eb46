/*
 * Builds bindings for this module's six report layouts and maps between layout resource ids and
 * root-view tag strings. getDataBinder turns an R.layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals the expected
 * "layout/<name>_0" string and constructs the matching *BindingImpl. getLayoutId goes the other
 * way through InnerLayoutIdLookup, from a tag string back to the resource id. collectDependencies
 * supplies the mappers of other modules, so layouts unknown here return null or 0 from this class
 * and are left to those mappers.
 */
package com.bralevex.library.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.bralevex.library.order.databinding.ReportDetailBindingImpl;
import com.bralevex.library.order.databinding.ReportEditBindingImpl;
import com.bralevex.library.order.databinding.ReportListBindingImpl;
import com.bralevex.library.order.databinding.ReportListItemViewBindingImpl;
import com.bralevex.library.order.databinding.ReportReasonBindingImpl;
import com.bralevex.library.order.databinding.ReportReasonItemViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_REPORTDETAIL = 1;

  private static final int LAYOUT_REPORTEDIT = 2;

  private static final int LAYOUT_REPORTLIST = 3;

  private static final int LAYOUT_REPORTLISTITEMVIEW = 4;

  private static final int LAYOUT_REPORTREASON = 5;

  private static final int LAYOUT_REPORTREASONITEMVIEW = 6;

  /**
   * Maps R.layout ids, which are arbitrary ints, to the dense constants 1..6 so getDataBinder can
   * switch on them; the capacity of 6 matches the six puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralevex.library.order.R.layout.report_detail, LAYOUT_REPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralevex.library.order.R.layout.report_edit, LAYOUT_REPORTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralevex.library.order.R.layout.report_list, LAYOUT_REPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralevex.library.order.R.layout.report_list_item_view, LAYOUT_REPORTLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralevex.library.order.R.layout.report_reason, LAYOUT_REPORTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralevex.library.order.R.layout.report_reason_item_view, LAYOUT_REPORTREASONITEMVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call returns a new list with one mapper per dependency module: the androidx base
    // adapters, the chad library and the venus base library; the capacity of 3 matches the three
    // adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.bralevex.library.baselibrary.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not registered here yields 0, which skips the switch and returns null; for
    // example, a layout from the base library gets null from this method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag is required because each case compares it to a fixed string; a view without a tag
      // raises a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_REPORTDETAIL: {
          // Only the exact "_0" tag is accepted, and any other tag value throws an
          // IllegalArgumentException that quotes what was received; every case below follows the
          // same pattern.
          if ("layout/report_detail_0".equals(tag)) {
            return new ReportDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTEDIT: {
          if ("layout/report_edit_0".equals(tag)) {
            return new ReportEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTLIST: {
          if ("layout/report_list_0".equals(tag)) {
            return new ReportListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_list is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTLISTITEMVIEW: {
          if ("layout/report_list_item_view_0".equals(tag)) {
            return new ReportListItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_list_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTREASON: {
          if ("layout/report_reason_0".equals(tag)) {
            return new ReportReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTREASONITEMVIEW: {
          if ("layout/report_reason_item_view_0".equals(tag)) {
            return new ReportReasonItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_reason_item_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; no case builds a binding from several roots, so a
      // known layout with a tagged first view still falls through to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers get one "not found" value.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, and unboxing that null would throw, hence the
    // explicit null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any key but 0, the only one registered.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys must be the same strings getDataBinder compares against, so both tables need
     * changing together when a layout is added or renamed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/report_detail_0", com.bralevex.library.order.R.layout.report_detail);
      sKeys.put("layout/report_edit_0", com.bralevex.library.order.R.layout.report_edit);
      sKeys.put("layout/report_list_0", com.bralevex.library.order.R.layout.report_list);
      sKeys.put("layout/report_list_item_view_0", com.bralevex.library.order.R.layout.report_list_item_view);
      sKeys.put("layout/report_reason_0", com.bralevex.library.order.R.layout.report_reason);
      sKeys.put("layout/report_reason_item_view_0", com.bralevex.library.order.R.layout.report_reason_item_view);
    }
  }
}
