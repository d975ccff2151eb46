/*
 * Registers /login_/provider as a PROVIDER route for LoginProviderImpl. ARouter builds that
 * instance on the first lookup and returns the cached one afterwards, and the trailing underscore
 * makes this a group separate from login.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torsavio.module.basecommon.router.LoginProviderImpl;

import java.util.Map;

public class ARouter$$Group$$login_ implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login_/provider", RouteMeta.build(RouteType.PROVIDER, LoginProviderImpl.class, "/login_/provider", "login_", null, -1, Integer.MIN_VALUE));
  }
}
