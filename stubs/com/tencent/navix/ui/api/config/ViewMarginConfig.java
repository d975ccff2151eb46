/*
 * Stand-in for the Tencent navigation SDK's ViewMarginConfig: extra room above the guidance panels,
 * in pixels.
 */
package com.tencent.navix.ui.api.config;

public class ViewMarginConfig {
    private final int extraMarginTop;

    private ViewMarginConfig(int extraMarginTop) {
        this.extraMarginTop = extraMarginTop;
    }

    public int getExtraMarginTop() {
        return extraMarginTop;
    }

    public static class Builder {
        private int extraMarginTop;

        public Builder setExtraMarginTop(int margin) {
            extraMarginTop = margin;
            return this;
        }

        public ViewMarginConfig build() {
            return new ViewMarginConfig(extraMarginTop);
        }
    }
}
