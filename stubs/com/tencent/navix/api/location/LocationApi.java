/*
 * Stand-in for the Tencent navigation SDK's LocationApi (no registry serves the SDK): the device's
 * position, handed on from Android's LocationManager (GPS and network providers) as GCJ-02 fixes
 * (DeviceLocation). An observer first gets the freshest last known fix, then one at most every
 * interval; it gets null when the app may not locate or no provider is on. Fixes come on the
 * main thread.
 */
package com.tencent.navix.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.geolocation.DeviceLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LocationApi {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<GeoLocationObserver, LocationListener> listeners = new ConcurrentHashMap<>();

    public LocationApi(Context context) {
        this.context = context;
    }

    public void addLocationObserver(GeoLocationObserver observer, int intervalMs) {
        if (listeners.containsKey(observer)) return;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = new ArrayList<>();
        if (manager != null && permitted()) {
            for (String p : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (manager.isProviderEnabled(p)) providers.add(p);
            }
        }
        if (providers.isEmpty()) {
            main.post(() -> observer.onGeoLocationChanged(null));
            return;
        }
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (listeners.containsKey(observer)) {
                    observer.onGeoLocationChanged(new TencentGeoLocation(new DeviceLocation(location)));
                }
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };
        listeners.put(observer, listener);
        Location last = null;
        for (String p : providers) {
            manager.requestLocationUpdates(p, Math.max(0, intervalMs), 0f, listener, Looper.getMainLooper());
            Location known = manager.getLastKnownLocation(p);
            if (known != null && (last == null || known.getTime() > last.getTime())) last = known;
        }
        if (last != null) {
            Location first = last;
            main.post(() -> listener.onLocationChanged(first));
        }
    }

    public void removeLocationObserver(GeoLocationObserver observer) {
        LocationListener listener = listeners.remove(observer);
        if (listener != null) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) manager.removeUpdates(listener);
        }
    }

    private boolean permitted() {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
