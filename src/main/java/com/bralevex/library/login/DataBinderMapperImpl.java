package com.bralevex.library.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.login.databinding.ActivityInputMobileBindingImpl;
import com.bralevex.library.login.databinding.ActivityInputNewMobileBindingImpl;
import com.bralevex.library.login.databinding.ActivityLoginBindingImpl;
import com.bralevex.library.login.databinding.ActivityRegisterBindingImpl;
import com.bralevex.library.login.databinding.ActivityUpdateMobileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds the bindings of the login layouts from their inflated roots and maps their root tags
 * back to layout ids; the two dialogs have view bindings and are not listed here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYINPUTMOBILE = 1;

  private static final int LAYOUT_ACTIVITYINPUTNEWMOBILE = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYREGISTER = 4;

  private static final int LAYOUT_ACTIVITYUPDATEMOBILE = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralevex.library.login.R.layout.activity_input_mobile, LAYOUT_ACTIVITYINPUTMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralevex.library.login.R.layout.activity_input_new_mobile, LAYOUT_ACTIVITYINPUTNEWMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralevex.library.login.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralevex.library.login.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralevex.library.login.R.layout.activity_update_mobile, LAYOUT_ACTIVITYUPDATEMOBILE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.bralevex.library.baselibrary.DataBinderMapperImpl());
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
        case  LAYOUT_ACTIVITYINPUTMOBILE: {
          if ("layout/activity_input_mobile_0".equals(tag)) {
            return new ActivityInputMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTNEWMOBILE: {
          if ("layout/activity_input_new_mobile_0".equals(tag)) {
            return new ActivityInputNewMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_new_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEMOBILE: {
          if ("layout/activity_update_mobile_0".equals(tag)) {
            return new ActivityUpdateMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_mobile is invalid. Received: " + tag);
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

    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_input_mobile_0", com.bralevex.library.login.R.layout.activity_input_mobile);
      sKeys.put("layout/activity_input_new_mobile_0", com.bralevex.library.login.R.layout.activity_input_new_mobile);
      sKeys.put("layout/activity_login_0", com.bralevex.library.login.R.layout.activity_login);
      sKeys.put("layout/activity_register_0", com.bralevex.library.login.R.layout.activity_register);
      sKeys.put("layout/activity_update_mobile_0", com.bralevex.library.login.R.layout.activity_update_mobile);
    }
  }
}
