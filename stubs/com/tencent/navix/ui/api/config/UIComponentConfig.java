/*
 * Stand-in for the Tencent navigation SDK's UIComponentConfig: whether the guidance panels of the
 * navigation view are shown.
 */
package com.tencent.navix.ui.api.config;

public class UIComponentConfig {
    private final boolean allVisible;

    private UIComponentConfig(boolean allVisible) {
        this.allVisible = allVisible;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isAllComponentVisible() {
        return allVisible;
    }

    public static class Builder {
        private boolean allVisible = true;

        public Builder setAllComponentVisibility(boolean visible) {
            allVisible = visible;
            return this;
        }

        public UIComponentConfig build() {
            return new UIComponentConfig(allVisible);
        }
    }
}
