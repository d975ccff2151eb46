/*
 * Stand-in for the Tencent navigation SDK's NavigatorConfig: how the navigation SDK is started:
 * the device id, whether the user agreed to its privacy terms, whether the map is shared, and the
 * options of its map views (none unless given).
 */
package com.tencent.navix.api;

import android.graphics.Typeface;

import com.tencent.tencentmap.mapsdk.maps.model.TrafficStyle;

public class NavigatorConfig {
    private final String deviceId;
    private final boolean userAgreedPrivacy;
    private final boolean useSharedMap;
    private final boolean experiment;
    private final MapOptions mapOptions;

    private NavigatorConfig(Builder b) {
        deviceId = b.deviceId;
        userAgreedPrivacy = b.userAgreedPrivacy;
        useSharedMap = b.useSharedMap;
        experiment = b.experiment;
        mapOptions = b.mapOptions;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isUserAgreedPrivacy() {
        return userAgreedPrivacy;
    }

    public boolean isUseSharedMap() {
        return useSharedMap;
    }

    public MapOptions getMapOptions() {
        return mapOptions;
    }

    public static class Builder {
        private String deviceId = "";
        private boolean userAgreedPrivacy;
        private boolean useSharedMap = true;
        private boolean experiment;
        private MapOptions mapOptions;

        /** Turns on the SDK's experimental switches (setUseSharedMap among them). */
        public Builder experiment() {
            experiment = true;
            return this;
        }

        public Builder setUseSharedMap(boolean use) {
            useSharedMap = use;
            return this;
        }

        public Builder setUserAgreedPrivacy(boolean agreed) {
            userAgreedPrivacy = agreed;
            return this;
        }

        public Builder setDeviceId(String id) {
            deviceId = id;
            return this;
        }

        public Builder setMapOptions(MapOptions options) {
            mapOptions = options;
            return this;
        }

        public NavigatorConfig build() {
            return new NavigatorConfig(this);
        }
    }

    /** What the navigation map views are made with; -1 and null leave the map's own choice. */
    public static class MapOptions {
        private TrafficStyle trafficStyle;
        private ServiceProtocolOption serviceProtocolOption;
        private Typeface typeface;
        private Object extSurface;
        private int maxIconMemoryCacheSize = -1;
        private String[] debugTags;
        private boolean offlineMapEnable;

        public TrafficStyle getTrafficStyle() {
            return trafficStyle;
        }

        public ServiceProtocolOption getServiceProtocolOption() {
            return serviceProtocolOption;
        }

        public Typeface getTypeface() {
            return typeface;
        }

        public Object getExtSurface() {
            return extSurface;
        }

        public int getMaxIconMemoryCacheSize() {
            return maxIconMemoryCacheSize;
        }

        public String[] getDebugTags() {
            return debugTags;
        }

        public boolean getOfflineMapEnable() {
            return offlineMapEnable;
        }

        public static class ServiceProtocolOption {
            public String from;
            public String dataDesc;
        }
    }
}
