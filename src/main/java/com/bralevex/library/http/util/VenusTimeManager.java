package com.bralevex.library.http.util;

/**
 * The backend's clock as the app sees it: the offset from the device clock is taken from the Date
 * header of each answer, so getServerTime stays right when the device clock is off.
 */
public class VenusTimeManager {

    public static final VenusTimeManager INSTANCE = new VenusTimeManager();

    private volatile long offsetMs = 0;

    private VenusTimeManager() {
    }

    /** Called with the server's time (ms) when an answer arrives. */
    public void syncServerTime(long serverTimeMs) {
        offsetMs = serverTimeMs - System.currentTimeMillis();
    }

    /** The current server time in ms; the device time until the first answer. */
    public long getServerTime() {
        return System.currentTimeMillis() + offsetMs;
    }
}
