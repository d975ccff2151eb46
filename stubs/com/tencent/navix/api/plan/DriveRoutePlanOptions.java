/*
 * Stand-in for the Tencent navigation SDK's DriveRoutePlanOptions: how a driving route is to be
 * planned.
 */
package com.tencent.navix.api.plan;

public class DriveRoutePlanOptions {
    final int naviScene;
    final boolean multiRoute;
    final boolean preferShortDistance;
    final int retryTimes;

    private DriveRoutePlanOptions(Builder b) {
        naviScene = b.naviScene;
        multiRoute = b.multiRoute;
        preferShortDistance = b.preferShortDistance;
        retryTimes = b.retryTimes;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean isMultiRoute() {
        return multiRoute;
    }

    public static class Builder {
        private int naviScene;
        private boolean multiRoute = true;
        private boolean preferShortDistance;
        private int retryTimes;

        public Builder naviScene(int scene) {
            naviScene = scene;
            return this;
        }

        public Builder multiRoute(boolean multi) {
            multiRoute = multi;
            return this;
        }

        public Builder preferShortDistance(boolean prefer) {
            preferShortDistance = prefer;
            return this;
        }

        public Builder routeSearchRetryTimes(int times) {
            retryTimes = times;
            return this;
        }

        public DriveRoutePlanOptions build() {
            return new DriveRoutePlanOptions(this);
        }
    }
}
