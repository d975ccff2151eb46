/*
 * Adds the three activity routes of the activity group to the shared atlas map, and none of them
 * declares typed extras, so each params map is null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralevex.library.activity.ui.detail.ActivityDetailActivity;
import com.bralevex.library.activity.ui.list.ActivityListActivity;
import com.bralevex.library.activity.ui.rank.ActivityRankActivity;

import java.util.Map;

public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each build call passes -1 as the priority and Integer.MIN_VALUE as the extra, which are
    // ARouter's defaults when a route sets neither. A put with a key already present replaces the
    // earlier entry.
    atlas.put("/activity/detail", RouteMeta.build(RouteType.ACTIVITY, ActivityDetailActivity.class, "/activity/detail", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/list", RouteMeta.build(RouteType.ACTIVITY, ActivityListActivity.class, "/activity/list", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/rank", RouteMeta.build(RouteType.ACTIVITY, ActivityRankActivity.class, "/activity/rank", "activity", null, -1, Integer.MIN_VALUE));
  }
}
