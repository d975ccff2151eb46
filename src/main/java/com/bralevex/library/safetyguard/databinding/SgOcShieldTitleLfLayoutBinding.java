/*
 * Inflates sg_oc_shield_title_lf_layout and exposes its FrameLayout root and the
 * sg_oc_safety_guard_lf_text label. Callers either use inflate, which adds the view to the parent
 * only when asked, or call bind on an existing tree. Both paths end in bind's lookup, which throws
 * if the label is missing.
 */
package com.bralevex.library.safetyguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.library.safetyguard.R;

public final class SgOcShieldTitleLfLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView sgOcSafetyGuardLfText;

    private SgOcShieldTitleLfLayoutBinding(@NonNull FrameLayout rootView,
                                           @NonNull TextView sgOcSafetyGuardLfText) {
        this.rootView = rootView;
        this.sgOcSafetyGuardLfText = sgOcSafetyGuardLfText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SgOcShieldTitleLfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SgOcShieldTitleLfLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false so LayoutParams still come from the parent. If
        // attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.sg_oc_shield_title_lf_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SgOcShieldTitleLfLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing
        int id;
        // The lookup sets id before it searches, so the code after this block can name the missing
        // label in its exception.
        missingId:
        {
            TextView sgOcSafetyGuardLfText = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.sg_oc_safety_guard_lf_text);
            if (sgOcSafetyGuardLfText == null) {
                break missingId;
            }

            // The root is cast only after the label is found, so a root that is not a FrameLayout
            // throws ClassCastException here.
            return new SgOcShieldTitleLfLayoutBinding((FrameLayout) rootView, sgOcSafetyGuardLfText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
