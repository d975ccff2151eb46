/*
 * Registers the order group, which has four activity routes and one PROVIDER route. ARouter
 * instantiates OrderServiceImpl once and caches it instead of starting a screen. Three routes
 * declare typed extras, which ARouter uses to convert URI query parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrenor.ordermodule.ConversationActivity;
import com.dorrenor.ordermodule.OrderDetailActivity;
import com.dorrenor.ordermodule.OrderListActivity;
import com.dorrenor.ordermodule.OrderOperationActivity;
import com.dorrenor.ordermodule.service.OrderServiceImpl;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/order/conversation", RouteMeta.build(RouteType.ACTIVITY, ConversationActivity.class, "/order/conversation", "order", null, -1, Integer.MIN_VALUE));
    // ORDER_NO_EXTRA is 8 (String), the same as on /order/operation.
    atlas.put("/order/detail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/order/detail", "order", new HashMap<String, Integer>() {{put("ORDER_NO_EXTRA", 8); }}, -1, Integer.MIN_VALUE));
    // By TypeKind ordinal, FROM_ACTIVITY is a boolean (0), START_DATE a long (4), ACTIVITY_ID and
    // r_title Strings (8), and r_page_from_type an int (3). The last two names have the same types
    // as on /app/webview.
    atlas.put("/order/list", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/order/list", "order", new HashMap<String, Integer>() {{put("FROM_ACTIVITY", 0); put("START_DATE", 4); put("ACTIVITY_ID", 8); put("r_title", 8); put("r_page_from_type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/order/operation", RouteMeta.build(RouteType.ACTIVITY, OrderOperationActivity.class, "/order/operation", "order", new HashMap<String, Integer>() {{put("ORDER_NO_EXTRA", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/order/service_dialog", RouteMeta.build(RouteType.PROVIDER, OrderServiceImpl.class, "/order/service_dialog", "order", null, -1, Integer.MIN_VALUE));
  }
}
