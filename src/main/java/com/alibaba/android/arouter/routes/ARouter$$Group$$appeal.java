/*
 * Fills the atlas with the six activity routes of the appeal group, ranging from the cause and
 * order pickers to the detail and edit screens. Several routes declare typed extras, and ARouter
 * relies on those types when it turns URI query parameters into extras for the started activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralevex.library.appeal.detail.ui.AppealDetailActivity;
import com.bralevex.library.appeal.edit.ui.AppealEditDetailActivity;
import com.bralevex.library.appeal.edit.ui.SelectAppealCauseListActivity;
import com.bralevex.library.appeal.edit.ui.SelectAppealOrderListActivity;
import com.bralevex.library.appeal.list.ui.AppealOrderDetailActivity;
import com.bralevex.library.appeal.list.ui.NewAppealOrderListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$appeal implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/appeal/cause", RouteMeta.build(RouteType.ACTIVITY, SelectAppealCauseListActivity.class, "/appeal/cause", "appeal", null, -1, Integer.MIN_VALUE));
    // The types are TypeKind ordinals: REFRESH is 0 (boolean), POSITION_DATA is 10 (Parcelable),
    // and PUNISH_ID and PARAMS_ID are 4 (long).
    atlas.put("/appeal/detail", RouteMeta.build(RouteType.ACTIVITY, AppealDetailActivity.class, "/appeal/detail", "appeal", new HashMap<String, Integer>() {{put("REFRESH", 0); put("POSITION_DATA", 10); put("PUNISH_ID", 4); put("PARAMS_ID", 4); }}, -1, Integer.MIN_VALUE));
    // PARAMS_ID is again a long here, and TYPE is 3 (int).
    atlas.put("/appeal/edit", RouteMeta.build(RouteType.ACTIVITY, AppealEditDetailActivity.class, "/appeal/edit", "appeal", new HashMap<String, Integer>() {{put("POSITION_DATA", 10); put("PARAMS_ID", 4); put("TYPE", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/appeal/order", RouteMeta.build(RouteType.ACTIVITY, NewAppealOrderListActivity.class, "/appeal/order", "appeal", null, -1, Integer.MIN_VALUE));
    // Unlike on the detail and edit routes, PARAMS_ID is 8 here (String), so callers of
    // /appeal/order/detail must pass it with withString rather than withLong.
    atlas.put("/appeal/order/detail", RouteMeta.build(RouteType.ACTIVITY, AppealOrderDetailActivity.class, "/appeal/order/detail", "appeal", new HashMap<String, Integer>() {{put("PARAMS_ID", 8); }}, -1, Integer.MIN_VALUE));
    // Both extras are 9 (Serializable), so the order list and the memo must be sent as
    // Serializable values.
    atlas.put("/appeal/select", RouteMeta.build(RouteType.ACTIVITY, SelectAppealOrderListActivity.class, "/appeal/select", "appeal", new HashMap<String, Integer>() {{put("ORDER_WITHDRAWN_MEMO", 9); put("PARAMS_ORDER_LIST", 9); }}, -1, Integer.MIN_VALUE));
  }
}
