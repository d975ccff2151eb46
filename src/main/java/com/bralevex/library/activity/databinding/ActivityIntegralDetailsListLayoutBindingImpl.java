/*
 * Completes the integral details binding by letting mapBindings collect the inflated tree into an
 * indexed array and casting each slot to its field. The root LinearLayout sits in slot 0, a
 * toolbar view in slot 1, and the id-mapped refresh control and list in slots 2 and 3. No
 * variables or observed fields exist, so the dirty-flag cycle only marks one pass as pending, and
 * clearing the flag ends it.
 */
package com.bralevex.library.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.activity.R;

public class ActivityIntegralDetailsListLayoutBindingImpl extends ActivityIntegralDetailsListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array; slots 0 and 1 are left for the root and the
        // toolbar.
        sViewsWithIds.put(R.id.listRefresh, 2);
        sViewsWithIds.put(R.id.list, 3);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final com.bralevex.library.baselibrary.databinding.ToolbarMainBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityIntegralDetailsListLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralDetailsListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // The toolbar slot can be empty, so the nested toolbar binding is made only when a view
        // was found there; otherwise the field stays null.
        this.mboundView0 = bindings[1] != null ? com.bralevex.library.baselibrary.databinding.ToolbarMainBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branchFieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views; clearing the flags under the lock is all the pass
            // does, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
