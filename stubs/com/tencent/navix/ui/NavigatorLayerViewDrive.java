/*
 * Stand-in for the Tencent navigation SDK's NavigatorLayerViewDrive: the guidance panels laid over
 * a drive navigation map. The stand-in draws no panels; it keeps their configuration.
 */
package com.tencent.navix.ui;

import android.content.Context;
import android.widget.FrameLayout;

import com.tencent.navix.ui.api.config.EnlargedMapUIConfig;
import com.tencent.navix.ui.api.config.UIComponentConfig;
import com.tencent.navix.ui.api.config.ViewMarginConfig;

public class NavigatorLayerViewDrive extends FrameLayout {
    private UIComponentConfig uiComponentConfig = UIComponentConfig.builder().build();
    private EnlargedMapUIConfig enlargedMapUIConfig;
    private ViewMarginConfig viewMarginConfig;

    public NavigatorLayerViewDrive(Context context) {
        super(context);
    }

    public void setUIComponentConfig(UIComponentConfig config) {
        uiComponentConfig = config;
    }

    public UIComponentConfig getUIComponentConfig() {
        return uiComponentConfig;
    }

    public void setEnlargedMapUIConfig(EnlargedMapUIConfig config) {
        enlargedMapUIConfig = config;
    }

    public void setViewMarginConfig(ViewMarginConfig config) {
        viewMarginConfig = config;
    }
}
