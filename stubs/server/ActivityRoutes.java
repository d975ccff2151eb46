/*
 * The campaign and points endpoints of the backend stand-in, seeded from seed-activity.json.
 * Campaign periods are given in days relative to today. A driver sees the campaigns of the city
 * and the driver's progress is computed from the driver's orders (finished: status 5, cancelled:
 * status 6, as the order area keeps them) and online time; the ranking puts the seed's other
 * drivers beside the real ones of the city. Points are kept per driver: seeded records plus the
 * daily tasks the driver claims.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ActivityRoutes {

    static final int FINISHED = 5, CANCELLED = 6;
    static final int TYPE_SIGN = 2, TYPE_RANK = 5;

    final BackendServer s;
    final JsonObject seed = BackendServer.loadSeed("seed-activity.json");
    /** Point records per driver uid, oldest first: {title, integral, time}. */
    final Map<String, List<Map<String, Object>>> records = new HashMap<>();
    /** Tasks claimed, as uid + "/" + taskId + "/" + day. */
    final Set<String> claimed = new HashSet<>();

    ActivityRoutes(BackendServer s) {
        this.s = s;
        JsonObject seeded = seed.getAsJsonObject("integralRecords");
        for (Map.Entry<String, JsonElement> e : seeded.entrySet()) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement x : e.getValue().getAsJsonArray()) {
                JsonObject rec = x.getAsJsonObject();
                long time = System.currentTimeMillis() - rec.get("daysAgo").getAsLong() * BackendServer.DAY;
                list.add(record(rec.get("title").getAsString(), rec.get("integral").getAsInt(), time));
                // A daily task's record of an earlier day counts as that day's claim.
                for (JsonElement t : seed.getAsJsonArray("integralTasks"))
                    if (BackendServer.str(t.getAsJsonObject(), "title").equals(BackendServer.str(rec, "title")))
                        claimed.add(e.getKey() + "/" + BackendServer.str(t.getAsJsonObject(), "taskId") + "/" + BackendServer.day(time));
            }
            list.sort((a, b) -> Long.compare((Long) a.get("time"), (Long) b.get("time")));
            records.put(e.getKey(), list);
        }
    }

    static void register(BackendServer s) {
        ActivityRoutes a = new ActivityRoutes(s);
        s.route(false, "GET /driver/activity/list", r -> a.list(r.driver));
        s.route(false, "GET /driver/activity/detail", r -> a.info(a.find(r, r.driver), r.driver));
        s.route(false, "GET /driver/activity/rank", a::rank);
        s.route(false, "GET /driver/integral/summary", r -> a.integralSummary(r.driver));
        s.route(false, "POST /driver/integral/task/receive", a::receiveTask);
        s.route(false, "GET /driver/integral/details", a::integralDetails);
    }

    // ---- campaigns ------------------------------------------------------------------------

    static long start(JsonObject a) {
        return BackendServer.startOfDay(BackendServer.today().minusDays(a.get("startDaysAgo").getAsLong()));
    }

    static long end(JsonObject a) {
        return start(a) + a.get("days").getAsLong() * BackendServer.DAY - 1;
    }

    static boolean inCity(JsonObject a, String cityCode) {
        for (JsonElement c : a.getAsJsonArray("cityCodes")) if (c.getAsString().equals(cityCode)) return true;
        return false;
    }

    Object list(JsonObject d) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (inCity(a, BackendServer.str(d, "cityCode"))) list.add(info(a, d));
        }
        return list;
    }

    /** The campaign of the call's activityId; without one (the person centre's 排行榜), the running ranking campaign. */
    JsonObject find(BackendServer.Req r, JsonObject d) {
        String id = r.q("activityId");
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject();
            boolean asked = id == null ? a.get("activityType").getAsInt() == TYPE_RANK && start(a) <= now && now <= end(a)
                    : a.get("activityId").getAsString().equals(id);
            if (asked && inCity(a, BackendServer.str(d, "cityCode"))) return a;
        }
        throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "活动不存在");
    }

    /** The campaign as the app reads it: its period in ms, city names and the driver's progress. */
    JsonObject info(JsonObject a, JsonObject d) {
        JsonObject o = a.deepCopy();
        o.remove("startDaysAgo");
        o.remove("days");
        o.remove("cityCodes");
        long start = start(a), end = end(a);
        o.addProperty("startTime", start);
        o.addProperty("endTime", end);
        JsonArray cities = new JsonArray();
        for (JsonElement c : a.getAsJsonArray("cityCodes")) cities.add(cityName(c.getAsString()));
        o.add("cities", cities);
        JsonObject p = new JsonObject();
        p.addProperty("finishedOrders", count(d, FINISHED, start, end));
        p.addProperty("cancelledOrders", count(d, CANCELLED, start, end));
        p.addProperty("onlineMinutes", s.onlineSecondsToday(d) / 60);
        if (a.get("activityType").getAsInt() == TYPE_SIGN) p.add("signDays", signDays(a, d));
        if (a.get("activityType").getAsInt() == TYPE_RANK) {
            for (Map<String, Object> row : ranking(a))
                if (BackendServer.str(d, "uid").equals(row.get("uid")))
                    p.addProperty("rank", (Integer) row.get("rank"));
        }
        o.add("progress", p);
        return o;
    }

    String cityName(String code) {
        for (JsonElement e : s.drivers)
            if (code.equals(BackendServer.str(e.getAsJsonObject(), "cityCode")))
                return BackendServer.str(e.getAsJsonObject(), "cityName");
        return code;
    }

    /** When an order finished or was cancelled; one without a time happened during this run, today. */
    static long orderTime(JsonObject o) {
        for (String k : new String[]{"finishTime", "cancelTime"})
            if (o.has(k) && !o.get(k).isJsonNull()) return o.get(k).getAsLong();
        return System.currentTimeMillis();
    }

    static int count(JsonObject d, int status, long from, long to) {
        int n = 0;
        for (JsonElement e : d.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("orderStatus").getAsInt() != status) continue;
            long t = orderTime(o);
            if (t >= from && t <= to) n++;
        }
        return n;
    }

    /** Every day of the campaign up to today, signed when the driver finished minOrders that day. */
    JsonArray signDays(JsonObject a, JsonObject d) {
        JsonArray days = new JsonArray();
        int min = a.has("minOrders") ? a.get("minOrders").getAsInt() : 1;
        LocalDate first = BackendServer.day(start(a)), last = BackendServer.day(end(a));
        for (LocalDate x = first; !x.isAfter(last) && !x.isAfter(BackendServer.today()); x = x.plusDays(1)) {
            long from = BackendServer.startOfDay(x);
            JsonObject day = new JsonObject();
            day.addProperty("day", x.toString());
            day.addProperty("signed", count(d, FINISHED, from, from + BackendServer.DAY - 1) >= min);
            days.add(day);
        }
        return days;
    }

    /** The drivers of the campaign's cities by finished orders in its period, most first. */
    List<Map<String, Object>> ranking(JsonObject a) {
        long start = start(a), end = end(a);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("rankDrivers")) {
            JsonObject x = e.getAsJsonObject();
            if (!inCity(a, BackendServer.str(x, "cityCode"))) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("name", BackendServer.str(x, "name"));
            row.put("orders", x.get("orders").getAsInt());
            row.put("self", false);
            rows.add(row);
        }
        for (JsonElement e : s.drivers) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("auditStatus").getAsInt() != 2 || !inCity(a, BackendServer.str(d, "cityCode"))) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("name", BackendServer.str(d, "name"));
            row.put("orders", count(d, FINISHED, start, end));
            row.put("self", true);
            row.put("uid", BackendServer.str(d, "uid"));
            rows.add(row);
        }
        rows.sort((x, y) -> Integer.compare((Integer) y.get("orders"), (Integer) x.get("orders")));
        for (int i = 0; i < rows.size(); i++) rows.get(i).put("rank", i + 1);
        return rows;
    }

    /** The campaign, its ranking and the asking driver's row; "self" marks only that driver. */
    Object rank(BackendServer.Req r) {
        JsonObject a = find(r, r.driver);
        if (a.get("activityType").getAsInt() != TYPE_RANK) throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "该活动没有排行榜");
        String uid = BackendServer.str(r.driver, "uid");
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> mine = null;
        for (Map<String, Object> row : ranking(a)) {
            boolean self = uid.equals(row.remove("uid"));
            row.put("self", self);
            if (self) mine = row;
            list.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("activity", info(a, r.driver));
        data.put("list", list);
        data.put("mine", mine);
        return data;
    }

    // ---- points ---------------------------------------------------------------------------

    static Map<String, Object> record(String title, int integral, long time) {
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("title", title);
        rec.put("integral", integral);
        rec.put("time", time);
        return rec;
    }

    List<Map<String, Object>> records(JsonObject d) {
        return records.computeIfAbsent(BackendServer.str(d, "uid"), k -> new ArrayList<>());
    }

    int total(JsonObject d) {
        int total = 0;
        for (Map<String, Object> rec : records(d)) total += (Integer) rec.get("integral");
        return total;
    }

    /** Today's figure a task counts: finished orders, or whole hours online. */
    int current(JsonObject task, JsonObject d) {
        if ("online".equals(BackendServer.str(task, "kind"))) return (int) (s.onlineSecondsToday(d) / 3600);
        long from = BackendServer.startOfDay(BackendServer.today());
        return count(d, FINISHED, from, from + BackendServer.DAY - 1);
    }

    /** 0 not done, 1 done and not claimed, 2 claimed today. */
    int status(JsonObject task, JsonObject d) {
        if (claimed.contains(BackendServer.str(d, "uid") + "/" + BackendServer.str(task, "taskId") + "/" + BackendServer.today())) return 2;
        return current(task, d) >= task.get("target").getAsInt() ? 1 : 0;
    }

    Object integralSummary(JsonObject d) {
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("integralTasks")) {
            JsonObject t = e.getAsJsonObject();
            Map<String, Object> task = new LinkedHashMap<>();
            for (String k : new String[]{"taskId", "title", "desc"}) task.put(k, BackendServer.str(t, k));
            task.put("integral", t.get("integral").getAsInt());
            task.put("target", t.get("target").getAsInt());
            task.put("current", current(t, d));
            task.put("status", status(t, d));
            tasks.add(task);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", total(d));
        data.put("mallUrl", null);
        data.put("tasks", tasks);
        return data;
    }

    Object receiveTask(BackendServer.Req r) {
        JsonObject task = null;
        for (JsonElement e : seed.getAsJsonArray("integralTasks"))
            if (BackendServer.str(e.getAsJsonObject(), "taskId").equals(r.q("taskId"))) task = e.getAsJsonObject();
        if (task == null) throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "任务不存在");
        int status = status(task, r.driver);
        if (status == 2) throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "今日已领取");
        if (status == 0) throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "任务未完成");
        String uid = BackendServer.str(r.driver, "uid");
        claimed.add(uid + "/" + BackendServer.str(task, "taskId") + "/" + BackendServer.today());
        records(r.driver).add(record(BackendServer.str(task, "title"), task.get("integral").getAsInt(), System.currentTimeMillis()));
        s.log("[integral] " + uid + " +" + task.get("integral").getAsInt() + " " + BackendServer.str(task, "title"));
        return java.util.Collections.singletonMap("total", total(r.driver));
    }

    /** The driver's point records, newest first; page counts from 1. */
    Object integralDetails(BackendServer.Req r) {
        List<Map<String, Object>> all = new ArrayList<>(records(r.driver));
        java.util.Collections.reverse(all);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", BackendServer.page(r, all, 20));
        data.put("total", all.size());
        return data;
    }
}
