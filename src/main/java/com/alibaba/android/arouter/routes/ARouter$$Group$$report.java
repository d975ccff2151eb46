/*
 * Registers the three activity routes of the report group in the atlas ARouter supplies. The
 * detail and edit routes declare one typed extra each, while the list route declares none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralevex.library.order.report.ReportDetailActivity;
import com.bralevex.library.order.report.ReportEditActivity;
import com.bralevex.library.order.report.ReportListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$report implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // EXTRA_REPORT_DATA is 8 (String).
    atlas.put("/report/detail", RouteMeta.build(RouteType.ACTIVITY, ReportDetailActivity.class, "/report/detail", "report", new HashMap<String, Integer>() {{put("EXTRA_REPORT_DATA", 8); }}, -1, Integer.MIN_VALUE));
    // EXTRA_ORDER_DATA is 10 (Parcelable), with the same name and type as on
    // /accident/report/edit, so one Parcelable order value can open either screen.
    atlas.put("/report/edit", RouteMeta.build(RouteType.ACTIVITY, ReportEditActivity.class, "/report/edit", "report", new HashMap<String, Integer>() {{put("EXTRA_ORDER_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/report/list", RouteMeta.build(RouteType.ACTIVITY, ReportListActivity.class, "/report/list", "report", null, -1, Integer.MIN_VALUE));
  }
}
