/*
 * The person centre endpoints of the backend stand-in, seeded from seed-person.json: the audit of
 * each driver's supplementary information (status 1 to be completed, 2 in review, 3 completed,
 * 4 refused with its reason; dates given in days before today), each driver's order-taking mode
 * (0 all orders, 1 real-time only, 2 reservations only; kept per driver, 0 when unset) and the
 * car details that the driver info carries for the car information screen.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

class PersonRoutes {

    static final int TO_COMPLETE = 1;
    static final int MODE_ALL = 0, MODE_RESERVATION = 2;

    final JsonObject seed = BackendServer.loadSeed("seed-person.json");
    /** The information audit per driver uid. */
    final Map<String, Map<String, Object>> audits = new HashMap<>();
    /** The order-taking mode per driver uid. */
    final Map<String, Integer> modes = new HashMap<>();

    PersonRoutes(BackendServer s) {
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("infoAudits").entrySet()) {
            JsonObject a = e.getValue().getAsJsonObject();
            Map<String, Object> audit = new LinkedHashMap<>();
            audit.put("status", a.get("status").getAsInt());
            audit.put("unvalid", BackendServer.str(a, "unvalid"));
            audit.put("createDate", a.has("createDaysAgo") ? daysFromToday(-a.get("createDaysAgo").getAsInt()) : null);
            audit.put("estimateAuditDate", a.has("estimateDays")
                    ? daysFromToday(a.get("estimateDays").getAsInt() - a.get("createDaysAgo").getAsInt()) : null);
            audits.put(e.getKey(), audit);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("orderModes").entrySet())
            modes.put(e.getKey(), e.getValue().getAsInt());
        // The car details become part of the driver, so the driver info answers carry them.
        JsonObject cars = seed.getAsJsonObject("cars");
        for (JsonElement d : s.drivers) {
            JsonObject driver = d.getAsJsonObject();
            JsonObject car = cars.getAsJsonObject(BackendServer.str(driver, "uid"));
            if (car != null) for (Map.Entry<String, JsonElement> f : car.entrySet()) driver.add(f.getKey(), f.getValue());
        }
    }

    static void register(BackendServer s) {
        PersonRoutes p = new PersonRoutes(s);
        s.route(false, "GET /driver/info/audit", r -> p.audit(r.driver));
        s.route(false, "GET /driver/order-mode", r -> p.mode(r.driver));
        s.route(false, "POST /driver/order-mode", r -> p.setMode(s, r));
    }

    /** A driver without a seeded audit has yet to complete the information. */
    Map<String, Object> audit(JsonObject driver) {
        return audits.computeIfAbsent(BackendServer.str(driver, "uid"), k -> {
            Map<String, Object> audit = new LinkedHashMap<>();
            audit.put("status", TO_COMPLETE);
            audit.put("unvalid", null);
            audit.put("createDate", null);
            audit.put("estimateAuditDate", null);
            return audit;
        });
    }

    int mode(JsonObject driver) {
        return modes.getOrDefault(BackendServer.str(driver, "uid"), MODE_ALL);
    }

    Object setMode(BackendServer s, BackendServer.Req r) {
        int mode = BackendServer.intQuery(r, "mode", -1);
        if (mode < MODE_ALL || mode > MODE_RESERVATION) throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "听单模式不存在");
        modes.put(BackendServer.str(r.driver, "uid"), mode);
        s.log("[mode] " + BackendServer.str(r.driver, "uid") + " order mode " + mode);
        return mode;
    }

    static String daysFromToday(int days) {
        return BackendServer.today().plusDays(days).toString();
    }
}
