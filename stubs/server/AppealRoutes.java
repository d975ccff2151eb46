/*
 * The appeal screens' part of the backend stand-in: the drivers' penalties (type 0 account, 1
 * order penalties) and their appeals, kept in memory, seeded from seed-appeal.json.
 *
 * A penalty may be appealed (punishState 0) until its time to appeal runs out; one whose time has
 * run out is marked expired (-1) when it is next asked for, as the backend's periodic job would,
 * so a list read before that still offers the appeal, and the detail or an appeal then answers
 * 1012001. An appealed penalty (1) carries its appeal: 1 under review (may be changed), 2 upheld,
 * 3 rejected, 4 more material asked for (may be appealed again).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class AppealRoutes {

    static final int EXPIRED = 1012001;
    static final int STATE_EXPIRED = -1, STATE_APPEALABLE = 0, STATE_APPEALED = 1;
    static final int APPEAL_REVIEWING = 1, APPEAL_MORE_ASKED = 4;
    static final String[] APPEAL_STATE_SHOW = {"", "申诉中", "申诉成功", "申诉驳回", "待补充材料"};

    final BackendServer s;
    final JsonObject seed = BackendServer.loadSeed("seed-appeal.json");
    /** The penalties of each driver (by uid), with their appeals. */
    final Map<String, List<JsonObject>> penalties = new HashMap<>();
    long nextAppealId = 10001;

    static void register(BackendServer s) {
        AppealRoutes a = new AppealRoutes(s);
        s.route(false, "GET /driver/punish/list", a::list);
        s.route(false, "GET /driver/punish/detail", r -> a.answer(a.checked(a.penalty(r, BackendServer.intQuery(r, "type", 0), longQuery(r, "id")))));
        s.route(false, "GET /driver/appeal/causes", r -> a.seed.getAsJsonArray("causes"));
        s.route(false, "GET /driver/appeal/orders", a::orders);
        s.route(false, "POST /driver/appeal/upload", a::upload);
        s.route(false, "POST /driver/appeal/edit", a::edit);
    }

    AppealRoutes(BackendServer s) {
        this.s = s;
        long now = System.currentTimeMillis();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("penalties").entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement p : e.getValue().getAsJsonArray()) {
                JsonObject o = p.getAsJsonObject();
                o.addProperty("punishDate", BackendServer.ago(o));
                o.addProperty("deadline", now + o.get("appealMinutesLeft").getAsLong() * 60_000);
                boolean expired = o.has("expired") && o.get("expired").getAsBoolean();
                o.addProperty("punishState", o.has("appeal") ? STATE_APPEALED : expired ? STATE_EXPIRED : STATE_APPEALABLE);
                if (o.has("appeal")) {
                    JsonObject appeal = o.getAsJsonObject("appeal");
                    appeal.addProperty("date", BackendServer.ago(appeal));
                }
                list.add(o);
            }
            penalties.put(e.getKey(), list);
        }
    }

    /** {list, total}: a page (from 1) of the driver's penalties of one type, newest first. */
    Object list(BackendServer.Req r) {
        int type = BackendServer.intQuery(r, "type", 0), page = BackendServer.intQuery(r, "page", 1),
                size = BackendServer.intQuery(r, "size", 20);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject p : penaltiesOf(r)) if (p.get("type").getAsInt() == type) all.add(p);
        all.sort((a, b) -> Long.compare(b.get("punishDate").getAsLong(), a.get("punishDate").getAsLong()));
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(all.size(), page * size); i++) list.add(answer(all.get(i)));
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", all.size());
        return data;
    }

    /** {list}: the driver's orders of the numbers in orderNos (comma-separated). */
    Object orders(BackendServer.Req r) {
        List<String> nos = Arrays.asList(r.q("orderNos") == null ? new String[0] : r.q("orderNos").split(","));
        JsonArray list = new JsonArray();
        for (JsonElement e : r.driver.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!nos.contains(BackendServer.str(o, "orderNo"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("orderNo", BackendServer.str(o, "orderNo"));
            row.addProperty("amount", BackendServer.str(o, "amount"));
            if (o.has("finishTime")) row.add("finishTime", o.get("finishTime"));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** A new appeal: for a penalty that may be appealed, or whose appeal was asked for more material. */
    Object upload(BackendServer.Req r) {
        JsonObject p = checked(penalty(r, BackendServer.intQuery(r, "type", 0), longBody(r, "punishId")));
        int state = p.get("punishState").getAsInt();
        if (state == STATE_APPEALED && p.getAsJsonObject("appeal").get("state").getAsInt() != APPEAL_MORE_ASKED)
            throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "该处置已申诉");
        JsonObject appeal = new JsonObject();
        fill(appeal, p, r);
        appeal.addProperty("id", nextAppealId++);
        p.add("appeal", appeal);
        p.addProperty("punishState", STATE_APPEALED);
        s.log("[appeal] " + BackendServer.str(r.driver, "uid") + " appealed penalty " + p.get("id") + " (appeal " + appeal.get("id") + ")");
        return null;
    }

    /** A change to an appeal that is still under review. */
    Object edit(BackendServer.Req r) {
        long appealId = longBody(r, "appealId");
        for (JsonObject p : penaltiesOf(r)) {
            JsonObject appeal = p.getAsJsonObject("appeal");
            if (appeal == null || appeal.get("id").getAsLong() != appealId) continue;
            if (appeal.get("state").getAsInt() != APPEAL_REVIEWING)
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "申诉已处理，不能修改");
            fill(appeal, p, r);
            s.log("[appeal] " + BackendServer.str(r.driver, "uid") + " changed appeal " + appealId);
            return null;
        }
        throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "申诉不存在");
    }

    /** Checks the form (cause, text, trips of the penalty, photos) and writes it into the appeal, under review. */
    void fill(JsonObject appeal, JsonObject p, BackendServer.Req r) {
        JsonObject cause = null;
        for (JsonElement c : seed.getAsJsonArray("causes"))
            if (r.b("appealTypeId") != null && c.getAsJsonObject().get("id").getAsString().equals(r.b("appealTypeId"))) cause = c.getAsJsonObject();
        if (cause == null) throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "请选择申诉原因");
        String content = r.b("appealContent");
        if (content == null || content.trim().isEmpty()) throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "请填写申诉说明");
        JsonArray orders = BackendServer.array(r, "orderNoList"), photos = BackendServer.array(r, "photoList");
        JsonArray own = p.has("orderNoList") ? p.getAsJsonArray("orderNoList") : new JsonArray();
        for (JsonElement o : orders)
            if (!own.contains(o)) throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "行程不属于该处置");
        if (photos.size() > seed.get("maxPhotos").getAsInt())
            throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "图片最多" + seed.get("maxPhotos").getAsInt() + "张");
        appeal.addProperty("state", APPEAL_REVIEWING);
        appeal.add("typeId", cause.get("id"));
        appeal.addProperty("content", content.trim());
        appeal.add("orderNoList", orders);
        appeal.add("photoList", photos);
        appeal.addProperty("date", System.currentTimeMillis());
        appeal.remove("result");
    }

    /** Marks a penalty whose time to appeal has run out, and refuses it with 1012001. */
    JsonObject checked(JsonObject p) {
        if (p.get("punishState").getAsInt() == STATE_APPEALABLE && System.currentTimeMillis() > p.get("deadline").getAsLong()) {
            p.addProperty("punishState", STATE_EXPIRED);
            throw new BackendServer.ApiError(EXPIRED, "该处置已过期，无法申诉");
        }
        return p;
    }

    JsonObject penalty(BackendServer.Req r, int type, long id) {
        for (JsonObject p : penaltiesOf(r))
            if (p.get("type").getAsInt() == type && p.get("id").getAsLong() == id) return p;
        throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "处置不存在");
    }

    List<JsonObject> penaltiesOf(BackendServer.Req r) {
        return penalties.computeIfAbsent(BackendServer.str(r.driver, "uid"), k -> new ArrayList<>());
    }

    /** A penalty as the app reads it (PunishDetail). */
    JsonObject answer(JsonObject p) {
        JsonObject a = BackendServer.pick(p, "id", "punishTypeShow", "punishReason", "punishDetail", "punishDate", "punishState", "orderNoList", "driverInfo");
        int state = p.get("punishState").getAsInt();
        JsonObject appeal = p.getAsJsonObject("appeal");
        a.addProperty("punishStateShow", state == STATE_EXPIRED ? "已过期" : state == STATE_APPEALABLE ? "可申诉"
                : APPEAL_STATE_SHOW[appeal.get("state").getAsInt()]);
        if (appeal != null) {
            a.add("appealId", appeal.get("id"));
            a.add("appealState", appeal.get("state"));
            a.add("appealTypeId", appeal.get("typeId"));
            for (JsonElement c : seed.getAsJsonArray("causes"))
                if (c.getAsJsonObject().get("id").equals(appeal.get("typeId"))) a.add("appealTypeName", c.getAsJsonObject().get("name"));
            a.add("appealContent", appeal.get("content"));
            a.add("appealDate", appeal.get("date"));
            if (appeal.has("result")) a.add("appealResult", appeal.get("result"));
            a.add("appealOrderNoList", appeal.get("orderNoList"));
            a.add("appealPhotoList", appeal.get("photoList"));
            a.add("originalAppealPhotoList", appeal.get("photoList"));
        }
        return a;
    }

    static long longQuery(BackendServer.Req r, String name) {
        try {
            return Long.parseLong(r.q(name));
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "参数错误 " + name);
        }
    }

    static long longBody(BackendServer.Req r, String name) {
        try {
            return Long.parseLong(r.b(name));
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "参数错误 " + name);
        }
    }
}
