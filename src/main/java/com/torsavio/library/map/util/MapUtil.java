/*
 * Geographic helpers: great-circle distance in metres on a spherical earth, and a point-in-polygon
 * test that treats longitude as x and latitude as y on a flat plane.
 */
package com.torsavio.library.map.util;

import com.torsavio.library.map.entity.LatLon;

import java.util.List;

public class MapUtil {

    //地球半径
    private static final double EARTH_RADIUS = 6371000;

    private static double rad(double d)
    {
        return d * Math.PI / 180.0;
    }

    /**
     * 计算两个地理坐标之间的距离，单位是米
     */
    public static double getDistance(double lon1, double lat1, double lon2,
                                     double lat2)
    {
        // Haversine formula, with longitude before latitude in the parameters. Two equator points
        // 1° of longitude apart give s ≈ 0.017453 rad, about 111194.93 m.
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lon1) - rad(lon2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
                Math.cos(radLat1) * Math.cos(radLat2)
                        * Math.pow(Math.sin(b / 2), 2)));
        // Rounds the metres to four decimal places.
        s = Math.round(s * EARTH_RADIUS * 10000) / 10000.0;
        return s;
    }


    /**
     * 判断点是否在多边形内
     */
    public static boolean isPolygonContainsPoint(List<LatLon> polygon, LatLon p) {
        boolean isInside = false;
        int count = 0;
        double linePoint1x;
        double linePoint1y;
        double linePoint2x;
        // A null or empty polygon, or a null point, returns false.
        if (polygon == null || polygon.size() == 0 || p == null) {
            return isInside;
        }
        for (int k = 0; k < polygon.size(); k++) {
            // a point lying on a vertex counts as inside
            if (p.getLon() == polygon.get(k).getLon()
                    && p.getLat() == polygon.get(k).getLat()) {
                return true;
            }
        }
        int length = polygon.size();
        // Ray casting: counts the edges crossed by a ray running west from the point, and an odd
        // count means inside. For example, with the square (0,0),(2,0),(2,2),(0,2) and the point
        // (1,1), the west edge meets the ray at x=0 < 1 and the east edge at x=2 does not, so the
        // count is 1 and the point is inside.
        for (int i = 0; i < length; ++i) {
            linePoint1x = polygon.get(i).getLon();
            linePoint1y = polygon.get(i).getLat();
            // The % length wraps the last vertex back to the first, closing the ring.
            LatLon point2 = polygon.get((i + 1) % length);
            linePoint2x = point2.getLon();
            double linePoint2y = point2.getLat();
            // Skipping horizontal edges also avoids dividing by zero below.
            if (linePoint1y == linePoint2y) {
                continue;
            }
            // skip edges that do not span the point's latitude
            if (p.getLat() < Math.min(linePoint1y, linePoint2y)) {
                continue;
            }
            // The half-open span [min, max) counts a vertex shared by two crossed edges only once.
            if (p.getLat() >= Math.max(linePoint1y, linePoint2y)) {
                continue;
            }
            double x;
            x = (p.getLat() - linePoint1y) * (linePoint2x - linePoint1x) / (linePoint2y - linePoint1y) + linePoint1x;
            if (x == p.getLon()) {
                //点的反向延长线与边的交点在多边形的边上，是点在多边形上的情况！
                return true;
            }
            if (x < p.getLon()) {
                count++;
            }
        }
        return count % 2 == 1;
    }

}
