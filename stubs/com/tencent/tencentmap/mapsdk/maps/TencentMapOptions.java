/*
 * Stand-in for the Tencent map SDK's TencentMapOptions: how a MapView is to be made, kept as set
 * (values given through the framework's KVMap stay in data()).
 */
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Typeface;

import com.tencent.gaya.foundation.api.comps.models.OptionsModel;
import com.tencent.mapsdk.navi.MapKernelNavi;
import com.tencent.tencentmap.mapsdk.maps.model.TrafficStyle;

public class TencentMapOptions extends OptionsModel {
    private TrafficStyle trafficStyle;
    private String serviceProtocolFrom;
    private String serviceProtocolDataDesc;
    private Typeface typeface;
    private Object extSurface;
    private int maxIconMemoryCacheSize = -1;
    private String[] debugTags;
    private boolean offlineMapEnable;
    private MapKernelNavi mapKernel;

    public TencentMapOptions setTrafficStyle(TrafficStyle style) {
        trafficStyle = style;
        return this;
    }

    public TencentMapOptions setServiceProtocol(String from, String dataDesc) {
        serviceProtocolFrom = from;
        serviceProtocolDataDesc = dataDesc;
        return this;
    }

    public TencentMapOptions setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public TencentMapOptions setExtSurface(Object surface) {
        extSurface = surface;
        return this;
    }

    public TencentMapOptions setMaxIconMemoryCacheSize(int size) {
        maxIconMemoryCacheSize = size;
        return this;
    }

    public TencentMapOptions openDebugLogByTags(String... tags) {
        debugTags = tags;
        return this;
    }

    public TencentMapOptions setOfflineMapEnable(boolean enable) {
        offlineMapEnable = enable;
        return this;
    }

    public TencentMapOptions setMapKernel(MapKernelNavi kernel) {
        mapKernel = kernel;
        return this;
    }

    public MapKernelNavi getMapKernel() {
        return mapKernel;
    }
}
