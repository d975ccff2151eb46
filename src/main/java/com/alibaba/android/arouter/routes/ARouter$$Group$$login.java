/*
 * Fills the atlas with the five activity routes of the login group. The code-entry and
 * mobile-entry routes declare typed extras for conversion from URI query parameters, while the
 * other three pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralevex.library.login.InputMobileActivity;
import com.bralevex.library.login.LoginActivity;
import com.bralevex.library.login.RegisterActivity;
import com.bralevex.library.login.UpdateMobileActivity;
import com.torsavio.module.login.LoginPermissionActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The types are TypeKind ordinals: captcha_app_id, captcha_data and mobile are 8 (String),
    // while IS_UPDATE_MOBILE is 0 (boolean), so ?IS_UPDATE_MOBILE=true in a URI becomes a boolean
    // extra.
    atlas.put("/login/code", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/code", "login", new HashMap<String, Integer>() {{put("captcha_app_id", 8); put("captcha_data", 8); put("IS_UPDATE_MOBILE", 0); put("mobile", 8); }}, -1, Integer.MIN_VALUE));
    // mobile has the same String type as on /login/code, so the same withString call works for
    // both routes.
    atlas.put("/login/mobile", RouteMeta.build(RouteType.ACTIVITY, InputMobileActivity.class, "/login/mobile", "login", new HashMap<String, Integer>() {{put("mobile", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/permission", RouteMeta.build(RouteType.ACTIVITY, LoginPermissionActivity.class, "/login/permission", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/login/register", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/updateMobile", RouteMeta.build(RouteType.ACTIVITY, UpdateMobileActivity.class, "/login/updatemobile", "login", null, -1, Integer.MIN_VALUE));
  }
}
