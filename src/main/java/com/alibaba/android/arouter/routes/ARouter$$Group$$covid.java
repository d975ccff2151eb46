/*
 * Registers the four activity routes of the covid group with ARouter's atlas. Three of them
 * declare String or boolean extras, and ARouter uses those types when converting URI query
 * parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralevex.library.covid.CommitmentActivity;
import com.bralevex.library.covid.CovidReportDetail;
import com.bralevex.library.covid.CovidReportEdit;
import com.bralevex.library.covid.CovidReportFinishActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$covid implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/covid/commitment", RouteMeta.build(RouteType.ACTIVITY, CommitmentActivity.class, "/covid/commitment", "covid", null, -1, Integer.MIN_VALUE));
    // EXTRA_DATA is 8 in TypeKind order (String), both here and on /covid/result.
    atlas.put("/covid/detail", RouteMeta.build(RouteType.ACTIVITY, CovidReportDetail.class, "/covid/detail", "covid", new HashMap<String, Integer>() {{put("EXTRA_DATA", 8); }}, -1, Integer.MIN_VALUE));
    // EXTRA_REPORT_TYPE is a String (8) and EXTRA_AGAIN is a boolean (0). For example,
    // ?EXTRA_AGAIN=true in a URI becomes a boolean true extra.
    atlas.put("/covid/edit", RouteMeta.build(RouteType.ACTIVITY, CovidReportEdit.class, "/covid/edit", "covid", new HashMap<String, Integer>() {{put("EXTRA_REPORT_TYPE", 8); put("EXTRA_AGAIN", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/covid/result", RouteMeta.build(RouteType.ACTIVITY, CovidReportFinishActivity.class, "/covid/result", "covid", new HashMap<String, Integer>() {{put("EXTRA_DATA", 8); }}, -1, Integer.MIN_VALUE));
  }
}
