/*
 * The health-report and order-report area of the backend stand-in.
 *
 * Health (covid) reports: the driver agrees to the commitment once (signDate kept), then sends
 * reports on the form of a report type (seed-report.json healthForms: items by key, each with its
 * kind, whether it is required, and the rules the review applies). A report missing a required
 * item, or with a malformed value, is refused; one that is sent is reviewed at once: it passes
 * (status 2) unless an answer breaks a rule (temperature over the limit, a choice outside the
 * passing ones, a test older than allowed), then it is rejected (status 3) with the reasons.
 *
 * Order reports: a driver reports one of his finished orders once, with a known reason, at most
 * 200 characters and 4 pictures; a new report waits (status 0) until the platform answers it
 * (status 2, with feedback), as the seeded ones have been.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ReportRoutes {

    static final int NO_COMMITMENT = 4301, ALREADY_REPORTED = 4302;
    static final int REVIEWING = 1, PASSED = 2, REJECTED = 3;
    static final int PENDING = 0, DONE = 2;
    static final int MAX_DESC = 200, MAX_IMAGES = 4;
    /** What the app is told of a form item; the review rules stay here. */
    static final Set<String> CLIENT_FIELDS = new HashSet<>(Arrays.asList(
            "key", "name", "desc", "hint", "must", "maxCount", "video", "number", "options"));

    final BackendServer s;
    final JsonObject seed = BackendServer.loadSeed("seed-report.json");
    /** The day each driver agreed to the commitment, by uid. */
    final Map<String, String> commitments = new HashMap<>();
    final List<JsonObject> healthReports = new ArrayList<>();
    final List<JsonObject> orderReports = new ArrayList<>();
    int nextHealthNo = 1, nextReportNo = 1;

    static void register(BackendServer s) {
        new ReportRoutes(s).routes();
    }

    ReportRoutes(BackendServer s) {
        this.s = s;
        for (JsonElement e : seed.getAsJsonArray("orderReports")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("createTime", BackendServer.ago(r));
            r.remove("minutesAgo");
            if (r.has("feedbackMinutesAgo")) {
                r.addProperty("feedbackTime", System.currentTimeMillis() - r.get("feedbackMinutesAgo").getAsLong() * 60_000);
                r.remove("feedbackMinutesAgo");
            }
            orderReports.add(r);
        }
    }

    void routes() {
        s.route(false, "GET /driver/health-report/commitment", r -> commitment(r.driver));
        s.route(false, "POST /driver/health-report/commitment", r -> {
            commitments.putIfAbsent(uid(r), BackendServer.today().toString());
            s.log("[health] " + uid(r) + " agreed to the commitment");
            return commitment(r.driver);
        });
        s.route(false, "GET /driver/health-report/form", r -> clientForm(form(r.q("type")), r.q("type")));
        s.route(false, "POST /driver/health-report", this::submitHealthReport);
        s.route(false, "GET /driver/health-report/detail", r -> healthView(findHealthReport(r)));
        s.route(false, "GET /driver/health-report/latest", r -> {
            for (int i = healthReports.size() - 1; i >= 0; i--)
                if (uid(r).equals(BackendServer.str(healthReports.get(i), "uid"))) return healthView(healthReports.get(i));
            return null;
        });
        s.route(false, "GET /driver/report/reasons", r -> seed.getAsJsonArray("reportReasons"));
        s.route(false, "GET /driver/report/list", this::orderReportList);
        s.route(false, "POST /driver/report", this::submitOrderReport);
        s.route(false, "GET /driver/report/detail", r -> orderView(findOrderReport(r)));
    }

    // ---- health reports -------------------------------------------------------------------

    Object commitment(JsonObject d) {
        JsonObject c = seed.getAsJsonObject("commitment");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", BackendServer.str(d, "name"));
        data.put("idcard", BackendServer.str(d, "idcard"));
        data.put("carBrand", carBrand(d));
        data.put("carNo", BackendServer.str(d, "carNo"));
        data.put("acceptor", BackendServer.str(c, "acceptor"));
        data.put("content", BackendServer.str(c, "content"));
        String signed = commitments.get(BackendServer.str(d, "uid"));
        data.put("signed", signed != null);
        data.put("signDate", signed);
        return data;
    }

    /** The car brand the driver registered, else the car model of his profile. */
    static String carBrand(JsonObject d) {
        if (d.has("carBrand")) return BackendServer.str(d, "carBrand");
        if (d.has("userExtension")) for (JsonElement e : d.getAsJsonArray("userExtension")) {
            JsonObject x = e.getAsJsonObject();
            if ("车型".equals(BackendServer.str(x, "title"))) return BackendServer.str(x, "value");
        }
        return null;
    }

    JsonObject form(String type) {
        JsonObject forms = seed.getAsJsonObject("healthForms");
        if (type == null || !forms.has(type)) throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "上报类型不存在");
        return forms.getAsJsonObject(type);
    }

    JsonObject clientForm(JsonObject form, String type) {
        JsonObject out = new JsonObject();
        out.addProperty("type", type);
        out.addProperty("title", BackendServer.str(form, "title"));
        JsonArray items = new JsonArray();
        for (JsonElement e : form.getAsJsonArray("items")) {
            JsonObject item = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet())
                if (CLIENT_FIELDS.contains(en.getKey())) item.add(en.getKey(), en.getValue());
            items.add(item);
        }
        out.add("items", items);
        return out;
    }

    Object submitHealthReport(BackendServer.Req r) {
        if (!commitments.containsKey(uid(r))) throw new BackendServer.ApiError(NO_COMMITMENT, "请先签署防疫承诺书");
        String type = r.b("type") == null ? "1" : r.b("type");
        JsonObject form = form(type);
        JsonObject values = object(r.body, "values"), media = object(r.body, "media");
        JsonObject keptValues = new JsonObject(), keptMedia = new JsonObject();
        List<String> fails = new ArrayList<>();
        for (JsonElement e : form.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            String key = BackendServer.str(item, "key"), name = BackendServer.str(item, "name"), kind = BackendServer.str(item, "kind");
            boolean must = item.has("must") && item.get("must").getAsBoolean();
            if ("photo".equals(kind) || "video".equals(kind)) {
                JsonArray list = media.has(key) && media.get(key).isJsonArray() ? media.getAsJsonArray(key) : new JsonArray();
                if (must && list.size() == 0) throw BackendServer.bad("请上传" + name);
                int max = item.has("maxCount") ? item.get("maxCount").getAsInt() : 1;
                if (list.size() > max) throw BackendServer.bad(name + "最多" + max + ("video".equals(kind) ? "个" : "张"));
                if (list.size() > 0) keptMedia.add(key, list);
                continue;
            }
            String value = values.has(key) && !values.get(key).isJsonNull() ? values.get(key).getAsString().trim() : "";
            if (value.isEmpty()) {
                if (must) throw BackendServer.bad(("number".equals(kind) || "text".equals(kind) ? "请填写" : "请选择") + name);
                continue;
            }
            keptValues.addProperty(key, value);
            switch (kind) {
                case "number": {
                    double v;
                    try {
                        v = Double.parseDouble(value);
                    } catch (NumberFormatException ex) {
                        throw BackendServer.bad("请填写正确的" + name);
                    }
                    if ((item.has("min") && v < item.get("min").getAsDouble()) || (item.has("max") && v > item.get("max").getAsDouble()))
                        throw BackendServer.bad("请填写正确的" + name);
                    if (item.has("limit") && v > item.get("limit").getAsDouble()) fails.add(BackendServer.str(item, "failText"));
                    break;
                }
                case "select":
                case "check": {
                    if (item.has("options") && !contains(item.getAsJsonArray("options"), value)) throw BackendServer.bad("请选择" + name);
                    if (item.has("pass") && !contains(item.getAsJsonArray("pass"), value)) fails.add(BackendServer.str(item, "failText"));
                    break;
                }
                case "date": {
                    LocalDate day;
                    try {
                        day = LocalDate.parse(value);
                    } catch (DateTimeParseException ex) {
                        throw BackendServer.bad("请选择正确的" + name);
                    }
                    if (day.isAfter(BackendServer.today())) throw BackendServer.bad(name + "不能晚于今天");
                    if (item.has("maxAgeDays") && day.isBefore(BackendServer.today().minusDays(item.get("maxAgeDays").getAsLong())))
                        fails.add(BackendServer.str(item, "failText"));
                    break;
                }
                default:
                    if (value.length() > 100) throw BackendServer.bad(name + "不能超过100字");
            }
        }
        JsonObject report = new JsonObject();
        report.addProperty("reportNo", String.format("H%s%04d", BackendServer.today().toString().replace("-", ""), nextHealthNo++));
        report.addProperty("uid", uid(r));
        report.addProperty("type", type);
        report.addProperty("again", "true".equals(r.b("again")));
        report.addProperty("status", fails.isEmpty() ? PASSED : REJECTED);
        report.addProperty("failReason", fails.isEmpty() ? null : String.join("；", fails));
        report.addProperty("createTime", System.currentTimeMillis());
        report.add("values", keptValues);
        report.add("media", keptMedia);
        healthReports.add(report);
        s.log("[health] " + uid(r) + " reported " + BackendServer.str(report, "reportNo") + ": "
                + (fails.isEmpty() ? "passed" : "rejected (" + String.join("；", fails) + ")"));
        return healthView(report);
    }

    JsonObject findHealthReport(BackendServer.Req r) {
        String no = r.q("reportNo");
        for (JsonObject report : healthReports)
            if (BackendServer.str(report, "reportNo").equals(no) && uid(r).equals(BackendServer.str(report, "uid"))) return report;
        throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "上报记录不存在");
    }

    JsonObject healthView(JsonObject report) {
        JsonObject out = report.deepCopy();
        out.remove("uid");
        JsonObject form = clientForm(form(BackendServer.str(report, "type")), BackendServer.str(report, "type"));
        out.addProperty("title", BackendServer.str(form, "title"));
        out.add("items", form.get("items"));
        return out;
    }

    // ---- order reports --------------------------------------------------------------------

    Object orderReportList(BackendServer.Req r) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject report : orderReports) if (uid(r).equals(BackendServer.str(report, "uid"))) mine.add(report);
        mine.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        JsonArray list = new JsonArray();
        for (JsonObject report : BackendServer.page(r, mine, 20)) list.add(orderView(report));
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", mine.size());
        return data;
    }

    Object submitOrderReport(BackendServer.Req r) {
        String orderNo = BackendServer.required(r, "orderNo");
        JsonObject order = BackendServer.orderOf(r.driver, orderNo);
        if (order == null) throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "订单不存在");
        if (order.get("orderStatus").getAsInt() < 5) throw BackendServer.bad("行程结束后才能举报");
        for (JsonObject report : orderReports)
            if (uid(r).equals(BackendServer.str(report, "uid")) && orderNo.equals(BackendServer.str(report, "orderNo")))
                throw new BackendServer.ApiError(ALREADY_REPORTED, "该订单已举报，请勿重复提交");
        int reasonId = r.b("reasonId") == null ? 0 : (int) Double.parseDouble(r.b("reasonId"));
        if (reason(reasonId) == null) throw BackendServer.bad("请选择举报原因");
        String desc = r.b("desc") == null ? "" : r.b("desc").trim();
        if (desc.length() > MAX_DESC) throw BackendServer.bad("问题描述不能超过" + MAX_DESC + "字");
        JsonArray images = BackendServer.array(r, "images");
        if (images.size() > MAX_IMAGES) throw BackendServer.bad("图片最多" + MAX_IMAGES + "张");
        JsonObject report = new JsonObject();
        report.addProperty("uid", uid(r));
        report.addProperty("reportNo", String.format("R%s%04d", BackendServer.today().toString().replace("-", ""), nextReportNo++));
        report.addProperty("orderNo", orderNo);
        // 订单的起终点以平台记录为准，没有时用司机端带上来的
        report.addProperty("startAddr", order.has("startAddr") ? BackendServer.str(order, "startAddr") : r.b("startAddr"));
        report.addProperty("endAddr", order.has("endAddr") ? BackendServer.str(order, "endAddr") : r.b("endAddr"));
        report.addProperty("reasonId", reasonId);
        report.addProperty("desc", desc);
        report.add("images", images);
        report.addProperty("createTime", System.currentTimeMillis());
        report.addProperty("status", PENDING);
        orderReports.add(report);
        s.log("[report] " + uid(r) + " reported order " + orderNo + ": " + reason(reasonId));
        return orderView(report);
    }

    JsonObject findOrderReport(BackendServer.Req r) {
        String no = r.q("reportNo");
        for (JsonObject report : orderReports)
            if (BackendServer.str(report, "reportNo").equals(no) && uid(r).equals(BackendServer.str(report, "uid"))) return report;
        throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "举报记录不存在");
    }

    /** A report as the app sees it: with its reason's text and the order's route and time. */
    JsonObject orderView(JsonObject report) {
        JsonObject out = report.deepCopy();
        out.remove("uid");
        out.addProperty("reason", reason(report.get("reasonId").getAsInt()));
        JsonObject d = s.driverByUid(BackendServer.str(report, "uid"));
        JsonObject order = d == null ? null : BackendServer.orderOf(d, BackendServer.str(report, "orderNo"));
        if (order != null) {
            for (String k : new String[]{"startAddr", "endAddr"})
                if (!out.has(k) || out.get(k).isJsonNull()) out.add(k, order.get(k));
            if (order.has("createTime")) out.add("orderTime", order.get("createTime"));
        }
        return out;
    }

    String reason(int id) {
        for (JsonElement e : seed.getAsJsonArray("reportReasons"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return BackendServer.str(e.getAsJsonObject(), "reason");
        return null;
    }

    // ---- helpers --------------------------------------------------------------------------

    static String uid(BackendServer.Req r) {
        return BackendServer.str(r.driver, "uid");
    }

    static JsonObject object(JsonObject body, String name) {
        return body.has(name) && body.get(name).isJsonObject() ? body.getAsJsonObject(name) : new JsonObject();
    }

    static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) if (e.getAsString().equals(value)) return true;
        return false;
    }
}
