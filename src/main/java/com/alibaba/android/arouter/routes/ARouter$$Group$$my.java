/*
 * Registers /my/integral as the only route of the my group. ARouter loads it on first use of that
 * group, and the activity declares no typed extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralevex.library.activity.tianpeng.ui.MyIntegralActivity;

import java.util.Map;

public class ARouter$$Group$$my implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/my/integral", RouteMeta.build(RouteType.ACTIVITY, MyIntegralActivity.class, "/my/integral", "my", null, -1, Integer.MIN_VALUE));
  }
}
