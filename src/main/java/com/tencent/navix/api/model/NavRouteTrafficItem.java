/*
 * Describes one traffic segment of a route: a from and to span with matching LatLng endpoints,
 * pass time, distance, speed, and integer codes for traffic status, shape, event and point event.
 * The status is kept as an int and mapped to TrafficStatus only when it is requested.
 */
package com.tencent.navix.api.model;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class NavRouteTrafficItem {
    /**
     * Codes do not rise with congestion. TRAFFIC_UNKNOWN sits at 3, between TRAFFIC_VERY_SLOW at 2
     * and TRAFFIC_JAM at 4, so comparing the codes as numbers does not rank how slow the traffic
     * is.
     */
    public enum TrafficStatus implements NavEnum<Integer> {
        TRAFFIC_SMOOTH(0),// 畅通
        TRAFFIC_SLOW(1),// 缓行
        TRAFFIC_VERY_SLOW(2),// 拥堵
        TRAFFIC_UNKNOWN(3),// 未知
        TRAFFIC_JAM(4);// 严重拥堵

        private final int value;

        TrafficStatus(int value) {
            this.value = value;
        }

        @Override
        public Integer asValue() {
            return value;
        }
    }

    public int from;
    public int to;
    public LatLng fromLatlng;
    public LatLng toLatlng;
    public int passTime;
    public int distance;
    public int speed; // 通行速度
    public int trafficStatus;
    public int shapeType;
    public int eventType;
    public int pointEventType;

    /**
     * The parameter named status is stored in trafficStatus. shapeType, eventType and
     * pointEventType are stored without checks and have no getters, so they are reached only as
     * fields.
     */
    public NavRouteTrafficItem(int from, int to, LatLng fromLatlng, LatLng toLatlng, int passTime, int distance, int speed, int status, int shapeType, int eventType, int pointEventType) {
        this.from = from;
        this.to = to;
        this.fromLatlng = fromLatlng;
        this.toLatlng = toLatlng;
        this.passTime = passTime;
        this.distance = distance;
        this.speed = speed;
        this.trafficStatus = status;
        this.shapeType = shapeType;
        this.eventType = eventType;
        this.pointEventType = pointEventType;
    }

    public TrafficStatus getTrafficStatus() {
        // Supplies TRAFFIC_UNKNOWN as the default for a code such as 7 that no constant declares.
        return NavEnum.fromValueOrDefault(TrafficStatus.values(), this.trafficStatus, TrafficStatus.TRAFFIC_UNKNOWN);
    }

    public int getDistance() {
        return distance;
    }

    public int getFrom() {
        return from;
    }

    public LatLng getFromLatlng() {
        return fromLatlng;
    }

    public int getPassTime() {
        return passTime;
    }

    public int getTo() {
        return to;
    }

    public LatLng getToLatlng() {
        return toLatlng;
    }
}
