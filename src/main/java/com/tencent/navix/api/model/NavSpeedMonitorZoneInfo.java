/*
 * Reports the state of a speed monitoring zone: whether the position is inside it, the speed
 * limit, the start and end indexes, the average speed, the distance left to the zone end, and a
 * status code. All values come from the constructor, and getStatus maps the status int to a Status
 * constant.
 */
package com.tencent.navix.api.model;

public class NavSpeedMonitorZoneInfo extends BaseModel {
    /**
     * Codes are ordinals, so Normal is 0, OverSpeedBeforeCurrentCamera is 1 and OverSpeedInZone is
     * 2; reordering the constants changes what stored codes mean.
     */
    public enum Status implements NavEnum<Integer> {
        Normal,
        OverSpeedBeforeCurrentCamera,
        OverSpeedInZone,;

        @Override
        public Integer asValue() {
            return ordinal();
        }
    }

    public boolean inMonitorZone;
    public int limitSpeed;
    public int startIdx;
    public int endIdx;
    public int averageSpeed;
    public int distanceToZoneEnd;
    public int status;

    public NavSpeedMonitorZoneInfo(boolean inMonitorZone, int limitSpeed, int startIdx, int endIdx, int averageSpeed, int distanceToZoneEnd, int status) {
        this.inMonitorZone = inMonitorZone;
        this.limitSpeed = limitSpeed;
        this.startIdx = startIdx;
        this.endIdx = endIdx;
        this.averageSpeed = averageSpeed;
        this.distanceToZoneEnd = distanceToZoneEnd;
        this.status = status;
    }

    /**
     * No fallback is supplied here, so an undeclared status code is handled however
     * NavEnum.fromValue handles it.
     */
    public Status getStatus() {
        return NavEnum.fromValue(Status.values(), this.status);
    }

    public int getAverageSpeed() {
        return averageSpeed;
    }

    public int getDistanceToZoneEnd() {
        return distanceToZoneEnd;
    }

    public int getEndIdx() {
        return endIdx;
    }

    public int getLimitSpeed() {
        return limitSpeed;
    }

    public int getStartIdx() {
        return startIdx;
    }

    public boolean isInMonitorZone() {
        return inMonitorZone;
    }
}
