/*
 * Registers the single route of the map group, /map/fences, pointing to FenceMapActivity with no
 * typed extras and with ARouter's default priority and extra values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralevex.library.activity.ui.map.FenceMapActivity;

import java.util.Map;

public class ARouter$$Group$$map implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/map/fences", RouteMeta.build(RouteType.ACTIVITY, FenceMapActivity.class, "/map/fences", "map", null, -1, Integer.MIN_VALUE));
  }
}
