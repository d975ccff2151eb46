/*
 * Inflates the op_sg_psg_shield layout into a LinearLayout root and binds the same three children
 * as the drv shield binding: an image, a left text and a right text. inflate creates the tree
 * without attaching it, optionally adds it to the parent, and then delegates to bind. bind returns
 * a binding only when every child is present.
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

public final class OpSgPsgShieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * Taken from the root cast in bind rather than found by id, so it is always identical to
     * rootView.
     */
    @NonNull
    public final LinearLayout shieldWhole;

    @NonNull
    public final TextView textLf;

    @NonNull
    public final TextView textRt;

    private OpSgPsgShieldBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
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
    public static OpSgPsgShieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OpSgPsgShieldBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to the parent by hand after inflating, so it keeps LayoutParams
        // generated from parent. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.op_sg_psg_shield, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OpSgPsgShieldBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing
        int id;
        // The first failed lookup breaks out of this block, and id then still holds that view's
        // id. For example, a layout lacking text_lf produces a message naming R.id.text_lf, and
        // text_rt is never searched.
        missingId:
        {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.imageView);
            if (imageView == null) {
                break missingId;
            }

            // This cast sits between the lookups, so a root that is not a LinearLayout throws
            // ClassCastException only if imageView exists.
            LinearLayout shieldWhole = (LinearLayout) rootView;

            TextView textLf = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.text_lf);
            if (textLf == null) {
                break missingId;
            }

            TextView textRt = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.text_rt);
            if (textRt == null) {
                break missingId;
            }

            return new OpSgPsgShieldBinding((LinearLayout) rootView, imageView, shieldWhole, textLf,
                    textRt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
