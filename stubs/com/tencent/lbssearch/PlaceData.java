/*
 * The data behind the Tencent SDK stand-ins (no registry serves the SDKs, and their answers come
 * from the vendor's servers): the places of places.json beside this file (-Dlbssearch.places=path
 * to use another file), the nearest of them to a point, great-circle distances and the straight-line
 * routes that stand in for planned ones (driven at 30 km/h).
 */
package com.tencent.lbssearch;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.torsavio.library.map.util.MapUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceData {

    /** One place: its name, address, city and district, and where it is. */
    public static final class Place {
        public final String title, address, city, cityCode, district;
        public final LatLng latLng;

        Place(JSONObject o) {
            title = o.optString("title");
            address = o.optString("address");
            city = o.optString("city");
            cityCode = o.optString("cityCode");
            district = o.optString("district");
            latLng = new LatLng(o.optDouble("lat"), o.optDouble("lon"));
        }
    }

    public static final double SPEED_METRES_PER_MINUTE = 500; // 30 km/h
    private static volatile List<Place> places;

    private PlaceData() {
    }

    public static List<Place> places() {
        if (places == null) {
            synchronized (PlaceData.class) {
                if (places == null) places = load();
            }
        }
        return places;
    }

    private static List<Place> load() {
        Path path = Paths.get(System.getProperty("lbssearch.places", "stubs/com/tencent/lbssearch/places.json"));
        try (InputStream in = Files.exists(path) ? Files.newInputStream(path)
                : PlaceData.class.getResourceAsStream("places.json")) {
            if (in == null) throw new IOException("places file not found: " + path.toAbsolutePath());
            JSONArray array = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("places");
            List<Place> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(new Place(array.getJSONObject(i)));
            return Collections.unmodifiableList(list);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the places file " + path.toAbsolutePath(), e);
        }
    }

    /** The place nearest to point, or null when none lies within maxMetres. */
    public static Place nearest(LatLng point, double maxMetres) {
        Place best = null;
        double bestDistance = maxMetres;
        for (Place p : places()) {
            double d = distance(point, p.latLng);
            if (d <= bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        return best;
    }

    /** Great-circle distance in metres (the app's haversine, MapUtil.getDistance). */
    public static double distance(LatLng a, LatLng b) {
        return MapUtil.getDistance(a.longitude, a.latitude, b.longitude, b.latitude);
    }

    /** The straight line from a to b as points about 250 m apart (2 to 21 points). */
    public static List<LatLng> straightLine(LatLng a, LatLng b) {
        int segments = (int) Math.max(1, Math.min(20, Math.ceil(distance(a, b) / 250)));
        List<LatLng> points = new ArrayList<>(segments + 1);
        for (int i = 0; i <= segments; i++) {
            double f = (double) i / segments;
            points.add(new LatLng(a.latitude + (b.latitude - a.latitude) * f, a.longitude + (b.longitude - a.longitude) * f));
        }
        return points;
    }

    /** Minutes to drive a distance in metres, rounded up, at least 1. */
    public static int minutes(double metres) {
        return (int) Math.max(1, Math.ceil(metres / SPEED_METRES_PER_MINUTE));
    }
}
