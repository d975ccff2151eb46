/*
 * Inflates the op_sg_drv_shield layout and wraps its root LinearLayout with typed references to
 * one image and two text views. Both inflate overloads build the tree unattached, add it to the
 * parent only on request, and then hand the root to bind. bind resolves every child by id and
 * throws if any of them is absent.
 */
package com.bralevex.library.safetyguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.library.safetyguard.R;

public final class OpSgDrvShieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * This is not a child lookup: bind passes the root itself here, so shieldWhole and getRoot()
     * return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout shieldWhole;

    @NonNull
    public final TextView textLf;

    @NonNull
    public final TextView textRt;

    private OpSgDrvShieldBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
                                 @NonNull LinearLayout shieldWhole, @NonNull TextView textLf,
                                 @NonNull TextView textRt) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.shieldWhole = shieldWhole;
        this.textLf = textLf;
        this.textRt = textRt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OpSgDrvShieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OpSgDrvShieldBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets the parent supply LayoutParams, and addView then
        // attaches the root only when asked. If attachToParent is true and parent is null, addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.op_sg_drv_shield, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OpSgDrvShieldBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing
        int id;
        // The lookups run in the order imageView, text_lf, text_rt and stop at the first miss. For
        // example, if only text_rt is absent, the message names R.id.text_rt and the views found
        // earlier are dropped.
        missingId:
        {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.imageView);
            if (imageView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after
            // imageView was already found.
            LinearLayout shieldWhole = (LinearLayout) rootView;

            TextView textLf = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.text_lf);
            if (textLf == null) {
                break missingId;
            }

            TextView textRt = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.text_rt);
            if (textRt == null) {
                break missingId;
            }

            return new OpSgDrvShieldBinding((LinearLayout) rootView, imageView, shieldWhole,
                    textLf, textRt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
