/*
 * Stand-in for the Tencent navigation SDK's RoutePlanRequester: one route search, its travel mode,
 * options, start and end.
 */
package com.tencent.navix.api.plan;

import com.tencent.navix.api.model.NavRouteReqParam;
import com.tencent.navix.api.model.NavSearchPoint;

public class RoutePlanRequester {
    private final NavRouteReqParam.TravelMode travelMode;
    private final DriveRoutePlanOptions options;
    private final NavSearchPoint start;
    private final NavSearchPoint end;

    private RoutePlanRequester(Builder b) {
        travelMode = b.travelMode;
        options = b.options;
        start = b.start;
        end = b.end;
    }

    public static Builder newBuilder(NavRouteReqParam.TravelMode travelMode) {
        return new Builder(travelMode);
    }

    public NavRouteReqParam.TravelMode getTravelMode() {
        return travelMode;
    }

    public DriveRoutePlanOptions getOptions() {
        return options;
    }

    public NavSearchPoint getStart() {
        return start;
    }

    public NavSearchPoint getEnd() {
        return end;
    }

    public static class Builder {
        private final NavRouteReqParam.TravelMode travelMode;
        private DriveRoutePlanOptions options = DriveRoutePlanOptions.newBuilder().build();
        private NavSearchPoint start;
        private NavSearchPoint end;

        Builder(NavRouteReqParam.TravelMode travelMode) {
            this.travelMode = travelMode;
        }

        public Builder options(DriveRoutePlanOptions options) {
            this.options = options;
            return this;
        }

        public Builder start(NavSearchPoint start) {
            this.start = start;
            return this;
        }

        public Builder end(NavSearchPoint end) {
            this.end = end;
            return this;
        }

        public RoutePlanRequester build() {
            return new RoutePlanRequester(this);
        }
    }
}
