/*
 * Concrete report_list binding with a 4-slot layout: slot 0 is the root LinearLayout, slot 1 is
 * the included toolbar, slot 2 is the refresh layout and slot 3 is the recycler. The private
 * constructor casts these slots for ReportListBinding, then clears the root tag and marks the
 * binding dirty. Nothing is bound to variables, so executeBindings only resets the flag.
 */
package com.bralevex.library.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.bralevex.library.order.R;

public class ReportListBindingImpl extends ReportListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are bindings-array slots; with the highest at 3, mapBindings is asked for 4
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reportListRefresh, 2);
        sViewsWithIds.put(R.id.reportListRecycler, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.bralevex.library.baselibrary.databinding.ToolbarMainBinding mboundView01;

    public ReportListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 must stay one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReportListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, recycler then refresh layout, the reverse of
        // their slot numbers.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag mapBindings already read, before setRootTag records this binding on
        // the root.
        this.mboundView0.setTag(null);
        // A missing toolbar view leaves mboundView01 null instead of bind being called on null.
        this.mboundView01 = bindings[1] != null ? com.bralevex.library.baselibrary.databinding.ToolbarMainBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        // Clearing the flag under the lock makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
