/*
 * Fills the atlas with the fourteen activity routes of the person group, covering the account,
 * settings, wallet and withdrawal screens. Only the wallet-detail and withdraw-detail routes
 * declare typed extras. ARouter loads the whole group the first time any /person path is
 * navigated.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrenor.demo.personmodule.AboutUsActivity;
import com.dorrenor.demo.personmodule.AccountActivity;
import com.dorrenor.module.personmodule.BillDailyActivity;
import com.dorrenor.demo.personmodule.BindAliPayActivity;
import com.dorrenor.module.personmodule.HeatOverlayTencentActivity;
import com.dorrenor.module.personmodule.ModeSettingActivity;
import com.dorrenor.demo.personmodule.PersonalCenterActivity;
import com.dorrenor.demo.personmodule.SelfTestActivity;
import com.dorrenor.demo.personmodule.SettingActivity;
import com.dorrenor.demo.personmodule.UserDataAuditStatusActivity;
import com.dorrenor.demo.personmodule.WalletDetailActivity;
import com.dorrenor.demo.personmodule.WalletHomeActivity;
import com.dorrenor.demo.personmodule.WalletListActivity;
import com.dorrenor.demo.personmodule.WithdrawDetailActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Every entry passes "person" as its group, which is the first segment of its path, and this is
 * how ARouter finds this class for a requested path.
 */
public class ARouter$$Group$$person implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null params map means the route declares no typed extras, so ARouter converts no URI query
    // parameters into extras for it.
    atlas.put("/person/aboutus", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/person/aboutus", "person", null, -1, Integer.MIN_VALUE));
    atlas.put("/person/account", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/person/account", "person", null, -1, Integer.MIN_VALUE));
    // BillDailyActivity and the other classes from the module package sit in the same group as
    // those from the demo package. Group membership comes only from the path, not from the class's
    // package.
    atlas.put("/person/billdaily", RouteMeta.build(RouteType.ACTIVITY, BillDailyActivity.class, "/person/billdaily", "person", null, -1, Integer.MIN_VALUE));
    atlas.put("/person/bindAlipay", RouteMeta.build(RouteType.ACTIVITY, BindAliPayActivity.class, "/person/bindalipay", "person", null, -1, Integer.MIN_VALUE));
    atlas.put("/person/center", RouteMeta.build(RouteType.ACTIVITY, PersonalCenterActivity.class, "/person/center", "person", null, -1, Integer.MIN_VALUE));
    atlas.put("/person/heat_overlay", RouteMeta.build(RouteType.ACTIVITY, HeatOverlayTencentActivity.class, "/person/heat_overlay", "person", null, -1, Integer.MIN_VALUE));
    atlas.put("/person/mode_setting", RouteMeta.build(RouteType.ACTIVITY, ModeSettingActivity.class, "/person/mode_setting", "person", null, -1, Integer.MIN_VALUE));
    atlas.put("/person/selftest", RouteMeta.build(RouteType.ACTIVITY, SelfTestActivity.class, "/person/selftest", "person", null, -1, Integer.MIN_VALUE));
    atlas.put("/person/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/person/setting", "person", null, -1, Integer.MIN_VALUE));
    atlas.put("/person/user", RouteMeta.build(RouteType.ACTIVITY, UserDataAuditStatusActivity.class, "/person/user", "person", null, -1, Integer.MIN_VALUE));
    // isUnPay and is_income are 0 (boolean), and ID is 8 (String), so a numeric id must be passed
    // as text.
    atlas.put("/person/walletdetail", RouteMeta.build(RouteType.ACTIVITY, WalletDetailActivity.class, "/person/walletdetail", "person", new HashMap<String, Integer>() {{put("isUnPay", 0); put("ID", 8); put("is_income", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/person/wallethome", RouteMeta.build(RouteType.ACTIVITY, WalletHomeActivity.class, "/person/wallethome", "person", null, -1, Integer.MIN_VALUE));
    atlas.put("/person/walletlist", RouteMeta.build(RouteType.ACTIVITY, WalletListActivity.class, "/person/walletlist", "person", null, -1, Integer.MIN_VALUE));
    // withdrawNo is a String (8) and show_button is a boolean (0). For example,
    // /person/withdrawdetail?withdrawNo=W1&show_button=true yields the String "W1" and the boolean
    // true.
    atlas.put("/person/withdrawdetail", RouteMeta.build(RouteType.ACTIVITY, WithdrawDetailActivity.class, "/person/withdrawdetail", "person", new HashMap<String, Integer>() {{put("withdrawNo", 8); put("show_button", 0); }}, -1, Integer.MIN_VALUE));
  }
}
