/*
 * Holds typed references to the views of the venus_web_view_fragment layout: a LinearLayout root
 * with a toolbar holding back and close icons, a left menu row, and menu and title text, plus the
 * VenusWebView inside its container frames with a progress bar. Here the web view is part of the
 * layout itself, so bind returns it as a field ready to use. inflate creates the view tree and
 * passes it to bind, which succeeds only when every listed child is present.
 */
package com.bralevex.library.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.library.webview.R;
import com.bralevex.library.webview.view.VenusWebView;

public final class VenusWebViewFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout contentFrame;

    public final ImageView ivBack;

    public final ImageView ivClose;

    public final LinearLayout llMenuLeft;

    public final Toolbar toolbar;

    public final TextView tvMenu;

    public final TextView tvTitle;

    /**
     * The web view declared in the layout; bind never builds a binding without it.
     */
    public final VenusWebView webview;

    public final FrameLayout webviewContainer;

    public final ProgressBar webviewProgressbar;

    private VenusWebViewFragmentBinding(LinearLayout rootView,
            FrameLayout contentFrame, ImageView ivBack,
            ImageView ivClose, LinearLayout llMenuLeft,
            Toolbar toolbar, TextView tvMenu, TextView tvTitle,
            VenusWebView webview, FrameLayout webviewContainer,
            ProgressBar webviewProgressbar) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.llMenuLeft = llMenuLeft;
        this.toolbar = toolbar;
        this.tvMenu = tvMenu;
        this.tvTitle = tvTitle;
        this.webview = webview;
        this.webviewContainer = webviewContainer;
        this.webviewProgressbar = webviewProgressbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container.
     */
    public static VenusWebViewFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VenusWebViewFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the view by hand afterwards, so bind
        // always gets the layout's own root. Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.venus_web_view_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VenusWebViewFragmentBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so breaking out of this labelled block leaves the ID of
        // the first missing view, in the fixed order below, for the error message.
        missingId: {
            id = R.id.content_frame;
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_menu_left;
            LinearLayout llMenuLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMenuLeft == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_menu;
            TextView tvMenu = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMenu == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.webview;
            // The found view is cast to VenusWebView, so a view with this ID of another class
            // throws ClassCastException rather than being reported as missing.
            VenusWebView webview = (VenusWebView) ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            id = R.id.webview_container;
            FrameLayout webviewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (webviewContainer == null) {
                break missingId;
            }

            id = R.id.webview_progressbar;
            ProgressBar webviewProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (webviewProgressbar == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout, so a tree with a root of another type throws
            // ClassCastException.
            return new VenusWebViewFragmentBinding((LinearLayout) rootView, contentFrame, ivBack,
                    ivClose, llMenuLeft, toolbar, tvMenu, tvTitle, webview, webviewContainer,
                    webviewProgressbar);
        }
        // getResourceName turns the numeric ID into its resource name, so the exception names the
        // missing view instead of showing a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
