/*
 * Builds a map view whose options come from one static TencentMapOptions object. At class load
 * that object is configured with a silent engine logger and the VectorNavi map kernel. Every
 * constructor funnels into the three-argument one, which calls initMapOptions before the
 * superclass constructor runs, so the navigator configuration reaches sOptions in time. Because
 * sOptions is shared, values applied for one view stay on it for later views unless a later
 * configuration replaces them.
 */
package com.tencent.navix.core.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Keep;

import com.tencent.mapsdk.navi.MapKernelNavi;
import com.tencent.navix.api.NavigatorConfig;
import com.tencent.navix.api.NavigatorZygote;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentDebugMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapOptions;
import com.tencent.tencentmap.mapsdk.maps.model.TrafficStyle;

@Keep
public class NavigatorMapView extends MapView {
    private static final boolean MAP_LOGCAT = false;
    public static final TencentMapOptions sOptions;

    public NavigatorMapView(Context context) {
        this(context, null);
    }

    /**
     * Reads the NavigatorConfig from the zygote for this context. A missing config or missing map
     * options returns sOptions untouched. Otherwise each setting is copied only when it is
     * present: non-null objects, an icon cache size other than -1, and a non-empty debug tag
     * array. The offline map flag is always written. For example, a cache size of -1 keeps
     * whatever value sOptions already holds.
     */
    private static TencentMapOptions initMapOptions(Context context) {
        NavigatorZygote zygote = NavigatorZygote.with(context);
        NavigatorConfig config = zygote.context().getConfig();
        if (config != null) {
            NavigatorConfig.MapOptions mapOptions = config.getMapOptions();
            if (mapOptions != null) {
                TrafficStyle trafficStyle = mapOptions.getTrafficStyle();
                if (trafficStyle != null) {
                    sOptions.setTrafficStyle(trafficStyle);
                }
                NavigatorConfig.MapOptions.ServiceProtocolOption serviceProtocolOption = mapOptions.getServiceProtocolOption();
                if (serviceProtocolOption != null) {
                    sOptions.setServiceProtocol(serviceProtocolOption.from, serviceProtocolOption.dataDesc);
                }
                Typeface typeface = mapOptions.getTypeface();
                if (typeface != null) {
                    sOptions.setTypeface(typeface);
                }
                Object extSurface = mapOptions.getExtSurface();
                if (extSurface != null) {
                    sOptions.setExtSurface(extSurface);
                }
                int maxIconMemoryCacheSize = mapOptions.getMaxIconMemoryCacheSize();
                if (maxIconMemoryCacheSize != -1) {
                    sOptions.setMaxIconMemoryCacheSize(maxIconMemoryCacheSize);
                }
                String[] debugTags = mapOptions.getDebugTags();
                if (debugTags != null && debugTags.length > 0) {
                    sOptions.openDebugLogByTags(debugTags);
                }
                sOptions.setOfflineMapEnable(mapOptions.getOfflineMapEnable());
            }
        }
        return sOptions;
    }

    public NavigatorMapView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public NavigatorMapView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // initMapOptions is evaluated as a constructor argument, so it runs before MapView
        // initialization consumes the options.
        super(context, attributeSet, defStyleAttr, initMapOptions(context));
    }

    static {
        // Engine log output is discarded.
        sOptions = TencentDebugMap.Companion.newMapOptions().setEngineLogger(TencentDebugMap.EngineLoggerOptions.Companion.newBuilder().enable(false).toConsole(false).toFile(false).level(TencentDebugMap.LoggerOptions.Level.Debug).outHandler(message -> {
        }).build()).build().setMapKernel(MapKernelNavi.VectorNavi);
    }
}
