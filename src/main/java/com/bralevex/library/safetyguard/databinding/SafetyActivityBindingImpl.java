/*
 * Implements the safety_activity binding for a layout that has no variables or observed fields, so
 * a rebind only clears the dirty flag. The static table assigns each view id a slot in the array
 * that mapBindings fills. The private constructor reads those slots into the parent's typed
 * fields, with slot 0 holding the root ConstraintLayout.
 */
package com.bralevex.library.safetyguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.bralevex.library.safetyguard.R;

public class SafetyActivityBindingImpl extends SafetyActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is the root. mapBindings is asked for 12 slots, which
        // covers index 0 through 11.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_phone_number_protect, 2);
        sViewsWithIds.put(R.id.tv_title1, 3);
        sViewsWithIds.put(R.id.ll_location_protect, 4);
        sViewsWithIds.put(R.id.tv_title2, 5);
        sViewsWithIds.put(R.id.tv_upload_location_desc, 6);
        sViewsWithIds.put(R.id.ll_auth_info_protect, 7);
        sViewsWithIds.put(R.id.tv_title3, 8);
        sViewsWithIds.put(R.id.tv_face_id_desc, 9);
        sViewsWithIds.put(R.id.btn_call_110, 10);
        sViewsWithIds.put(R.id.btn_call_server, 11);
    }

    private final ConstraintLayout mboundView0;
    /**
     * The field starts with every bit set, and invalidateAll in the constructor then narrows it to
     * 1, the only bit this class uses.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    public SafetyActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SafetyActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indexes must match the table above, for example bindings[10] is btn_call_110 and
        // bindings[1] is the toolbar. A mismatch would cast the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 0, (android.widget.ImageButton) bindings[10], (android.widget.ImageButton) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (com.dorrenor.widget.toolbar.CustomToolbar) bindings[1], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[6]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No data is bound, so executing only clears the flags, and after that
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

}
