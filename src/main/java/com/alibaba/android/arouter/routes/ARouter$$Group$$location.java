/*
 * Registers /location/current_location as a PROVIDER route. Navigating to it therefore yields a
 * LocationProviderImpl instance that ARouter creates once, initialises and caches, rather than
 * starting an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torsavio.module.basecommon.router.LocationProviderImpl;

import java.util.Map;

public class ARouter$$Group$$location implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/location/current_location", RouteMeta.build(RouteType.PROVIDER, LocationProviderImpl.class, "/location/current_location", "location", null, -1, Integer.MIN_VALUE));
  }
}
