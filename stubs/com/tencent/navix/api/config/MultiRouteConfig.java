/*
 * Stand-in for the Tencent navigation SDK's MultiRouteConfig: whether other routes are planned and
 * shown beside the main one.
 */
package com.tencent.navix.api.config;

public class MultiRouteConfig {
    private final boolean multiRouteEnable;
    private final boolean showMultiRouteOnNavStart;

    private MultiRouteConfig(boolean multiRouteEnable, boolean showMultiRouteOnNavStart) {
        this.multiRouteEnable = multiRouteEnable;
        this.showMultiRouteOnNavStart = showMultiRouteOnNavStart;
    }

    public boolean isMultiRouteEnable() {
        return multiRouteEnable;
    }

    public boolean isShowMultiRouteOnNavStart() {
        return showMultiRouteOnNavStart;
    }

    public static class Builder {
        private boolean multiRouteEnable = true;
        private boolean showMultiRouteOnNavStart;

        public Builder setMultiRouteEnable(boolean enable) {
            multiRouteEnable = enable;
            return this;
        }

        public Builder setShowMultiRouteOnNavStart(boolean show) {
            showMultiRouteOnNavStart = show;
            return this;
        }

        public MultiRouteConfig build() {
            return new MultiRouteConfig(multiRouteEnable, showMultiRouteOnNavStart);
        }
    }
}
