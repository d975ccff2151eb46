package com.dorrenor.ordermodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenor.ordermodule.databinding.AccidentActListBindingImpl;
import com.dorrenor.ordermodule.databinding.AccidentAppealBindingImpl;
import com.dorrenor.ordermodule.databinding.AccidentDetailBindingImpl;
import com.dorrenor.ordermodule.databinding.AccidentEditBindingImpl;
import com.dorrenor.ordermodule.databinding.ActivityConversationBindingImpl;
import com.dorrenor.ordermodule.databinding.OrderConversationFragmentBindingImpl;
import com.dorrenor.ordermodule.databinding.OrderListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds the bindings of the order module's layouts (accident reports, order pick list,
 * passenger conversation) and lists the mappers it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACCIDENTACTLIST = 1;

  private static final int LAYOUT_ACCIDENTAPPEAL = 2;

  private static final int LAYOUT_ACCIDENTDETAIL = 3;

  private static final int LAYOUT_ACCIDENTEDIT = 4;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 5;

  private static final int LAYOUT_ORDERCONVERSATIONFRAGMENT = 6;

  private static final int LAYOUT_ORDERLIST = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenor.ordermodule.R.layout.accident_act_list, LAYOUT_ACCIDENTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenor.ordermodule.R.layout.accident_appeal, LAYOUT_ACCIDENTAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenor.ordermodule.R.layout.accident_detail, LAYOUT_ACCIDENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenor.ordermodule.R.layout.accident_edit, LAYOUT_ACCIDENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenor.ordermodule.R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenor.ordermodule.R.layout.order_conversation_fragment, LAYOUT_ORDERCONVERSATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrenor.ordermodule.R.layout.order_list, LAYOUT_ORDERLIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCIDENTACTLIST: {
          if ("layout/accident_act_list_0".equals(tag)) {
            return new AccidentActListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for accident_act_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCIDENTAPPEAL: {
          if ("layout/accident_appeal_0".equals(tag)) {
            return new AccidentAppealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for accident_appeal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCIDENTDETAIL: {
          if ("layout/accident_detail_0".equals(tag)) {
            return new AccidentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for accident_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCIDENTEDIT: {
          if ("layout/accident_edit_0".equals(tag)) {
            return new AccidentEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for accident_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATION: {
          if ("layout/activity_conversation_0".equals(tag)) {
            return new ActivityConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONVERSATIONFRAGMENT: {
          if ("layout/order_conversation_fragment_0".equals(tag)) {
            return new OrderConversationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_conversation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERLIST: {
          if ("layout/order_list_0".equals(tag)) {
            return new OrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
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

    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/accident_act_list_0", com.dorrenor.ordermodule.R.layout.accident_act_list);
      sKeys.put("layout/accident_appeal_0", com.dorrenor.ordermodule.R.layout.accident_appeal);
      sKeys.put("layout/accident_detail_0", com.dorrenor.ordermodule.R.layout.accident_detail);
      sKeys.put("layout/accident_edit_0", com.dorrenor.ordermodule.R.layout.accident_edit);
      sKeys.put("layout/activity_conversation_0", com.dorrenor.ordermodule.R.layout.activity_conversation);
      sKeys.put("layout/order_conversation_fragment_0", com.dorrenor.ordermodule.R.layout.order_conversation_fragment);
      sKeys.put("layout/order_list_0", com.dorrenor.ordermodule.R.layout.order_list);
    }
  }
}
