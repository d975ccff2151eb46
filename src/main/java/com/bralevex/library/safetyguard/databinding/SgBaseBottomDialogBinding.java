/*
 * Inflates sg_base_bottom_dialog and exposes its root RelativeLayout, also available as
 * sgBaseMainBg, plus the sg_content FrameLayout. inflate builds the tree unattached, optionally
 * adds it to the parent, and then calls bind. bind checks the single child and either returns the
 * binding or throws an exception naming the missing id.
 */
package com.bralevex.library.safetyguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.library.safetyguard.R;

public final class SgBaseBottomDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the same object as rootView, taken from the root cast in bind.
     */
    @NonNull
    public final RelativeLayout sgBaseMainBg;

    @NonNull
    public final FrameLayout sgContent;

    private SgBaseBottomDialogBinding(@NonNull RelativeLayout rootView,
                                      @NonNull RelativeLayout sgBaseMainBg,
                                      @NonNull FrameLayout sgContent) {
        this.rootView = rootView;
        this.sgBaseMainBg = sgBaseMainBg;
        this.sgContent = sgContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SgBaseBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SgBaseBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false during inflation so the parent still generates LayoutParams, and
        // addView does the attaching. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.sg_base_bottom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SgBaseBottomDialogBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root that is not a RelativeLayout throws
        // ClassCastException even when sg_content exists.
        RelativeLayout sgBaseMainBg = (RelativeLayout) rootView;

        // id holds the last looked-up view id, reported when that view is missing
        int id;
        missingId:
        {
            FrameLayout sgContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id = R.id.sg_content);
            if (sgContent == null) {
                break missingId;
            }

            return new SgBaseBottomDialogBinding((RelativeLayout) rootView, sgBaseMainBg,
                    sgContent);
        }
        // This line is reached only through break, so id always holds R.id.sg_content and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
