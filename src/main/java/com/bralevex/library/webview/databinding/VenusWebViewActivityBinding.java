/*
 * Binds the venus_web_view_activity layout, whose single FrameLayout root also serves as the
 * container, so both fields point at the same view.
 */
package com.bralevex.library.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.bralevex.library.webview.R;

public final class VenusWebViewActivityBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout container;

    private VenusWebViewActivityBinding(FrameLayout rootView,
            FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static VenusWebViewActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VenusWebViewActivityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added by hand, so a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.venus_web_view_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VenusWebViewActivityBinding bind(View rootView) {
        // No child lookup is needed, so only a null root is rejected; a root that is not a
        // FrameLayout throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout container = (FrameLayout) rootView;

        return new VenusWebViewActivityBinding((FrameLayout) rootView, container);
    }
}
