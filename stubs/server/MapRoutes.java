/*
 * The map endpoints of the backend stand-in, seeded from seed-map.json: the demand (heat) areas
 * near a point, drawn as hexagons around the seeded centres; the order regions of the driver's
 * city and the ones the driver takes orders in; the driver's convenience settings (home address
 * and up to five daily periods for orders on the way). Choices and settings are kept per driver.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class MapRoutes {

    static final double METRES_PER_DEGREE = 111_320;

    final JsonObject seed = BackendServer.loadSeed("seed-map.json");
    /** The fence ids each driver takes orders in, by uid. */
    final Map<String, Set<Long>> chosen = new HashMap<>();
    /** The convenience settings by uid: convenienceAddr, convenienceLat, convenienceLon, periods. */
    final Map<String, JsonObject> convenience = new HashMap<>();

    MapRoutes() {
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("chosenRegions").entrySet()) {
            Set<Long> ids = new LinkedHashSet<>();
            for (JsonElement id : e.getValue().getAsJsonArray()) ids.add(id.getAsLong());
            chosen.put(e.getKey(), ids);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("convenience").getAsJsonObject("drivers").entrySet()) {
            convenience.put(e.getKey(), e.getValue().getAsJsonObject().deepCopy());
        }
    }

    static void register(BackendServer s) {
        MapRoutes m = new MapRoutes();
        s.route(false, "GET /driver/heat/areas", m::heatAreas);
        s.route(false, "GET /driver/regions", r -> m.regions(r.driver));
        s.route(false, "POST /driver/regions", m::saveRegions);
        s.route(false, "GET /driver/convenience", r -> m.convenience(r.driver));
        s.route(false, "POST /driver/convenience", m::saveConvenience);
    }

    // ---- heat areas ---------------------------------------------------------------------------

    Object heatAreas(BackendServer.Req r) {
        double lat = coordinate(r, "lat", 90), lon = coordinate(r, "lon", 180);
        double range = seed.get("heatQueryRadiusMetres").getAsDouble();
        List<Map<String, Object>> areas = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("heatAreas")) {
            JsonObject a = e.getAsJsonObject();
            double aLat = a.get("lat").getAsDouble(), aLon = a.get("lon").getAsDouble();
            if (distance(lat, lon, aLat, aLon) > range) continue;
            Map<String, Object> area = new LinkedHashMap<>();
            area.put("vertex", hexagon(aLat, aLon, a.get("radius").getAsDouble()));
            area.put("heatLv", a.get("heatLv").getAsInt());
            area.put("demandCount", a.get("demandCount").getAsInt());
            areas.add(area);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("area", areas);
        return data;
    }

    static double coordinate(BackendServer.Req r, String name, double max) {
        try {
            double v = Double.parseDouble(r.q(name));
            if (Math.abs(v) > max) throw new NumberFormatException();
            return v;
        } catch (NullPointerException | NumberFormatException e) {
            throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "参数错误 " + name);
        }
    }

    /** Six corners around a centre, as "lng,lat#lng,lat#...". */
    static String hexagon(double lat, double lon, double radius) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            double angle = Math.toRadians(60 * i);
            double pLat = lat + radius * Math.cos(angle) / METRES_PER_DEGREE;
            double pLon = lon + radius * Math.sin(angle) / (METRES_PER_DEGREE * Math.cos(Math.toRadians(lat)));
            if (i > 0) sb.append('#');
            sb.append(String.format(Locale.ROOT, "%.6f,%.6f", pLon, pLat));
        }
        return sb.toString();
    }

    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    // ---- order regions ------------------------------------------------------------------------

    List<JsonObject> cityRegions(JsonObject driver) {
        String city = BackendServer.str(driver, "cityCode");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("regions")) {
            if (e.getAsJsonObject().get("cityCode").getAsString().equals(city)) list.add(e.getAsJsonObject());
        }
        return list;
    }

    Object regions(JsonObject driver) {
        Set<Long> ids = chosen.getOrDefault(BackendServer.str(driver, "uid"), Set.of());
        JsonArray out = new JsonArray();
        for (JsonObject region : cityRegions(driver)) {
            JsonObject copy = region.deepCopy();
            copy.addProperty("chosenFlag", ids.contains(region.get("fenceId").getAsLong()) ? 1 : 0);
            out.add(copy);
        }
        return out;
    }

    /** The regions sent become the driver's whole choice; each must be one of the driver's city. */
    Object saveRegions(BackendServer.Req r) {
        JsonElement sent = r.body.get("fenceIds");
        if (sent == null || !sent.isJsonArray()) throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "缺少参数 fenceIds");
        Set<Long> known = new LinkedHashSet<>();
        for (JsonObject region : cityRegions(r.driver)) known.add(region.get("fenceId").getAsLong());
        Set<Long> ids = new LinkedHashSet<>();
        for (JsonElement id : sent.getAsJsonArray()) {
            long fenceId = id.getAsLong();
            if (!known.contains(fenceId)) throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "区域不在您的注册城市内");
            ids.add(fenceId);
        }
        chosen.put(BackendServer.str(r.driver, "uid"), ids);
        return null;
    }

    // ---- convenience settings -----------------------------------------------------------------

    Object convenience(JsonObject driver) {
        JsonObject settings = convenience.get(BackendServer.str(driver, "uid"));
        JsonObject out = settings == null ? new JsonObject() : settings.deepCopy();
        out.addProperty("dailyCount", seed.getAsJsonObject("convenience").get("dailyCount").getAsInt());
        out.addProperty("driverNo", BackendServer.str(driver, "uid"));
        out.addProperty("updateEnable", true);
        if (!out.has("periods")) out.add("periods", new JsonArray());
        return out;
    }

    /**
     * Needs an address with its coordinates and one to maxPeriods periods "HH:mm"-"HH:mm", each
     * ending after it starts and none overlapping another (touching ends are allowed).
     */
    Object saveConvenience(BackendServer.Req r) {
        String addr = BackendServer.str(r.body, "convenienceAddr");
        String lat = BackendServer.str(r.body, "convenienceLat"), lon = BackendServer.str(r.body, "convenienceLon");
        if (addr == null || addr.isEmpty() || lat == null || lon == null) throw BackendServer.bad("请先设置顺路地址");
        try {
            Double.parseDouble(lat);
            Double.parseDouble(lon);
        } catch (NumberFormatException e) {
            throw BackendServer.bad("地址坐标错误");
        }
        JsonArray periods = BackendServer.array(r, "periods");
        int max = seed.getAsJsonObject("convenience").get("maxPeriods").getAsInt();
        if (periods.size() == 0) throw BackendServer.bad("请先设置接顺路单时间");
        if (periods.size() > max) throw BackendServer.bad("最多添加" + max + "个时间段");
        List<int[]> spans = new ArrayList<>();
        JsonArray kept = new JsonArray();
        for (JsonElement e : periods) {
            JsonObject p = e.getAsJsonObject();
            int start = minutes(BackendServer.str(p, "periodStart")), end = minutes(BackendServer.str(p, "periodEnd"));
            if (start >= end) throw BackendServer.bad("结束时间需晚于开始时间");
            for (int[] other : spans) {
                if (start < other[1] && other[0] < end) throw BackendServer.bad("时间段不能重叠");
            }
            spans.add(new int[]{start, end});
            JsonObject copy = new JsonObject();
            copy.addProperty("periodStart", BackendServer.str(p, "periodStart"));
            copy.addProperty("periodEnd", BackendServer.str(p, "periodEnd"));
            kept.add(copy);
        }
        JsonObject settings = new JsonObject();
        settings.addProperty("convenienceAddr", addr);
        settings.addProperty("convenienceLat", lat);
        settings.addProperty("convenienceLon", lon);
        settings.add("periods", kept);
        convenience.put(BackendServer.str(r.driver, "uid"), settings);
        return null;
    }

    static int minutes(String hhmm) {
        if (hhmm == null || !hhmm.matches("([01]\\d|2[0-3]):[0-5]\\d")) throw BackendServer.bad("时间格式错误");
        return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3));
    }
}
