/*
 * Holds typed references to the views of the base_webview_fragment layout: a LinearLayout root
 * with a toolbar holding back, close and menu icons, start and end menu rows and a title, plus
 * frames and a progress bar for web content. inflate creates the layout and hands its root to
 * bind. bind looks up every child by ID and builds the immutable binding only when all of them are
 * found. Callers then use the public final fields instead of repeated view lookups.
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

public final class BaseWebviewFragmentBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; it stays private while the child views are public.
     */
    private final LinearLayout rootView;

    public final FrameLayout contentFrame;

    public final ImageView ivBack;

    public final ImageView ivClose;

    public final ImageView ivMenu;

    public final LinearLayout llMenuEnd;

    public final LinearLayout llMenuStart;

    public final Toolbar toolbar;

    public final TextView tvTitle;

    public final FrameLayout webViewRoot;

    public final FrameLayout webviewContainer;

    public final ProgressBar webviewProgressbar;

    private BaseWebviewFragmentBinding(LinearLayout rootView,
            FrameLayout contentFrame, ImageView ivBack,
            ImageView ivClose, ImageView ivMenu,
            LinearLayout llMenuEnd, LinearLayout llMenuStart,
            Toolbar toolbar, TextView tvTitle,
            FrameLayout webViewRoot, FrameLayout webviewContainer,
            ProgressBar webviewProgressbar) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivMenu = ivMenu;
        this.llMenuEnd = llMenuEnd;
        this.llMenuStart = llMenuStart;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.webViewRoot = webViewRoot;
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
    public static BaseWebviewFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseWebviewFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the view by hand afterwards, so bind
        // always gets the layout's own root rather than the parent. Passing true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.base_webview_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BaseWebviewFragmentBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID in id before the null check. Breaking out of this labelled
        // block therefore leaves the ID of the first missing view for the error message below.
        missingId: {
            id = R.id.content_frame;
            // A null result from the lookup counts as a missing view; views are checked in a fixed
            // order, and the first gap stops the search.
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

            id = R.id.iv_menu;
            ImageView ivMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.ll_menu_end;
            LinearLayout llMenuEnd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMenuEnd == null) {
                break missingId;
            }

            id = R.id.ll_menu_start;
            LinearLayout llMenuStart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMenuStart == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.web_view_root;
            FrameLayout webViewRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (webViewRoot == null) {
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

            // rootView is cast to LinearLayout, so binding a tree whose root is of another type
            // throws ClassCastException.
            return new BaseWebviewFragmentBinding((LinearLayout) rootView, contentFrame, ivBack,
                    ivClose, ivMenu, llMenuEnd, llMenuStart, toolbar, tvTitle, webViewRoot,
                    webviewContainer, webviewProgressbar);
        }
        // getResourceName turns the numeric ID into its resource name, so the exception names the
        // view instead of showing a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
