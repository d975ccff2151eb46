/*
 * Stand-in for the Tencent navigation SDK's NavigatorViewStub: a placeholder in a layout that
 * inflate() replaces by the navigation view of its travel mode (the stand-in has the drive one).
 */
package com.tencent.navix.api.layer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.navix.api.model.NavRouteReqParam;

public class NavigatorViewStub extends FrameLayout {
    private NavRouteReqParam.TravelMode travelMode = NavRouteReqParam.TravelMode.TravelModeDriving;
    private View navigatorView;

    public NavigatorViewStub(Context context) {
        super(context);
    }

    public NavigatorViewStub(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTravelMode(NavRouteReqParam.TravelMode mode) {
        travelMode = mode;
    }

    public View inflate() {
        if (navigatorView == null) {
            if (travelMode != NavRouteReqParam.TravelMode.TravelModeDriving) {
                throw new UnsupportedOperationException("the stand-in has the drive navigation view only");
            }
            navigatorView = new NavigatorLayerRootDrive(getContext());
            addView(navigatorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return navigatorView;
    }

    /** The inflated navigation view, or null before inflate(). */
    public View getNavigatorView() {
        return navigatorView;
    }
}
