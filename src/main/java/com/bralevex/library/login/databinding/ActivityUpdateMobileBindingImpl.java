/*
 * Fills the update-mobile binding from the inflated layout, and there is no data to evaluate.
 * mapBindings places the root, the included toolbar, the text view and the button into four slots.
 * The private constructor passes the button and text view to the superclass and keeps the
 * toolbar's nested binding in a private field. Dirty flags follow the same cycle as the other
 * bindings: invalidateAll marks the binding dirty and requests a rebind, and executeBindings
 * clears the flags.
 */
package com.bralevex.library.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.login.R;

public class ActivityUpdateMobileBindingImpl extends ActivityUpdateMobileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 2 and 3 are listed here. Slot 0 is the root and slot 1 holds the included
        // toolbar, which has no entry in this table.
        sViewsWithIds.put(R.id.tv_mobile_info, 2);
        sViewsWithIds.put(R.id.btn_update_mobile, 3);
    }
    @Nullable
    private final com.bralevex.library.baselibrary.databinding.ToolbarMainBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // All bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = -1L;

    public ActivityUpdateMobileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the toolbar, the text view and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private ActivityUpdateMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button comes from slot 3 and the text view from slot 2, matching the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The toolbar binding is kept only in this private field, so users of the public class
        // cannot reach it. It is null when slot 1 is empty.
        this.mboundView0 = bindings[1] != null ? com.bralevex.library.baselibrary.databinding.ToolbarMainBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The LinearLayout root in slot 0 is never null, unlike the toolbar slot.
        this.mboundView01.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and requests the first pass, after all fields are assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return  false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings resets it
                // to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
