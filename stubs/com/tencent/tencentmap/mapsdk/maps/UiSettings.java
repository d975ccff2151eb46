/*
 * Stand-in for the Tencent map SDK's UiSettings: gesture switches and where the logo and the scale
 * bar sit, kept as set.
 */
package com.tencent.tencentmap.mapsdk.maps;

public class UiSettings {
    private boolean rotateGesturesEnabled = true;
    private boolean tiltGesturesEnabled = true;
    private boolean scaleViewFadeEnable;
    private int logoPosition;
    private int[] logoMargins = new int[4];
    private int scaleViewPosition;
    private int[] scaleViewMargins = new int[4];

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGesturesEnabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    public void setLogoPosition(int position) {
        logoPosition = position;
    }

    public void setLogoPositionWithMargin(int position, int top, int bottom, int left, int right) {
        logoPosition = position;
        logoMargins = new int[]{top, bottom, left, right};
    }

    public int getLogoPosition() {
        return logoPosition;
    }

    public void setScaleViewFadeEnable(boolean enable) {
        scaleViewFadeEnable = enable;
    }

    public void setScaleViewPositionWithMargin(int position, int top, int bottom, int left, int right) {
        scaleViewPosition = position;
        scaleViewMargins = new int[]{top, bottom, left, right};
    }
}
