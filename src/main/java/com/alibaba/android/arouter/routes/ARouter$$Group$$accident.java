/*
 * Registers four activity routes of the accident group into the map ARouter passes in, each keyed
 * by its path. ARouter calls loadInto the first time a path under /accident is navigated, then
 * resolves each requested path to its RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrenor.ordermodule.accident.AccidentAppealAct;
import com.dorrenor.ordermodule.accident.AccidentDetailAct;
import com.dorrenor.ordermodule.accident.AccidentEditAct;
import com.dorrenor.ordermodule.accident.AccidentListAct;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$accident implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/accident/report/appeal", RouteMeta.build(RouteType.ACTIVITY, AccidentAppealAct.class, "/accident/report/appeal", "accident", null, -1, Integer.MIN_VALUE));
    atlas.put("/accident/report/detail", RouteMeta.build(RouteType.ACTIVITY, AccidentDetailAct.class, "/accident/report/detail", "accident", null, -1, Integer.MIN_VALUE));
    // The params map records each declared extra with its ARouter TypeKind ordinal. Here 10 marks
    // EXTRA_ORDER_DATA as Parcelable, so callers must supply a Parcelable under that key.
    atlas.put("/accident/report/edit", RouteMeta.build(RouteType.ACTIVITY, AccidentEditAct.class, "/accident/report/edit", "accident", new HashMap<String, Integer>() {{put("EXTRA_ORDER_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/accident/report/list", RouteMeta.build(RouteType.ACTIVITY, AccidentListAct.class, "/accident/report/list", "accident", null, -1, Integer.MIN_VALUE));
  }
}
