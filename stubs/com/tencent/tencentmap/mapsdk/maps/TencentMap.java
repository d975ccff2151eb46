/*
 * Stand-in for the Tencent map SDK's TencentMap (no registry serves the SDK): the map behind a
 * MapView. The camera, overlays and listeners that the app uses; TencentMapImpl implements them,
 * and tests read the camera and the overlays they check back from it.
 */
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.map.sdk.utilities.visualization.aggregation.AggregationOverlay;
import com.tencent.map.sdk.utilities.visualization.aggregation.AggregationOverlayProvider;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.Polygon;
import com.tencent.tencentmap.mapsdk.maps.model.PolygonOptions;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

public interface TencentMap {

    interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinished(CameraPosition position);
    }

    CameraPosition getCameraPosition();

    void moveCamera(CameraUpdate update);

    void animateCamera(CameraUpdate update);

    UiSettings getUiSettings();

    void setPadding(int left, int top, int right, int bottom);

    void setTrafficEnabled(boolean enabled);

    void setOnMapClickListener(OnMapClickListener listener);

    void setOnCameraChangeListener(OnCameraChangeListener listener);

    void addOnCameraChangeListener(OnCameraChangeListener listener);

    void removeOnCameraChangeListener(OnCameraChangeListener listener);

    void addOnMapLoadedCallback(OnMapLoadedCallback callback);

    void removeOnMapLoadedCallback(OnMapLoadedCallback callback);

    Marker addMarker(MarkerOptions options);

    Polygon addPolygon(PolygonOptions options);

    Polyline addPolyline(PolylineOptions options);

    AggregationOverlay addAggregationOverlay(AggregationOverlayProvider provider);

    /** Removes every overlay. */
    void clearAllOverlays();

    void clearCache();
}
