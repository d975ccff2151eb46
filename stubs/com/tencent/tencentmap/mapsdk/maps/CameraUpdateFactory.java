/*
 * Stand-in for the Tencent map SDK's CameraUpdateFactory. Zoom levels are the web-mercator ones the
 * SDK uses (3 to 20; at level z the world is 256 * 2^z pixels wide); fitting bounds picks the
 * largest level at which the box fits inside the view less its margins.
 */
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    static final float MIN_ZOOM = 3f, MAX_ZOOM = 20f;

    private CameraUpdateFactory() {
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int width, int height) {
                return new CameraPosition(target, clampZoom(zoom), c.tilt, c.bearing);
            }
        };
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int width, int height) {
                return new CameraPosition(target, c.zoom, c.tilt, c.bearing);
            }
        };
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int width, int height) {
                return position;
            }
        };
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1f);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1f);
    }

    public static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int width, int height) {
                return new CameraPosition(c.target, clampZoom(c.zoom + amount), c.tilt, c.bearing);
            }
        };
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int width, int height) {
                return new CameraPosition(c.target, clampZoom(zoom), c.tilt, c.bearing);
            }
        };
    }

    /** Fits bounds into the view with margins in pixels, given as left, right, top, bottom. */
    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int left, int right, int top, int bottom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int width, int height) {
                double w = Math.max(1, width - left - right), h = Math.max(1, height - top - bottom);
                double lonSpan = (bounds.northeast.longitude - bounds.southwest.longitude) / 360.0;
                double latSpan = mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude);
                double zx = lonSpan <= 0 ? MAX_ZOOM : log2(w / (256 * lonSpan));
                double zy = latSpan <= 0 ? MAX_ZOOM : log2(h / (256 * latSpan));
                LatLng center = new LatLng(
                        inverseMercatorY((mercatorY(bounds.northeast.latitude) + mercatorY(bounds.southwest.latitude)) / 2),
                        (bounds.northeast.longitude + bounds.southwest.longitude) / 2);
                return new CameraPosition(center, clampZoom((float) Math.floor(Math.min(zx, zy) * 10) / 10f), c.tilt, c.bearing);
            }
        };
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBoundsRect(bounds, padding, padding, padding, padding);
    }

    /** Web-mercator y of a latitude, as a fraction of the world's height (0 to 1 from south). */
    static double mercatorY(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 + Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static double inverseMercatorY(double y) {
        return Math.toDegrees(Math.atan(Math.sinh((y - 0.5) * 2 * Math.PI)));
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
