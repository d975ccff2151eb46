/*
 * The stand-in's map (no registry serves the Tencent map SDK, and a map is a renderer): it keeps
 * the camera, the overlays, the UI settings and the camera and load listeners, runs camera updates
 * and reports them as the SDK does, and lets tests read back the camera, the number of animations,
 * the polygons and the heat layers. Traffic, my-location and map clicks are not kept. moveCamera
 * jumps; animateCamera reaches its target in a few steps posted to the main thread. Each camera
 * change ends with onCameraChangeFinished, posted to the main thread as after a frame.
 */
package com.tencent.tencentmap.mapsdk.maps;

import android.os.Handler;
import android.os.Looper;

import com.tencent.map.sdk.utilities.visualization.aggregation.AggregationOverlay;
import com.tencent.map.sdk.utilities.visualization.aggregation.AggregationOverlayProvider;
import com.tencent.navix.api.map.MapApi;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.Polygon;
import com.tencent.tencentmap.mapsdk.maps.model.PolygonOptions;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiFunction;

public class TencentMapImpl implements MapApi {
    /** The SDK opens on Beijing at level 10 until the camera is moved. */
    static final CameraPosition DEFAULT_CAMERA = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private static final int ANIMATION_STEPS = 5;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final MapView view;
    private CameraPosition camera = DEFAULT_CAMERA;
    private int animationId;
    private int animateCount;
    private final UiSettings uiSettings = new UiSettings();
    private final int[] padding = new int[4];
    private boolean loaded;
    private int nextId;

    private final Map<String, Marker> markers = new LinkedHashMap<>();
    private final Map<String, Polygon> polygons = new LinkedHashMap<>();
    private final Map<String, Polyline> polylines = new LinkedHashMap<>();
    private final Map<String, AggregationOverlay> aggregations = new LinkedHashMap<>();

    private OnCameraChangeListener cameraListener;
    private final List<OnCameraChangeListener> cameraListeners = new CopyOnWriteArrayList<>();
    private final List<OnMapLoadedCallback> loadedCallbacks = new CopyOnWriteArrayList<>();

    TencentMapImpl(MapView view) {
        this.view = view;
    }

    // ---- camera -----------------------------------------------------------------------------

    @Override
    public CameraPosition getCameraPosition() {
        return camera;
    }

    private CameraPosition target(CameraUpdate update) {
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        return update.apply(camera, width - padding[0] - padding[2], height - padding[1] - padding[3]);
    }

    @Override
    public void moveCamera(CameraUpdate update) {
        animationId++;
        camera = target(update);
        notifyCameraChange(camera);
        CameraPosition settled = camera;
        main.post(() -> notifyCameraChangeFinished(settled));
    }

    @Override
    public void animateCamera(CameraUpdate update) {
        final int id = ++animationId;
        animateCount++;
        CameraPosition from = camera, to = target(update);
        main.post(new Runnable() {
            int step = 1;

            @Override
            public void run() {
                if (id != animationId) return; // a later camera change took over
                float f = (float) step / ANIMATION_STEPS;
                camera = step == ANIMATION_STEPS ? to : new CameraPosition(
                        new LatLng(from.target.latitude + (to.target.latitude - from.target.latitude) * f,
                                from.target.longitude + (to.target.longitude - from.target.longitude) * f),
                        from.zoom + (to.zoom - from.zoom) * f, to.tilt, to.bearing);
                notifyCameraChange(camera);
                if (step++ < ANIMATION_STEPS) {
                    main.post(this);
                } else {
                    notifyCameraChangeFinished(camera);
                }
            }
        });
    }

    /** How many animated camera changes were asked for. */
    public int getAnimateCount() {
        return animateCount;
    }

    private void notifyCameraChange(CameraPosition p) {
        if (cameraListener != null) cameraListener.onCameraChange(p);
        for (OnCameraChangeListener l : cameraListeners) l.onCameraChange(p);
    }

    private void notifyCameraChangeFinished(CameraPosition p) {
        if (cameraListener != null) cameraListener.onCameraChangeFinished(p);
        for (OnCameraChangeListener l : cameraListeners) l.onCameraChangeFinished(p);
    }

    // ---- settings and listeners ---------------------------------------------------------------

    @Override
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    /** The stand-in draws no traffic layer. */
    @Override
    public void setTrafficEnabled(boolean enabled) {
    }

    /** The stand-in draws no my-location dot. */
    @Override
    public void setMyLocationEnable(boolean enable) {
    }

    /** No finger taps the stand-in's map, so the listener is never called. */
    @Override
    public void setOnMapClickListener(OnMapClickListener listener) {
    }

    @Override
    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    @Override
    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        if (!cameraListeners.contains(listener)) cameraListeners.add(listener);
    }

    @Override
    public void removeOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListeners.remove(listener);
    }

    @Override
    public void addOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (!loadedCallbacks.contains(callback)) loadedCallbacks.add(callback);
    }

    @Override
    public void removeOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallbacks.remove(callback);
    }

    /** Called by the MapView once it has been shown the first time. */
    void onLoaded() {
        if (loaded) return;
        loaded = true;
        for (OnMapLoadedCallback c : loadedCallbacks) c.onMapLoaded();
    }

    // ---- overlays -------------------------------------------------------------------------------

    private String newId(String kind) {
        return kind + "_" + (++nextId);
    }

    /** Makes an overlay under a new id and keeps it in into until its remove() is called. */
    private <T> T add(Map<String, T> into, String kind, BiFunction<String, Runnable, T> make) {
        String id = newId(kind);
        T overlay = make.apply(id, () -> into.remove(id));
        into.put(id, overlay);
        return overlay;
    }

    @Override
    public Marker addMarker(MarkerOptions options) {
        return add(markers, "Marker", (id, remover) -> new Marker(id, options, remover));
    }

    @Override
    public Polygon addPolygon(PolygonOptions options) {
        return add(polygons, "Polygon", (id, remover) -> new Polygon(id, options, remover));
    }

    @Override
    public Polyline addPolyline(PolylineOptions options) {
        return add(polylines, "Polyline", (id, remover) -> new Polyline(id, options, remover));
    }

    @Override
    public AggregationOverlay addAggregationOverlay(AggregationOverlayProvider provider) {
        return add(aggregations, "AggregationOverlay", (id, remover) -> new AggregationOverlay(id, provider, remover));
    }

    @Override
    public void clearAllOverlays() {
        for (Marker m : new ArrayList<>(markers.values())) m.remove();
        for (Polygon p : new ArrayList<>(polygons.values())) p.remove();
        for (Polyline p : new ArrayList<>(polylines.values())) p.remove();
        for (AggregationOverlay o : new ArrayList<>(aggregations.values())) o.remove();
    }

    /** The stand-in keeps no map tiles, so there is no cache to clear. */
    @Override
    public void clearCache() {
    }

    public List<Polygon> getPolygons() {
        return new ArrayList<>(polygons.values());
    }

    public List<AggregationOverlay> getAggregationOverlays() {
        return new ArrayList<>(aggregations.values());
    }
}
