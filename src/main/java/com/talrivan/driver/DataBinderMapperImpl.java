/*
 * Maps data-binding layout ids and tags to bindings for the app module but holds no layouts of its
 * own. Both lookup tables are empty, so the binder methods return null and getLayoutId returns 0.
 * collectDependencies returns the twelve library mappers that cover the other layouts, and
 * binding-resource ids resolve only for id 0.
 */
package com.talrivan.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Nothing in this class writes to it, so get returns SparseIntArray's default of 0 for every
   * layout id.
   */
  private static final SparseIntArray layoutIdToCode = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torsavio.module.basecommon.DataBinderMapperImpl());
    result.add(new com.torsavio.module.business.DataBinderMapperImpl());
    result.add(new com.dorrenor.module.personmodule.DataBinderMapperImpl());
    result.add(new com.dorrenor.ordermodule.DataBinderMapperImpl());
    result.add(new com.bralevex.library.activity.DataBinderMapperImpl());
    result.add(new com.bralevex.library.appeal.DataBinderMapperImpl());
    result.add(new com.bralevex.library.baselibrary.DataBinderMapperImpl());
    result.add(new com.bralevex.library.covid.DataBinderMapperImpl());
    result.add(new com.bralevex.library.login.DataBinderMapperImpl());
    result.add(new com.bralevex.library.safetyguard.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A code above 0 would mark a layout this mapper owns. With the empty table the test fails for
    // any id, and the method returns null.
    if (layoutIdToCode.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before view[0] is read.
    if(view == null || view.length == 0) {
      return null;
    }
    if (layoutIdToCode.get(layoutId) > 0) {
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map is empty, so any non-null tag also yields 0.
    Integer tmpVal = LayoutNameMap.layoutNameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so every id except 0 yields null.
    String tmpVal = BrIdNameMap.brIdToName.get(localId);
    return tmpVal;
  }

  private static class BrIdNameMap {
    static final SparseArray<String> brIdToName = new SparseArray<String>(1);
    static {
      brIdToName.put(0, "_all");
    }
  }

  private static class LayoutNameMap {
    static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(0);
  }
}
