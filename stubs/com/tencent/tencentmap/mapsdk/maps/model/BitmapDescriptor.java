/*
 * Stand-in for the Tencent map SDK's BitmapDescriptor: an icon for a marker or a line texture,
 * kept as where it comes from (a bitmap, a resource id or an asset path) so that it can be read
 * back.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;
    private final String assetPath;

    BitmapDescriptor(Bitmap bitmap, int resourceId, String assetPath) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.assetPath = assetPath;
    }

    /** The bitmap, for descriptors made from a bitmap or a view; null otherwise. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The drawable resource id, or 0. */
    public int getResourceId() {
        return resourceId;
    }

    public String getAssetPath() {
        return assetPath;
    }
}
