package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.torsavio.module.basecommon.router.LocationProviderImpl;
import com.torsavio.module.basecommon.router.LoginProviderImpl;

import java.util.Map;

/**
 * The providers of the basecommon module, by the interface they serve.
 */
public class ARouter$$Providers$$basecommon implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.bralevex.library.activity.rpc.ILocationProvider", RouteMeta.build(RouteType.PROVIDER, LocationProviderImpl.class, "/location/current_location", "location", null, -1, Integer.MIN_VALUE));
    providers.put("com.bralevex.library.login.provider.LoginProvider", RouteMeta.build(RouteType.PROVIDER, LoginProviderImpl.class, "/login_/provider", "login_", null, -1, Integer.MIN_VALUE));
  }
}
