/*
 * Concrete report_edit binding that resolves views by slot and tracks one dirty bit. mapBindings
 * fills an 11-slot array: slot 0 is the root LinearLayout, slot 1 is the included toolbar, and
 * slots 2 to 10 come from sViewsWithIds. The private constructor casts each slot and passes them
 * in ReportEditBinding's parameter order. With no variables or observable fields, executeBindings
 * just clears the flag that invalidateAll sets.
 */
package com.bralevex.library.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.bralevex.library.order.R;

public class ReportEditBindingImpl extends ReportEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id values map to array slots 2 to 10, and slots 0 and 1 are filled by mapBindings from
        // the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reportEditItem, 2);
        sViewsWithIds.put(R.id.reportEditReasonContainer, 3);
        sViewsWithIds.put(R.id.reportEditReason, 4);
        sViewsWithIds.put(R.id.reportEditDescContainer, 5);
        sViewsWithIds.put(R.id.reportEditDesc, 6);
        sViewsWithIds.put(R.id.reportEditDescNum, 7);
        sViewsWithIds.put(R.id.reportEditImgNum, 8);
        sViewsWithIds.put(R.id.reportEditImgRecycler, 9);
        sViewsWithIds.put(R.id.reportEditCommit, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.bralevex.library.baselibrary.databinding.ToolbarMainBinding mboundView01;

    public ReportEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is one more than the highest slot, 10 for reportEditCommit; adding a view means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReportEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[10] is reportEditCommit and goes first because the parent
        // constructor lists the commit view first, while bindings[2], the item view, goes seventh.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.bralevex.library.baselibrary.viewgroup.gallerycamera.GalleryCameraView) bindings[9]
            , (com.bralevex.library.order.report.view.ReportListItemView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag has already been used by mapBindings, so it is cleared before setRootTag
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        // When slot 1 is null, mboundView01 stays null rather than bind being called on null.
        this.mboundView01 = bindings[1] != null ? com.bralevex.library.baselibrary.databinding.ToolbarMainBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings returns true until
        // executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only changed under the lock on this, which the other two flag methods
        // also take.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
