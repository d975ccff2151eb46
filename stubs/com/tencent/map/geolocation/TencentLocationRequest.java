/*
 * Stand-in for the Tencent location SDK's TencentLocationRequest: how often and how finely to
 * locate, and whether GPS may be used.
 */
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    private long interval = 5000;
    private int requestLevel;
    private boolean allowGPS = true;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    /** 0: coordinates only, 1: with the city, 3: with the address, 4: with nearby places. */
    public TencentLocationRequest setRequestLevel(int level) {
        this.requestLevel = level;
        return this;
    }

    public int getRequestLevel() {
        return requestLevel;
    }

    public TencentLocationRequest setAllowGPS(boolean allow) {
        this.allowGPS = allow;
        return this;
    }

    public boolean isAllowGPS() {
        return allowGPS;
    }
}
