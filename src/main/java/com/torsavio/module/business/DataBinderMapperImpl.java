/*
 * Turns inflated layout views of the business module into their binding classes. A layout resource
 * id is translated through layoutIdToCode into a small local code, and that code selects a switch
 * case. The view's tag must equal the expected "layout/<name>_0" string before the matching
 * binding is built. LayoutNameMap holds the reverse route from those same tag strings to resource
 * ids, and collectDependencies lists the seven mappers covering layouts outside this module.
 * Adding a layout means a new constant, a layoutIdToCode entry, a switch case and a LayoutNameMap
 * entry, all using the same name.
 */
package com.torsavio.module.business;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.ActivityAdvertisementBinding;
import com.bralevex.library.ActivityFaceVerifyBinding;
import com.bralevex.library.ActivityMainBinding;
import com.bralevex.library.ActivityMessageBinding;
import com.bralevex.library.ActivityProtocolBinding;
import com.bralevex.library.FragmentEventMsgBinding;
import com.bralevex.library.FragmentHomepageActivityBinding;
import com.bralevex.library.FragmentHomepageMsgBinding;
import com.bralevex.library.FragmentSystemMsgBinding;
import com.bralevex.library.SplashActivityBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 10. They must stay above 0, because 0 is what SparseIntArray.get
   * returns for an unknown id.
   */
  private static final int LAYOUT_ACTIVITYADVERTISEMENT = 1;

  private static final int LAYOUT_ACTIVITYFACEVERIFY = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMESSAGE = 4;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 5;

  private static final int LAYOUT_FRAGMENTEVENTMSG = 6;

  private static final int LAYOUT_FRAGMENTHOMEPAGEACTIVITY = 7;

  private static final int LAYOUT_FRAGMENTHOMEPAGEMSG = 8;

  private static final int LAYOUT_FRAGMENTSYSTEMMSG = 9;

  private static final int LAYOUT_SPLASHACTIVITY = 10;

  /**
   * Keyed by R.layout id, with the local code as value; capacity 10 matches the ten entries.
   */
  private static final SparseIntArray layoutIdToCode = new SparseIntArray(10);

  static {
    // Each R.layout id is paired with its code. A layout left out here is never bound by
    // getDataBinder, even if it has a switch case.
    layoutIdToCode.put(R.layout.activity_advertisement, LAYOUT_ACTIVITYADVERTISEMENT);
    layoutIdToCode.put(R.layout.activity_face_verify, LAYOUT_ACTIVITYFACEVERIFY);
    layoutIdToCode.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdToCode.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    layoutIdToCode.put(R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    layoutIdToCode.put(R.layout.fragment_event_msg, LAYOUT_FRAGMENTEVENTMSG);
    layoutIdToCode.put(R.layout.fragment_homepage_activity, LAYOUT_FRAGMENTHOMEPAGEACTIVITY);
    layoutIdToCode.put(R.layout.fragment_homepage_msg, LAYOUT_FRAGMENTHOMEPAGEMSG);
    layoutIdToCode.put(R.layout.fragment_system_msg, LAYOUT_FRAGMENTSYSTEMMSG);
    layoutIdToCode.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torsavio.module.basecommon.DataBinderMapperImpl());
    result.add(new com.bralevex.library.activity.DataBinderMapperImpl());
    result.add(new com.bralevex.library.appeal.DataBinderMapperImpl());
    result.add(new com.bralevex.library.baselibrary.DataBinderMapperImpl());
    result.add(new com.bralevex.library.covid.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main yields 3, which selects the LAYOUT_ACTIVITYMAIN case. An
    // id not in the table yields 0, and the method returns null.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An owned layout whose root view lacks a tag cannot be checked against the expected name,
      // so it fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADVERTISEMENT: {
          // Calling equals on the literal returns false for any tag that is not this exact string,
          // including tags that are not Strings.
          if ("layout/activity_advertisement_0".equals(tag)) {
            return new ActivityAdvertisementBinding(component, view);
          }
          // A tag naming another layout, such as "layout/activity_main_0" arriving here, throws
          // rather than building the wrong binding.
          throw new IllegalArgumentException("The tag for activity_advertisement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEVERIFY: {
          if ("layout/activity_face_verify_0".equals(tag)) {
            return new ActivityFaceVerifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCOL: {
          if ("layout/activity_protocol_0".equals(tag)) {
            return new ActivityProtocolBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTMSG: {
          if ("layout/fragment_event_msg_0".equals(tag)) {
            return new FragmentEventMsgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGEACTIVITY: {
          if ("layout/fragment_homepage_activity_0".equals(tag)) {
            return new FragmentHomepageActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGEMSG: {
          if ("layout/fragment_homepage_msg_0".equals(tag)) {
            return new FragmentHomepageMsgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEMMSG: {
          if ("layout/fragment_system_msg_0".equals(tag)) {
            return new FragmentSystemMsgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITY: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids without a local code, since each of the ten codes has a case
    // that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before view[0] is read.
    if(view == null || view.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and for every layout id the method ends by returning
    // null.
    if (layoutIdToCode.get(layoutId) > 0) {
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The keys are the same tag strings checked in getDataBinder, so "layout/splash_activity_0"
    // gives R.layout.splash_activity. Unknown tags give 0.
    Integer tmpVal = LayoutNameMap.layoutNameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; any other id returns null.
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
    /**
     * Capacity 10 matches the ten tag entries. These strings must stay identical to those compared
     * in getDataBinder.
     */
    static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(10);

    static {
      layoutNameToId.put("layout/activity_advertisement_0", R.layout.activity_advertisement);
      layoutNameToId.put("layout/activity_face_verify_0", R.layout.activity_face_verify);
      layoutNameToId.put("layout/activity_main_0", R.layout.activity_main);
      layoutNameToId.put("layout/activity_message_0", R.layout.activity_message);
      layoutNameToId.put("layout/activity_protocol_0", R.layout.activity_protocol);
      layoutNameToId.put("layout/fragment_event_msg_0", R.layout.fragment_event_msg);
      layoutNameToId.put("layout/fragment_homepage_activity_0", R.layout.fragment_homepage_activity);
      layoutNameToId.put("layout/fragment_homepage_msg_0", R.layout.fragment_homepage_msg);
      layoutNameToId.put("layout/fragment_system_msg_0", R.layout.fragment_system_msg);
      layoutNameToId.put("layout/splash_activity_0", R.layout.splash_activity);
    }
  }
}
