/*
 * Inflates sg_oc_shield_title_rt_layout and binds its FrameLayout root together with the
 * sg_oc_safety_guard_rt_text label. inflate creates the tree without attaching it, adds it to the
 * parent on request, and then delegates to bind. bind fails fast with a NullPointerException when
 * the label cannot be found.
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

public final class SgOcShieldTitleRtLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView sgOcSafetyGuardRtText;

    private SgOcShieldTitleRtLayoutBinding(@NonNull FrameLayout rootView,
                                           @NonNull TextView sgOcSafetyGuardRtText) {
        this.rootView = rootView;
        this.sgOcSafetyGuardRtText = sgOcSafetyGuardRtText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SgOcShieldTitleRtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SgOcShieldTitleRtLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Adding the root by hand after inflating keeps the LayoutParams built from parent, and
        // nothing is attached when attachToParent is false.
        View root = inflater.inflate(R.layout.sg_oc_shield_title_rt_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SgOcShieldTitleRtLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing
        int id;
        // The block has a single lookup, so breaking out means only sg_oc_safety_guard_rt_text can
        // be missing, and id holds exactly that id.
        missingId:
        {
            TextView sgOcSafetyGuardRtText = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.sg_oc_safety_guard_rt_text);
            if (sgOcSafetyGuardRtText == null) {
                break missingId;
            }

            // A root of any type other than FrameLayout passes the lookup but fails this cast with
            // ClassCastException.
            return new SgOcShieldTitleRtLayoutBinding((FrameLayout) rootView, sgOcSafetyGuardRtText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
