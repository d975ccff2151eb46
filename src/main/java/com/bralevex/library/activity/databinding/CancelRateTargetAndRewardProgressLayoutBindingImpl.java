/*
 * Concrete binding for a layout with several top-level views instead of a single root, so it is
 * built from an array of roots. No view has an id entry, and mapBindings finds both by tag,
 * putting the list in slot 0 and the progress bar in slot 1. With no variables, a rebind only
 * clears a dirty bit.
 */
package com.bralevex.library.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralevex.library.activity.view.progress.cancel.CancelRateTargetProgressBar;

public class CancelRateTargetAndRewardProgressLayoutBindingImpl extends CancelRateTargetAndRewardProgressLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null: there are no includes and no id lookups, so only tagged views are
        // collected.
        sViewsWithIds = null;
    }

    public CancelRateTargetAndRewardProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // 2 is the slot count, one for each tagged view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private CancelRateTargetAndRewardProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view, so roots must hold at least one view.
        super(bindingComponent, roots[0], 0
            , (CancelRateTargetProgressBar) bindings[1]
            , (RecyclerView) bindings[0]
            );
        // Each tagged view's tag has served its purpose and is cleared; setRootTag then stores
        // this binding on every root in the array.
        this.progress.setTag(null);
        this.rateList.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the single bit and requesting a rebind schedules executeBindings, which only
            // resets the flag to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
