/*
 * The order area of the backend stand-in: the driver's orders (list, detail, fare breakdown), the
 * order in service moved through its states by the driver's steps and by the passenger's payment,
 * cancelling with a reason, the chat with the passenger, accident reports and file uploads.
 *
 * The orders are the ones the seed drivers carry (seed.json), completed with their route,
 * passenger and times from seed-order.json, plus that file's older orders. Status: 1 on the way to
 * the pickup, 2 arrived at the pickup, 3 in trip, 4 trip ended (the passenger pays payAfterSeconds
 * later), 5 finished, 6 cancelled. Amounts are yuan; the wait-fee price is fen a minute.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class OrderRoutes {

    static final int TO_PICKUP = 1, ARRIVED = 2, IN_TRIP = 3, ENDED = 4, FINISHED = 5, CANCELLED = 6;
    static final int SENDER_PASSENGER = 1, SENDER_DRIVER = 2;
    static final int WRONG_STATE = 4101, NOT_YOURS = 4102, REVOKE_LATE = 4103, CHAT_CLOSED = 4104;
    static final String[] STATUS_SHOW = {"", "去接乘客", "已到达上车点", "行程中", "待支付", "已完成", "已取消"};

    final BackendServer s;
    final JsonObject seed = BackendServer.loadSeed("seed-order.json");
    final JsonObject pricing = seed.getAsJsonObject("pricing");
    /** Chat messages by order number, oldest first. */
    final Map<String, List<JsonObject>> chats = new HashMap<>();
    final Map<String, JsonArray> accidents = new HashMap<>();
    int nextId = 1;

    static void register(BackendServer s) {
        new OrderRoutes(s).routes();
    }

    OrderRoutes(BackendServer s) {
        this.s = s;
        long now = System.currentTimeMillis();
        JsonObject details = seed.getAsJsonObject("details");
        JsonObject older = seed.getAsJsonObject("olderOrders");
        for (JsonElement e : s.drivers) {
            JsonObject d = e.getAsJsonObject();
            JsonArray orders = d.getAsJsonArray("orders");
            for (JsonElement o : orders) {
                JsonObject order = o.getAsJsonObject();
                if (details.has(BackendServer.str(order, "orderNo")))
                    complete(order, details.getAsJsonObject(BackendServer.str(order, "orderNo")), now);
            }
            String uid = BackendServer.str(d, "uid");
            if (older.has(uid)) for (JsonElement o : older.getAsJsonArray(uid)) {
                JsonObject order = o.getAsJsonObject().deepCopy();
                long created = now - order.get("daysAgo").getAsLong() * BackendServer.DAY;
                order.addProperty("createTime", created);
                order.addProperty("startTime", created + 300_000);
                order.addProperty("endTime", created + 300_000 + order.get("duration").getAsLong() * 1000);
                order.addProperty("finishTime", created + 360_000 + order.get("duration").getAsLong() * 1000);
                if (order.get("orderStatus").getAsInt() == FINISHED) order.add("bill", bill(order, 0));
                orders.add(order);
            }
            if (seed.getAsJsonObject("accidents").has(uid))
                accidents.put(uid, seed.getAsJsonObject("accidents").getAsJsonArray(uid).deepCopy());
        }
        for (Map.Entry<String, JsonElement> en : seed.getAsJsonObject("chats").entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement m : en.getValue().getAsJsonArray()) {
                JsonObject msg = m.getAsJsonObject().deepCopy();
                msg.addProperty("messageId", "M" + (nextId++));
                msg.addProperty("msgSendTimestamp", BackendServer.ago(msg));
                msg.remove("minutesAgo");
                list.add(msg);
            }
            chats.put(en.getKey(), list);
        }
    }

    /** Gives a seed driver's order its route, passenger and times; a finished one its bill. */
    void complete(JsonObject order, JsonObject detail, long now) {
        for (Map.Entry<String, JsonElement> en : detail.entrySet()) order.add(en.getKey(), en.getValue().deepCopy());
        long created = now - detail.get("createdMinutesAgo").getAsLong() * 60_000;
        order.addProperty("createTime", created);
        int status = order.get("orderStatus").getAsInt();
        if (status >= ARRIVED) order.addProperty("arriveTime", detail.has("arrivedMinutesAgo")
                ? now - detail.get("arrivedMinutesAgo").getAsLong() * 60_000 : created + 300_000);
        if (status >= IN_TRIP) order.addProperty("startTime", created + 360_000);
        if (status >= ENDED && order.has("finishTime")) {
            order.addProperty("endTime", order.get("finishTime").getAsLong() - 60_000);
            order.addProperty("startTime", order.get("endTime").getAsLong() - order.get("duration").getAsLong() * 1000);
            order.add("bill", bill(order, 0));
        }
    }

    void routes() {
        s.route(false, "GET /driver/order/list", this::list);
        s.route(false, "GET /driver/order/detail", r -> detail(order(r)));
        s.route(false, "GET /driver/order/fare", r -> fare(order(r)));
        s.route(false, "POST /driver/order/operate", this::operate);
        s.route(false, "POST /driver/order/cancel", this::cancel);
        s.route(false, "GET /driver/order/cancel/reasons", r -> seed.getAsJsonArray("cancelReasons"));
        s.route(false, "POST /driver/order/cancel/reason", this::cancelReason);
        s.route(false, "GET /driver/order/im/detail", this::imDetail);
        s.route(false, "GET /driver/order/im/messages", this::messages);
        s.route(false, "POST /driver/order/im/send", this::send);
        s.route(false, "POST /driver/order/im/revoke", this::revoke);
        s.route(false, "GET /driver/accident/list", r -> accidents.getOrDefault(BackendServer.str(r.driver, "uid"), new JsonArray()));
        s.route(false, "POST /driver/accident/report", this::report);
        s.route(false, "POST /driver/file/upload", this::upload);
    }

    // ---- orders ---------------------------------------------------------------------------

    /** The driver's order named by the orderNo parameter, its state brought up to now. */
    JsonObject order(BackendServer.Req r) {
        String no = r.q("orderNo") != null ? r.q("orderNo") : r.b("orderNo");
        if (no == null || no.isEmpty()) throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "缺少参数 orderNo");
        JsonObject o = BackendServer.orderOf(r.driver, no);
        if (o == null) throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "订单不存在");
        return advance(o);
    }

    /** The passenger pays payAfterSeconds after the trip ended: the order is then finished. */
    JsonObject advance(JsonObject o) {
        if (o.get("orderStatus").getAsInt() == ENDED) {
            long paidAt = o.get("endTime").getAsLong() + pricing.get("payAfterSeconds").getAsLong() * 1000;
            if (System.currentTimeMillis() >= paidAt) {
                o.addProperty("orderStatus", FINISHED);
                o.addProperty("finishTime", paidAt);
                s.log("[order] " + BackendServer.str(o, "orderNo") + " paid by the passenger");
            }
        }
        return o;
    }

    Object list(BackendServer.Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : r.driver.getAsJsonArray("orders")) all.add(advance(e.getAsJsonObject()));
        all.sort((a, b) -> Long.compare(time(b), time(a)));
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject o : BackendServer.page(r, all, 10)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("orderNo", BackendServer.str(o, "orderNo"));
            item.put("orderStatus", o.get("orderStatus").getAsInt());
            item.put("orderStatusShow", STATUS_SHOW[o.get("orderStatus").getAsInt()]);
            item.put("startAddr", BackendServer.str(o, "startAddr"));
            item.put("endAddr", BackendServer.str(o, "endAddr"));
            item.put("orderTime", o.has("createTime") ? o.get("createTime").getAsLong() : null);
            item.put("amount", BackendServer.str(o, "amount"));
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("total", all.size());
        return data;
    }

    static long time(JsonObject o) {
        return o.has("createTime") ? o.get("createTime").getAsLong() : 0;
    }

    JsonObject detail(JsonObject o) {
        JsonObject d = BackendServer.pick(o, "orderNo", "orderStatus", "startAddr", "endAddr", "startLat", "startLon", "endLat",
                "endLon", "passengerNickName", "passengerPhone", "createTime", "arriveTime", "startTime", "endTime",
                "remark", "distance", "duration");
        d.addProperty("orderStatusShow", STATUS_SHOW[o.get("orderStatus").getAsInt()]);
        d.add("waitFeeRule", pricing.get("waitFeeRule"));
        if (o.has("bill")) d.add("billDetail", o.get("bill"));
        return d;
    }

    /** A driver's step: arrive (1 to 2), start (2 to 3), end (3 to 4, the bill is made). */
    Object operate(BackendServer.Req r) {
        JsonObject o = order(r);
        String action = r.q("action") != null ? r.q("action") : r.b("action");
        int status = o.get("orderStatus").getAsInt();
        long now = System.currentTimeMillis();
        int from, to;
        if ("arrive".equals(action)) { from = TO_PICKUP; to = ARRIVED; }
        else if ("start".equals(action)) { from = ARRIVED; to = IN_TRIP; }
        else if ("end".equals(action)) { from = IN_TRIP; to = ENDED; }
        else throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "参数错误 action");
        if (status != from) throw new BackendServer.ApiError(WRONG_STATE, "订单状态已变化（" + STATUS_SHOW[status] + "）");
        o.addProperty("orderStatus", to);
        if (to == ARRIVED) o.addProperty("arriveTime", now);
        if (to == IN_TRIP) o.addProperty("startTime", now);
        if (to == ENDED) {
            o.addProperty("endTime", now);
            o.addProperty("duration", Math.max(60, (now - o.get("startTime").getAsLong()) / 1000));
            long waited = o.get("startTime").getAsLong() - (o.has("arriveTime") ? o.get("arriveTime").getAsLong() : now);
            JsonObject bill = bill(o, waited / 1000);
            o.add("bill", bill);
            o.addProperty("amount", bill.get("totalAmount").getAsString());
        }
        s.log("[order] " + BackendServer.str(o, "orderNo") + " " + action + ": " + STATUS_SHOW[to]);
        return detail(o);
    }

    /** The bill of a trip of the order's distance and duration after waiting waitSeconds at the pickup. */
    JsonObject bill(JsonObject o, long waitSeconds) {
        BigDecimal km = BigDecimal.valueOf(o.get("distance").getAsLong()).divide(BigDecimal.valueOf(1000), 1, RoundingMode.HALF_UP);
        long minutes = (o.get("duration").getAsLong() + 59) / 60;
        BigDecimal start = money(pricing, "startFare");
        BigDecimal overKm = km.subtract(BigDecimal.valueOf(pricing.get("includedKm").getAsLong())).max(BigDecimal.ZERO);
        BigDecimal distanceFee = overKm.multiply(money(pricing, "perKm")).setScale(2, RoundingMode.HALF_UP);
        BigDecimal timeFee = money(pricing, "perMinute").multiply(BigDecimal.valueOf(minutes)).setScale(2, RoundingMode.HALF_UP);
        BigDecimal longKm = km.subtract(BigDecimal.valueOf(pricing.get("longDistanceKm").getAsLong())).max(BigDecimal.ZERO);
        BigDecimal longFee = longKm.multiply(money(pricing, "longPerKm")).setScale(2, RoundingMode.HALF_UP);
        BigDecimal waitFee = waitFee(waitSeconds);
        BigDecimal parking = money(o, "parkingFare"), road = money(o, "roadFare"), highSpeed = money(o, "highSpeedFare");
        BigDecimal total = start.add(distanceFee).add(timeFee).add(longFee).add(waitFee).add(parking).add(road).add(highSpeed);
        JsonObject b = new JsonObject();
        b.addProperty("totalAmount", total);
        b.addProperty("driverTotalAmount", total.multiply(money(pricing, "driverShare")).setScale(2, RoundingMode.HALF_UP));
        b.add("startFare", fee(start, "含" + pricing.get("includedKm").getAsLong() + "公里"));
        JsonObject time = fee(timeFee, minutes + "分钟");
        time.addProperty("minutes", minutes);
        time.addProperty("unitPrice", money(pricing, "perMinute"));
        b.add("timeFee", time);
        JsonObject distance = fee(distanceFee, km + "公里");
        distance.addProperty("distance", km);
        distance.addProperty("unitPrice", money(pricing, "perKm"));
        b.add("distanceFee", distance);
        JsonObject longDistance = fee(longFee, longKm + "公里");
        longDistance.addProperty("distance", longKm);
        longDistance.addProperty("unitPrice", money(pricing, "longPerKm"));
        b.add("longDistanceFare", longDistance);
        b.add("waitFareResp", fee(waitFee, ((waitSeconds + 59) / 60) + "分钟"));
        b.addProperty("parkingFare", parking);
        b.addProperty("roadFare", road);
        b.addProperty("highSpeedFare", highSpeed);
        b.addProperty("otherFare", BigDecimal.ZERO.setScale(2));
        b.addProperty("spendTotal", parking.add(road).add(highSpeed));
        return b;
    }

    /** Free minutes first, then price fen a started minute, never more than maxWaitPrice yuan. */
    BigDecimal waitFee(long waitSeconds) {
        JsonObject rule = pricing.getAsJsonObject("waitFeeRule");
        long minutes = (waitSeconds + 59) / 60 - rule.get("freeWaitTime").getAsLong();
        if (minutes <= 0) return BigDecimal.ZERO.setScale(2);
        BigDecimal fee = BigDecimal.valueOf(minutes * rule.get("price").getAsLong()).movePointLeft(2);
        return fee.min(money(rule, "maxWaitPrice")).setScale(2, RoundingMode.HALF_UP);
    }

    static JsonObject fee(BigDecimal amount, String desc) {
        JsonObject f = new JsonObject();
        f.addProperty("amount", amount);
        f.addProperty("desc", desc);
        return f;
    }

    static BigDecimal money(JsonObject o, String name) {
        return o.has(name) ? new BigDecimal(o.get(name).getAsString()).setScale(2, RoundingMode.HALF_UP) : BigDecimal.ZERO.setScale(2);
    }

    /** The fare breakdown of a billed order: totals, the items by section, a note. */
    Object fare(JsonObject o) {
        if (!o.has("bill")) throw new BackendServer.ApiError(WRONG_STATE, "行程结束后才有费用明细");
        JsonObject b = o.getAsJsonObject("bill");
        JsonObject head = new JsonObject();
        head.addProperty("operatedType", 0);
        head.addProperty("operatedTypeShow", o.get("orderStatus").getAsInt() == FINISHED ? "乘客已支付" : "待乘客支付");
        head.add("totalAmount", b.get("totalAmount"));
        head.add("driverTotalAmount", b.get("driverTotalAmount"));
        head.add("spendTotal", b.get("spendTotal"));
        head.addProperty("isCapPrice", false);
        JsonArray body = new JsonArray();
        body.add(section("行程费用",
                row("起步价", b.getAsJsonObject("startFare")),
                row("里程费", b.getAsJsonObject("distanceFee")),
                row("时长费", b.getAsJsonObject("timeFee")),
                row("远途费", b.getAsJsonObject("longDistanceFare")),
                row("等待费", b.getAsJsonObject("waitFareResp"))));
        body.add(section("其他费用",
                row("停车费", fee(b.get("parkingFare").getAsBigDecimal(), "")),
                row("路桥费", fee(b.get("roadFare").getAsBigDecimal(), "")),
                row("高速费", fee(b.get("highSpeedFare").getAsBigDecimal(), ""))));
        JsonObject tail = new JsonObject();
        tail.addProperty("content", seed.get("fareNote").getAsString());
        JsonObject data = new JsonObject();
        data.add("head", head);
        data.add("body", body);
        data.add("tail", tail);
        return data;
    }

    static JsonObject row(String title, JsonObject fee) {
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        row.add("amount", fee.get("amount"));
        row.add("desc", fee.get("desc"));
        return row;
    }

    static JsonObject section(String title, JsonObject... rows) {
        JsonObject section = new JsonObject();
        section.addProperty("title", title);
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) list.add(row);
        section.add("subList", list);
        return section;
    }

    /** The driver cancels before the trip starts; a reason must follow. */
    Object cancel(BackendServer.Req r) {
        JsonObject o = order(r);
        int status = o.get("orderStatus").getAsInt();
        if (status != TO_PICKUP && status != ARRIVED)
            throw new BackendServer.ApiError(WRONG_STATE, "当前订单状态不能取消（" + STATUS_SHOW[status] + "）");
        o.addProperty("orderStatus", CANCELLED);
        o.addProperty("cancelTime", System.currentTimeMillis());
        o.addProperty("cancelReasonNeeded", true);
        s.log("[order] " + BackendServer.str(o, "orderNo") + " cancelled by the driver");
        return null;
    }

    Object cancelReason(BackendServer.Req r) {
        JsonObject o = order(r);
        String reason = r.q("reason") != null ? r.q("reason") : r.b("reason");
        if (o.get("orderStatus").getAsInt() != CANCELLED) throw new BackendServer.ApiError(WRONG_STATE, "订单未取消");
        if (reason == null || reason.trim().isEmpty()) throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "请选择取消原因");
        o.addProperty("cancelReason", reason.trim());
        o.addProperty("cancelReasonNeeded", false);
        s.log("[order] " + BackendServer.str(o, "orderNo") + " cancel reason: " + reason.trim());
        return null;
    }

    // ---- chat with the passenger ------------------------------------------------------------

    Object imDetail(BackendServer.Req r) {
        JsonObject o = order(r);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderNo", BackendServer.str(o, "orderNo"));
        data.put("orderStatus", o.get("orderStatus").getAsInt());
        data.put("providerNo", seed.get("providerNo").getAsString());
        data.put("driverNo", BackendServer.str(r.driver, "uid"));
        data.put("driverNickName", BackendServer.str(r.driver, "name"));
        data.put("passengerNo", BackendServer.str(o, "passengerNo"));
        data.put("passengerNickName", BackendServer.str(o, "passengerNickName"));
        return data;
    }

    /** The order's messages, or those after messageId when it is given. */
    Object messages(BackendServer.Req r) {
        JsonObject o = order(r);
        List<JsonObject> all = chats.getOrDefault(BackendServer.str(o, "orderNo"), new ArrayList<>());
        String after = r.q("messageId");
        int from = 0;
        if (after != null && !after.isEmpty()) {
            for (int i = 0; i < all.size(); i++) if (after.equals(BackendServer.str(all.get(i), "messageId"))) from = i + 1;
        }
        return new ArrayList<>(all.subList(from, all.size()));
    }

    Object send(BackendServer.Req r) {
        JsonObject o = order(r);
        int status = o.get("orderStatus").getAsInt();
        if (status < TO_PICKUP || status > ENDED) throw new BackendServer.ApiError(CHAT_CLOSED, "行程已结束，无法联系乘客");
        String content = r.b("content");
        if (content == null || content.trim().isEmpty()) throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "消息不能为空");
        JsonObject msg = new JsonObject();
        msg.addProperty("messageId", "M" + (nextId++));
        msg.addProperty("senderType", SENDER_DRIVER);
        msg.addProperty("msgType", 1);
        msg.addProperty("senderId", BackendServer.str(r.driver, "uid"));
        msg.addProperty("receiverId", BackendServer.str(o, "passengerNo"));
        msg.addProperty("msgContent", content);
        msg.addProperty("msgSendTimestamp", System.currentTimeMillis());
        chats.computeIfAbsent(BackendServer.str(o, "orderNo"), k -> new ArrayList<>()).add(msg);
        return msg;
    }

    /** The driver takes back one of its own messages within imRevokeSeconds of sending it. */
    Object revoke(BackendServer.Req r) {
        JsonObject o = order(r);
        String id = r.q("messageId") != null ? r.q("messageId") : r.b("messageId");
        for (JsonObject msg : chats.getOrDefault(BackendServer.str(o, "orderNo"), new ArrayList<>())) {
            if (!BackendServer.str(msg, "messageId").equals(id)) continue;
            if (msg.get("senderType").getAsInt() != SENDER_DRIVER) throw new BackendServer.ApiError(NOT_YOURS, "只能撤回自己发送的消息");
            if (msg.has("msgRevokeTimestamp")) return null;
            long now = System.currentTimeMillis();
            if (now - msg.get("msgSendTimestamp").getAsLong() > seed.get("imRevokeSeconds").getAsLong() * 1000)
                throw new BackendServer.ApiError(REVOKE_LATE, "消息发送超过" + (seed.get("imRevokeSeconds").getAsLong() / 60) + "分钟，无法撤回");
            msg.addProperty("msgRevokeTimestamp", now);
            return null;
        }
        throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "消息不存在");
    }

    // ---- accident reports and uploads -------------------------------------------------------

    Object report(BackendServer.Req r) {
        JsonObject o = order(r);
        for (String k : new String[]{"occurrenceTime", "address", "type"}) BackendServer.required(r, k);
        JsonArray media = BackendServer.array(r, "mediaUrls");
        if (media.size() > 30) throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "最多只能上传30个文件");
        JsonObject a = new JsonObject();
        a.addProperty("id", "A" + (nextId++));
        a.addProperty("orderNo", BackendServer.str(o, "orderNo"));
        a.addProperty("startAddr", BackendServer.str(o, "startAddr"));
        a.addProperty("endAddr", BackendServer.str(o, "endAddr"));
        a.addProperty("occurrenceTime", r.b("occurrenceTime"));
        a.addProperty("address", r.b("address"));
        a.addProperty("type", r.b("type"));
        a.add("mediaUrls", media);
        a.addProperty("status", 0);
        a.addProperty("statusShow", "备案中");
        a.addProperty("createTime", System.currentTimeMillis());
        JsonArray list = accidents.computeIfAbsent(BackendServer.str(r.driver, "uid"), k -> new JsonArray());
        JsonArray newest = new JsonArray();
        newest.add(a);
        newest.addAll(list);
        accidents.put(BackendServer.str(r.driver, "uid"), newest);
        s.log("[accident] " + a.get("id").getAsString() + " for " + a.get("orderNo").getAsString());
        return a;
    }

    /** A file sent as base64 in the body; the answer is its address. */
    Object upload(BackendServer.Req r) {
        String name = BackendServer.required(r, "fileName").replaceAll("[^A-Za-z0-9._-]", "_");
        try {
            Base64.getDecoder().decode(BackendServer.required(r, "content"));
        } catch (IllegalArgumentException e) {
            throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "文件内容错误");
        }
        String path = "files/" + BackendServer.str(r.driver, "uid") + "/" + (nextId++) + "-" + name;
        return s.getBaseUrl() + path;
    }
}
