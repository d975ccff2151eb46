/*
 * Stand-in for XPopup's BasePopupView: a view built from getImplLayoutId() the first time it is
 * shown (onCreate then finds its children), shown in a PopupWindow at the view the builder named.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.lxj.xpopup.XPopup;

public abstract class BasePopupView extends FrameLayout {

    public XPopup.PopupInfo popupInfo;
    private PopupWindow window;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /** The parent the implementation layout is inflated into. */
    protected ViewGroup getImplParent() {
        return this;
    }

    /** Called once, after the implementation layout is in place. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (!created) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), getImplParent(), true);
            created = true;
            onCreate();
        }
        if (window == null) {
            window = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(true);
        }
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor != null) {
            window.showAsDropDown(anchor, 0, popupInfo.offsetY);
        } else {
            window.showAtLocation(getRootView(), android.view.Gravity.CENTER, 0, 0);
        }
        return this;
    }

    public void dismiss() {
        if (window != null) {
            window.dismiss();
            if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
                window = null;
            }
        }
    }
}
