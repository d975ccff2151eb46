/*
 * The driver app's backend stand-in: a small HTTP server on the loopback interface that answers
 * the calls of the app's Retrofit interfaces (LoginApi, LxApi, OssApi, UpdateApi) with the
 * backend's answer shape {code, msg, data} (code 200 is success). Its state is kept in memory,
 * seeded from seed.json beside it: drivers with their phones, audit states, cars, photos and
 * orders; config; messages and order news; tools; ads; the newest app version.
 *
 * Login works as the real one: a code is made per phone and purpose, "sent" by writing it to the
 * server's log (where a real backend would send an SMS), expires, and is refused when wrong or
 * stale; a logged-in driver gets a token that later calls carry in the "token" header.
 *
 * Start: java -cp <classes and gson> server.BackendServer   (-Dserver.port=N, 0 = a free port;
 * -Dserver.seed=path, default stubs/server/seed.json). In-process: BackendServer.start(0), then
 * getBaseUrl() and stop().
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    static final int OK = 200, TOKEN_EXPIRED = 401, BAD_REQUEST = 400, NOT_FOUND = 404;
    static final int BAD_PHONE = 4001, WRONG_CODE = 4002, NO_CODE = 4003, NEED_CAPTCHA = 4004,
            TOO_OFTEN = 4005, FROZEN = 4006, PHONE_TAKEN = 4007, CHANGED_TODAY = 4008,
            NOT_AUDITED = 4010, ON_SERVICE = 4011;
    static final int TYPE_LOGIN = 1, TYPE_NEW_PHONE = 2, TYPE_ALIPAY = 3;
    static final int OFFLINE = 0, ONLINE = 1, SERVING = 2;
    static final long DAY = 86_400_000L;

    /** A refusal, answered as {code, msg}. */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request as the handlers see it; driver is set for calls that need a token. */
    static class Req {
        String method, path;
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        String token;
        JsonObject driver;

        String q(String name) {
            return query.get(name);
        }

        String b(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    interface Handler {
        Object handle(Req req);
    }

    static class Code {
        final String code;
        final long sentAt, expiresAt;
        int attempts;

        Code(String code, long sentAt, long expiresAt) {
            this.code = code;
            this.sentAt = sentAt;
            this.expiresAt = expiresAt;
        }
    }

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final SecureRandom random = new SecureRandom();
    final Object lock = new Object();
    final JsonObject seed;
    final JsonArray drivers;
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, List<Long>> sends = new HashMap<>();
    final Map<String, Set<String>> readMessages = new HashMap<>();
    final List<String> log = new CopyOnWriteArrayList<>();
    final Map<String, Handler> routes = new LinkedHashMap<>();
    final Set<String> open = new HashSet<>();
    HttpServer http;
    ExecutorService executor;

    public BackendServer(JsonObject seed) {
        this.seed = seed;
        this.drivers = seed.getAsJsonArray("drivers");
        for (JsonElement e : drivers) prepareDriver(e.getAsJsonObject());
        routes();
    }

    /** Gives a seed driver its submitTime, workStatus, orders and the orders' finishTime. */
    void prepareDriver(JsonObject d) {
        long now = System.currentTimeMillis();
        long startOfDay = startOfDay(today());
        if (d.has("submitMinutesAgo")) d.addProperty("submitTime", now - d.get("submitMinutesAgo").getAsLong() * 60_000);
        if (!d.has("workStatus")) d.addProperty("workStatus", OFFLINE);
        if (!d.has("orders")) d.add("orders", new JsonArray());
        for (JsonElement o : d.getAsJsonArray("orders")) {
            JsonObject order = o.getAsJsonObject();
            if (order.has("finishedMinutesAgo"))
                order.addProperty("finishTime", Math.max(startOfDay, now - order.get("finishedMinutesAgo").getAsLong() * 60_000));
        }
    }

    // ---- routes ---------------------------------------------------------------------------

    void routes() {
        route(true, "GET /driver/config/app", r -> absolute(seed.getAsJsonObject("config")));
        route(true, "POST /driver/login/captcha", this::captcha);
        route(true, "POST /driver/login/sendCode", this::sendCode);
        route(true, "POST /driver/login", this::login);
        route(true, "GET /app/version/check", this::versionCheck);
        route(false, "GET /driver/info", r -> driverInfo(r.driver));
        route(false, "GET /driver/phone/check", r -> changedToday(r.driver) ? 1 : 0);
        route(false, "POST /driver/phone/update", this::updatePhone);
        route(false, "GET /driver/photos", r -> photos(r.driver, r.q("type")));
        route(false, "GET /driver/summary/today", r -> todaySummary(r.driver));
        route(false, "GET /driver/message/list", this::messageList);
        route(false, "GET /driver/message/home", this::homeNews);
        route(false, "POST /driver/message/read", this::markRead);
        route(false, "GET /driver/tools", r -> absolute(seed.getAsJsonArray("tools")));
        route(false, "GET /driver/ads", this::ads);
        route(false, "GET /driver/health-report/rule", r -> seed.getAsJsonObject("healthReport"));
        route(false, "GET /driver/navigation/enable", this::navigationEnable);
        route(false, "GET /driver/work/status", r -> workStatus(r.driver));
        route(false, "POST /driver/work/start", this::startWork);
        route(false, "POST /driver/work/stop", this::stopWork);
        route(false, "GET /driver/order/current", r -> currentOrder(r.driver));
        route(false, "POST /driver/client-id", r -> {
            r.driver.addProperty("clientId", required(r, "clientId"));
            return null;
        });
        route(false, "POST /driver/wallet/alipay/bind", this::bindAlipay);
        route(false, "GET /driver/oss/sts", this::sts);
        // Each area's routes (stubs/server/<Area>Routes.java) register below.
        MediaRoutes.register(this);
        HomeRoutes.register(this);
        MapRoutes.register(this);
        PersonRoutes.register(this);
        AppealRoutes.register(this);
        WalletRoutes.register(this);
        ReportRoutes.register(this);
        ActivityRoutes.register(this);
        OrderRoutes.register(this);
    }

    void route(boolean isOpen, String key, Handler handler) {
        routes.put(key, handler);
        if (isOpen) open.add(key);
    }

    // ---- login ----------------------------------------------------------------------------

    Object captcha(Req r) {
        String phone = phone(r.b("phone"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isOpenCaptcha", captchaNeeded(phone));
        data.put("captchaAppId", seed.getAsJsonObject("captcha").get("appId").getAsString());
        return data;
    }

    /** Captcha is asked for when switched on, or after too many codes to one phone in an hour. */
    boolean captchaNeeded(String phone) {
        JsonObject c = seed.getAsJsonObject("captcha");
        long hourAgo = System.currentTimeMillis() - 3_600_000;
        long recent = sends.getOrDefault(phone, Collections.emptyList()).stream().filter(t -> t > hourAgo).count();
        return c.get("open").getAsBoolean() || recent >= c.get("afterSendsPerHour").getAsInt();
    }

    Object sendCode(Req r) {
        String phone = phone(r.b("phone"));
        int type = r.b("type") == null ? TYPE_LOGIN : Integer.parseInt(r.b("type"));
        if (type != TYPE_LOGIN) {
            JsonObject d = driverFor(r);
            if (type == TYPE_ALIPAY && !phone.equals(str(d, "phone"))) throw new ApiError(BAD_PHONE, "请使用注册手机号");
            if (type == TYPE_NEW_PHONE && findByPhone(phone) != null) throw new ApiError(PHONE_TAKEN, "该手机号已被注册");
        }
        String captchaData = r.b("captchaData");
        if (type == TYPE_LOGIN && captchaNeeded(phone) && (captchaData == null || captchaData.isEmpty()))
            throw new ApiError(NEED_CAPTCHA, "请先完成安全验证");
        JsonObject sms = seed.getAsJsonObject("sms");
        long now = System.currentTimeMillis();
        Code last = codes.get(phone + "|" + type);
        if (last != null && now - last.sentAt < sms.get("resendSeconds").getAsLong() * 1000)
            throw new ApiError(TOO_OFTEN, "验证码发送过于频繁，请稍后再试");
        String code = String.format("%06d", random.nextInt(1_000_000));
        long ttl = sms.get("codeTtlSeconds").getAsLong();
        codes.put(phone + "|" + type, new Code(code, now, now + ttl * 1000));
        sends.computeIfAbsent(phone, k -> new ArrayList<>()).add(now);
        log("[sms] to " + phone + ": 验证码 " + code + "，" + (ttl / 60) + "分钟内有效 (type " + type + ")");
        return null;
    }

    /** Checks and uses up the code sent to phone for type; a code is single-use. */
    void checkCode(String phone, int type, String code) {
        String key = phone + "|" + type;
        Code sent = codes.get(key);
        if (sent == null) throw new ApiError(NO_CODE, "请先获取验证码");
        if (System.currentTimeMillis() > sent.expiresAt) {
            codes.remove(key);
            throw new ApiError(NO_CODE, "验证码已过期，请重新获取");
        }
        if (!sent.code.equals(code)) {
            if (++sent.attempts >= seed.getAsJsonObject("sms").get("maxAttempts").getAsInt()) codes.remove(key);
            throw new ApiError(WRONG_CODE, "验证码错误");
        }
        codes.remove(key);
    }

    Object login(Req r) {
        String phone = phone(r.b("phone"));
        checkCode(phone, TYPE_LOGIN, required(r, "code"));
        JsonObject d = findByPhone(phone);
        if (d == null) {
            d = new JsonObject();
            d.addProperty("uid", "D" + (2000 + drivers.size()));
            d.addProperty("phone", phone);
            d.addProperty("auditStatus", 0);
            d.addProperty("driverStatus", 0);
            d.addProperty("workStatus", OFFLINE);
            d.add("orders", new JsonArray());
            drivers.add(d);
            log("[login] new driver " + str(d, "uid") + " for " + phone);
        }
        if (d.get("driverStatus").getAsInt() == 1) throw new ApiError(FROZEN, "账号已冻结，请联系客服");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(d, "uid"));
        JsonObject user = driverInfo(d);
        user.addProperty("token", token);
        return user;
    }

    Object updatePhone(Req r) {
        String phone = phone(r.b("phone"));
        if (changedToday(r.driver)) throw new ApiError(CHANGED_TODAY, "每日仅能修改一次");
        if (findByPhone(phone) != null) throw new ApiError(PHONE_TAKEN, "该手机号已被注册");
        checkCode(phone, TYPE_NEW_PHONE, required(r, "code"));
        log("[phone] " + str(r.driver, "uid") + ": " + str(r.driver, "phone") + " -> " + phone);
        r.driver.addProperty("phone", phone);
        r.driver.addProperty("phoneChangedOn", today().toString());
        String uid = str(r.driver, "uid");
        tokens.values().removeIf(uid::equals);
        return null;
    }

    boolean changedToday(JsonObject d) {
        return today().toString().equals(str(d, "phoneChangedOn"));
    }

    // ---- driver ---------------------------------------------------------------------------

    JsonObject driverInfo(JsonObject d) {
        return absolute(pick(d, "uid", "phone", "name", "carNo", "idcard", "cityName", "cityCode",
                "auditStatus", "driverStatus", "failMsg", "submitTime", "driverAssessmentTask", "userExtension", "carTypeName", "carColor", "seats", "fuelType", "carExtension")).getAsJsonObject();
    }

    Object photos(JsonObject d, String type) {
        JsonObject all = d.has("photos") ? d.getAsJsonObject("photos") : new JsonObject();
        JsonObject data = new JsonObject();
        data.add("photos", all.has(type) ? absolute(all.get(type)) : new JsonArray());
        return data;
    }

    Object bindAlipay(Req r) {
        checkCode(str(r.driver, "phone"), TYPE_ALIPAY, required(r, "verifyCode"));
        r.driver.addProperty("alipayAccount", required(r, "alipayLoginId"));
        return null;
    }

    Object sts(Req r) {
        JsonObject oss = seed.getAsJsonObject("oss");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("accessKeyId", "STS." + str(r.driver, "uid"));
        data.put("accessKeySecret", UUID.randomUUID().toString());
        data.put("securityToken", UUID.randomUUID().toString());
        data.put("bucketName", oss.get("bucketName").getAsString());
        data.put("regionId", oss.get("regionId").getAsString());
        return data;
    }

    // ---- home screen ----------------------------------------------------------------------

    /** Orders finished today, their money, and the hours online today. */
    Object todaySummary(JsonObject d) {
        long startOfDay = startOfDay(today());
        int count = 0;
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonElement e : d.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("finishTime") && o.get("finishTime").getAsLong() >= startOfDay) {
                count++;
                amount = amount.add(new BigDecimal(o.get("amount").getAsString()));
            }
        }
        long seconds = onlineSecondsToday(d);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderCount", count);
        data.put("amount", amount);
        data.put("time", BigDecimal.valueOf(seconds).divide(BigDecimal.valueOf(3600), 2, RoundingMode.HALF_UP));
        return data;
    }

    long onlineSecondsToday(JsonObject d) {
        long seconds = today().toString().equals(str(d, "onlineDay")) ? d.get("onlineSeconds").getAsLong() : 0;
        if (d.has("onlineSince") && d.get("workStatus").getAsInt() != OFFLINE) {
            long startOfDay = startOfDay(today());
            seconds += (System.currentTimeMillis() - Math.max(startOfDay, d.get("onlineSince").getAsLong())) / 1000;
        }
        return seconds;
    }

    Object messageList(Req r) {
        Set<String> read = readMessages.computeIfAbsent(str(r.driver, "uid"), k -> new HashSet<>());
        List<Map<String, Object>> all = new ArrayList<>();
        int unread = 0;
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            boolean isRead = read.contains(str(m, "messageNo"));
            if (!isRead) unread++;
            Map<String, Object> msg = new LinkedHashMap<>();
            msg.put("messageNo", str(m, "messageNo"));
            msg.put("msgTitle", str(m, "title"));
            msg.put("msgContent", str(m, "content"));
            msg.put("msgDate", ago(m));
            msg.put("msgRead", isRead ? 2 : 1);
            all.add(msg);
        }
        all.sort((a, b) -> Long.compare((Long) b.get("msgDate"), (Long) a.get("msgDate")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", page(r, all, 20));
        data.put("total", all.size());
        data.put("unread", unread);
        return data;
    }

    /** The order news the driver has not read yet, newest first. */
    Object homeNews(Req r) {
        Set<String> read = readMessages.computeIfAbsent(str(r.driver, "uid"), k -> new HashSet<>());
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("news")) {
            JsonObject m = e.getAsJsonObject();
            if (read.contains(str(m, "messageNo"))) continue;
            Map<String, Object> msg = new LinkedHashMap<>();
            for (String k : new String[]{"messageNo", "title", "summary", "coverPicture", "context"}) msg.put(k, str(m, k));
            msg.put("contextType", m.get("contextType").getAsInt());
            msg.put("messageTime", ago(m));
            list.add(msg);
        }
        list.sort((a, b) -> Long.compare((Long) b.get("messageTime"), (Long) a.get("messageTime")));
        return list;
    }

    Object markRead(Req r) {
        String no = r.q("messageNo");
        boolean known = false;
        for (String kind : new String[]{"messages", "news"})
            for (JsonElement e : seed.getAsJsonArray(kind)) known |= str(e.getAsJsonObject(), "messageNo").equals(no);
        if (!known) throw new ApiError(NOT_FOUND, "消息不存在");
        readMessages.computeIfAbsent(str(r.driver, "uid"), k -> new HashSet<>()).add(no);
        return null;
    }

    Object ads(Req r) {
        int type = intQuery(r, "type", 3);
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("ads"))
            if (e.getAsJsonObject().get("type").getAsInt() == type) list.add(e);
        return absolute(list);
    }

    Object navigationEnable(Req r) {
        String city = r.q("cityCode");
        boolean disabled = false;
        for (JsonElement e : seed.getAsJsonObject("navigation").getAsJsonArray("otherNavigationDisabledCities"))
            disabled |= e.getAsString().equals(city);
        return Collections.singletonMap("otherNevigationSwitchEnable", !disabled);
    }

    /** The newest version of the check's type ("0" or "1", as the app sends isForce), if newer than the installed one. */
    Object versionCheck(Req r) {
        JsonObject v = seed.getAsJsonObject("version").getAsJsonObject(requiredQuery(r, "type"));
        if (v == null || v.get("versionCode").getAsInt() <= intQuery(r, "versionCode", 0)) return null;
        return absolute(v);
    }

    /**
     * A file that this server hands out as bytes: the update package that a version names (the
     * stand-in's own small file, made from that version's data), or an object of the storage
     * (bucket/key, the address that a COS upload answers with). False when the path names neither.
     */
    boolean serveFile(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] bytes = MediaRoutes.of(this).objects.get(path.substring(1));
        for (Map.Entry<String, JsonElement> en : seed.getAsJsonObject("version").entrySet()) {
            JsonObject v = en.getValue().getAsJsonObject();
            if (path.equals(str(v, "downloadUrl")))
                bytes = ("update package " + str(v, "versionName") + " (" + str(v, "versionCode") + ")\n").getBytes(StandardCharsets.UTF_8);
        }
        if (bytes == null) return false;
        log.add("[http] GET " + path + " -> " + bytes.length + " bytes");
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(OK, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        return true;
    }

    // ---- work status and orders -----------------------------------------------------------

    JsonObject activeOrder(JsonObject d) {
        for (JsonElement e : d.getAsJsonArray("orders")) {
            int s = e.getAsJsonObject().get("orderStatus").getAsInt();
            if (s >= 1 && s <= 4) return e.getAsJsonObject();
        }
        return null;
    }

    Object workStatus(JsonObject d) {
        JsonObject order = activeOrder(d);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", order != null ? SERVING : d.get("workStatus").getAsInt());
        data.put("orderNo", order == null ? null : str(order, "orderNo"));
        data.put("orderStatus", order == null ? null : order.get("orderStatus").getAsInt());
        return data;
    }

    Object startWork(Req r) {
        JsonObject d = r.driver;
        if (d.get("auditStatus").getAsInt() != 2) throw new ApiError(NOT_AUDITED, "资料审核通过后才能出车");
        if (d.get("driverStatus").getAsInt() == 1) throw new ApiError(FROZEN, "账号已冻结，请联系客服");
        if (d.get("workStatus").getAsInt() == OFFLINE) {
            d.addProperty("workStatus", ONLINE);
            d.addProperty("onlineSince", System.currentTimeMillis());
            log("[work] " + str(d, "uid") + " online");
        }
        return workStatus(d);
    }

    Object stopWork(Req r) {
        JsonObject d = r.driver;
        if (activeOrder(d) != null) throw new ApiError(ON_SERVICE, "服务中的订单未完成，不能收车");
        if (d.get("workStatus").getAsInt() != OFFLINE) {
            long seconds = onlineSecondsToday(d);
            d.addProperty("onlineDay", today().toString());
            d.addProperty("onlineSeconds", seconds);
            d.remove("onlineSince");
            d.addProperty("workStatus", OFFLINE);
            log("[work] " + str(d, "uid") + " offline");
        }
        return null;
    }

    Object currentOrder(JsonObject d) {
        JsonObject o = activeOrder(d);
        if (o == null) return null;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderNo", str(o, "orderNo"));
        data.put("orderStatus", o.get("orderStatus").getAsInt());
        data.put("distance", str(o, "distance"));
        data.put("pickupSecond", o.has("pickupSecond") ? o.get("pickupSecond").getAsInt() : null);
        return data;
    }

    // ---- helpers --------------------------------------------------------------------------

    JsonObject driverFor(Req r) {
        String uid = r.token == null ? null : tokens.get(r.token);
        JsonObject d = uid == null ? null : driverByUid(uid);
        if (d != null) return d;
        throw new ApiError(TOKEN_EXPIRED, "登录已过期，请重新登录");
    }

    /** The driver with this uid, or null. */
    JsonObject driverByUid(String uid) {
        for (JsonElement e : drivers) if (uid.equals(str(e.getAsJsonObject(), "uid"))) return e.getAsJsonObject();
        return null;
    }

    /** The driver's order numbered orderNo, or null. */
    static JsonObject orderOf(JsonObject driver, String orderNo) {
        for (JsonElement e : driver.getAsJsonArray("orders"))
            if (orderNo.equals(str(e.getAsJsonObject(), "orderNo"))) return e.getAsJsonObject();
        return null;
    }

    JsonObject findByPhone(String phone) {
        for (JsonElement e : drivers) if (phone.equals(str(e.getAsJsonObject(), "phone"))) return e.getAsJsonObject();
        return null;
    }

    static String phone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError(BAD_PHONE, "请输入正确的手机号");
        return phone;
    }

    static String required(Req r, String name) {
        String v = r.b(name);
        if (v == null || v.isEmpty()) throw new ApiError(BAD_REQUEST, "缺少参数 " + name);
        return v;
    }

    static String requiredQuery(Req r, String name) {
        String v = r.q(name);
        if (v == null || v.isEmpty()) throw new ApiError(BAD_REQUEST, "缺少参数 " + name);
        return v;
    }

    /** The body's array name, or an empty one. */
    static JsonArray array(Req r, String name) {
        JsonElement e = r.body.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static ApiError bad(String msg) {
        return new ApiError(BAD_REQUEST, msg);
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int intQuery(Req r, String name, int fallback) {
        try {
            return r.q(name) == null ? fallback : Integer.parseInt(r.q(name));
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_REQUEST, "参数错误 " + name);
        }
    }

    /** The part of all that the query's page (from 1) and size ask for. */
    static <T> List<T> page(Req r, List<T> all, int defaultSize) {
        int page = Math.max(1, intQuery(r, "page", 1)), size = Math.max(1, intQuery(r, "size", defaultSize));
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /** A new object with those of keys that from has, in the order given. */
    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String k : keys) if (from.has(k)) to.add(k, from.get(k));
        return to;
    }

    static long ago(JsonObject m) {
        return System.currentTimeMillis() - m.get("minutesAgo").getAsLong() * 60_000;
    }

    static LocalDate today() {
        return LocalDate.now(ZoneId.systemDefault());
    }

    static long startOfDay(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static LocalDate day(long time) {
        return java.time.Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Fields that hold web addresses; a value starting with "/" is a page or file on this server. */
    static final Set<String> URL_FIELDS = new HashSet<>(java.util.Arrays.asList("agreement", "privacy",
            "helpCenter", "withdrawalRules", "register", "invite", "completeInfo", "icon", "imgUrl", "linkUrl",
            "url", "downloadUrl", "actionLink"));

    /** A copy with the addresses in URL_FIELDS (and a web tool's skipId) made absolute on this server. */
    JsonElement absolute(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) copy.add(absolute(x));
            return copy;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = e.getAsJsonObject(), copy = new JsonObject();
        boolean webTool = o.has("skipId") && o.has("appCode") && o.get("appCode").getAsInt() != 1;
        for (Map.Entry<String, JsonElement> en : o.entrySet()) {
            JsonElement v = en.getValue();
            boolean isUrl = URL_FIELDS.contains(en.getKey()) || (webTool && en.getKey().equals("skipId"));
            if (isUrl && v.isJsonPrimitive() && v.getAsString().startsWith("/"))
                copy.addProperty(en.getKey(), getBaseUrl() + v.getAsString().substring(1));
            else copy.add(en.getKey(), absolute(v));
        }
        return copy;
    }

    void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    // ---- HTTP -----------------------------------------------------------------------------

    void serve(HttpExchange ex) throws IOException {
        if ("GET".equals(ex.getRequestMethod()) && serveFile(ex)) return;
        Map<String, Object> answer = new LinkedHashMap<>();
        int status = 200;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath().replaceAll("/+$", "");
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) for (String pair : rawQuery.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) r.query.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!body.isBlank()) {
                JsonElement parsed = JsonParser.parseString(body);
                if (parsed.isJsonObject()) r.body = parsed.getAsJsonObject();
            }
            r.token = ex.getRequestHeaders().getFirst("token");
            String key = r.method + " " + r.path;
            Handler h = routes.get(key);
            if (h == null) {
                status = 404;
                answer.put("code", NOT_FOUND);
                answer.put("msg", "no such endpoint: " + key);
            } else {
                Object data;
                synchronized (lock) {
                    if (!open.contains(key)) r.driver = driverFor(r);
                    data = h.handle(r);
                }
                answer.put("code", OK);
                answer.put("msg", "success");
                answer.put("data", data == null ? JsonNull.INSTANCE : data);
            }
            log.add("[http] " + key + " -> " + answer.get("code"));
        } catch (ApiError e) {
            answer.put("code", e.code);
            answer.put("msg", e.getMessage());
            answer.put("data", JsonNull.INSTANCE);
            log.add("[http] " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + e.code + " " + e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            answer.put("code", 500);
            answer.put("msg", "服务器内部错误");
            e.printStackTrace();
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- start and stop -------------------------------------------------------------------

    /** Binds to 127.0.0.1:port (0: a free port) and starts answering. */
    public BackendServer listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", ex -> {
            try {
                serve(ex);
            } finally {
                ex.close();
            }
        });
        http.start();
        log("listening on " + getBaseUrl());
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
        http = null;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** e.g. http://127.0.0.1:8765/ : the value for the app's server.url setting. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The server's log lines so far (SMS codes among them), oldest first. */
    public List<String> getLog() {
        return new ArrayList<>(log);
    }

    /** The last SMS code written to the log for phone, or null. */
    public String lastSmsCode(String phone) {
        for (int i = log.size() - 1; i >= 0; i--) {
            String line = log.get(i);
            if (line.startsWith("[sms] to " + phone + ":")) return line.replaceAll(".*验证码 (\\d{6}).*", "$1");
        }
        return null;
    }

    /** Reads the seed file: the property server.seed, or stubs/server/seed.json, or server/seed.json on the class path. */
    public static JsonObject loadSeed() throws IOException {
        Path path = Paths.get(System.getProperty("server.seed", "stubs/server/seed.json"));
        if (Files.exists(path)) {
            try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        }
        try (InputStream in = BackendServer.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) throw new IOException("seed file not found: " + path.toAbsolutePath());
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** An area's seed file beside seed.json (stubs/server/<name>), or server/<name> on the class path. */
    static JsonObject loadSeed(String name) {
        Path path = Paths.get(System.getProperty("server.seed", "stubs/server/seed.json")).resolveSibling(name);
        try (Reader reader = Files.exists(path) ? Files.newBufferedReader(path, StandardCharsets.UTF_8)
                : new java.io.InputStreamReader(BackendServer.class.getResourceAsStream("/server/" + name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("seed file not found: " + name, e);
        }
    }

    /** A server on the seed file, listening on 127.0.0.1:port (0: a free port). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(loadSeed()).listen(port);
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(Integer.parseInt(System.getProperty("server.port", "0")));
        System.out.println("backend stand-in at " + server.getBaseUrl() + " (Ctrl-C stops it)");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
