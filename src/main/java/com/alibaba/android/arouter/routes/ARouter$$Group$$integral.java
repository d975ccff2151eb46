/*
 * Registers the only route of the integral group, /integral/details, as an activity with no typed
 * extras, using ARouter's default priority of -1 and extra of Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralevex.library.activity.tianpeng.ui.IntegralDetailsListActivity;

import java.util.Map;

public class ARouter$$Group$$integral implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/integral/details", RouteMeta.build(RouteType.ACTIVITY, IntegralDetailsListActivity.class, "/integral/details", "integral", null, -1, Integer.MIN_VALUE));
  }
}
