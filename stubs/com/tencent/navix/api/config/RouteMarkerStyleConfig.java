/*
 * Stand-in for the Tencent navigation SDK's RouteMarkerStyleConfig: the icons of a route's start
 * and destination (by day and by night).
 */
package com.tencent.navix.api.config;

public class RouteMarkerStyleConfig {
    private final BitmapCreator[] start;
    private final BitmapCreator[] dest;

    private RouteMarkerStyleConfig(BitmapCreator[] start, BitmapCreator[] dest) {
        this.start = start;
        this.dest = dest;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The day icon of the start, or null when none was set. */
    public BitmapCreator getStartMarker() {
        return start == null ? null : start[0];
    }

    /** The day icon of the destination, or null when none was set. */
    public BitmapCreator getDestMarker() {
        return dest == null ? null : dest[0];
    }

    public static class Builder {
        private BitmapCreator[] start;
        private BitmapCreator[] dest;

        public Builder setDefaultMakerOfStart(BitmapCreator day, BitmapCreator night) {
            start = new BitmapCreator[]{day, night};
            return this;
        }

        public Builder setDefaultMarkerOfDest(BitmapCreator day, BitmapCreator night) {
            dest = new BitmapCreator[]{day, night};
            return this;
        }

        public RouteMarkerStyleConfig build() {
            return new RouteMarkerStyleConfig(start, dest);
        }
    }
}
