/*
 * Stand-in for the Tencent navigation SDK's LocatorStyleConfig: how the car icon looks by day and
 * by night, and whether a compass ring is drawn.
 */
package com.tencent.navix.api.config;

public class LocatorStyleConfig {
    private final boolean compassEnable;
    private final LocatorStyle dayStyle;
    private final LocatorStyle nightStyle;

    private LocatorStyleConfig(Builder b) {
        compassEnable = b.compassEnable;
        dayStyle = b.dayStyle;
        nightStyle = b.nightStyle;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isCompassEnable() {
        return compassEnable;
    }

    public LocatorStyle getDayLocatorStyle() {
        return dayStyle;
    }

    public LocatorStyle getNightLocatorStyle() {
        return nightStyle;
    }

    public static class Builder {
        private boolean compassEnable;
        private LocatorStyle dayStyle;
        private LocatorStyle nightStyle;

        public Builder setCompassEnable(boolean enable) {
            compassEnable = enable;
            return this;
        }

        public Builder setDayLocatorStyle(LocatorStyle style) {
            dayStyle = style;
            return this;
        }

        public Builder setNightLocatorStyle(LocatorStyle style) {
            nightStyle = style;
            return this;
        }

        public LocatorStyleConfig build() {
            return new LocatorStyleConfig(this);
        }
    }

    /** The car icon with a good GPS signal and with a weak one. */
    public static class LocatorStyle {
        private final BitmapCreator locator;
        private final BitmapCreator locatorForWeakGps;

        private LocatorStyle(BitmapCreator locator, BitmapCreator locatorForWeakGps) {
            this.locator = locator;
            this.locatorForWeakGps = locatorForWeakGps;
        }

        public static StyleBuilder builder() {
            return new StyleBuilder();
        }

        public BitmapCreator getLocator() {
            return locator;
        }

        public BitmapCreator getLocatorForWeakGps() {
            return locatorForWeakGps;
        }

        public static class StyleBuilder {
            private BitmapCreator locator;
            private BitmapCreator locatorForWeakGps;

            public StyleBuilder setLocator(BitmapCreator creator) {
                locator = creator;
                return this;
            }

            public StyleBuilder setLocatorForWeakGps(BitmapCreator creator) {
                locatorForWeakGps = creator;
                return this;
            }

            public LocatorStyle build() {
                return new LocatorStyle(locator, locatorForWeakGps);
            }
        }
    }
}
