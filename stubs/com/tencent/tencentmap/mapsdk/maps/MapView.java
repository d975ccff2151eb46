/*
 * Stand-in for the Tencent map SDK's MapView (no registry serves the SDK; a map is a renderer):
 * a plain view that holds a TencentMapImpl, which keeps the camera and the overlays. The map
 * reports loaded once the view is attached to a window and the SDK's privacy terms were agreed
 * to. The lifecycle calls do nothing.
 */
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final TencentMapImpl map = new TencentMapImpl(this);
    private final TencentMapOptions options;

    public MapView(Context context) {
        this(context, null, 0, new TencentMapOptions());
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, new TencentMapOptions());
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr, TencentMapOptions options) {
        super(context, attrs, defStyleAttr);
        this.options = options;
        setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE4));
    }

    public TencentMap getMap() {
        return map;
    }

    public TencentMapOptions getMapOptions() {
        return options;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (TencentMapInitializer.getAgreePrivacy()) {
            post(map::onLoaded);
        }
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
