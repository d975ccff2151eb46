/*
 * Stand-in for XPopup (com.lxj:xpopup), which no registry serves here: the builder calls the app
 * makes, for a popup attached to a view. A plain popup: it opens under the view it is attached to,
 * moved by offsetY.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    private XPopup() {
    }

    /** What a popup is shown with; read by BasePopupView. */
    public static class PopupInfo {
        public View atView;
        public int offsetY;
        public boolean hasShadowBg = true;
        public boolean isTouchThrough;
        public boolean isDestroyOnDismiss;
    }

    public static class Builder {
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            info.isDestroyOnDismiss = destroy;
            return this;
        }

        public Builder isTouchThrough(boolean touchThrough) {
            info.isTouchThrough = touchThrough;
            return this;
        }

        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            info.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder offsetY(int offsetY) {
            info.offsetY = offsetY;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }
    }
}
