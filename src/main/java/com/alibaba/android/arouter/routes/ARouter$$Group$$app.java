/*
 * Maps five paths in the app group to their activity classes, filling the atlas that ARouter hands
 * to loadInto when the group is first used. Two of these routes declare typed extras, and ARouter
 * uses those types to convert query parameters when a route is opened from a URI.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torsavio.module.business.ui.activity.AdvertisementActivity;
import com.torsavio.module.business.ui.MainActivity;
import com.torsavio.module.business.ui.activity.SecureProtocolActivity;
import com.torsavio.module.business.ui.SplashActivity;
import com.torsavio.module.business.webview.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/advertisement", RouteMeta.build(RouteType.ACTIVITY, AdvertisementActivity.class, "/app/advertisement", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/home", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/home", "app", null, -1, Integer.MIN_VALUE));
    // EXTRA_SECURE_PROTOCOL is typed 10, which is Parcelable in ARouter's TypeKind order.
    atlas.put("/app/secure_protocol", RouteMeta.build(RouteType.ACTIVITY, SecureProtocolActivity.class, "/app/secure_protocol", "app", new HashMap<String, Integer>() {{put("EXTRA_SECURE_PROTOCOL", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splash", "app", null, -1, Integer.MIN_VALUE));
    // The types follow TypeKind ordinals: r_url and r_title are 8 (String), and r_page_from_type
    // is 3 (int), so callers should set the page type with withInt rather than as text.
    atlas.put("/app/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/app/webview", "app", new HashMap<String, Integer>() {{put("r_url", 8); put("r_title", 8); put("r_page_from_type", 3); }}, -1, Integer.MIN_VALUE));
  }
}
