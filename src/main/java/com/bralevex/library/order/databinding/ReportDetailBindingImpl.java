/*
 * Concrete report_detail binding that finds views by slot index and tracks one dirty bit. The
 * public constructor calls mapBindings to fill a 10-slot array: slot 0 is the root LinearLayout,
 * slot 1 is an included toolbar root, and slots 2 to 9 are the views listed in sViewsWithIds. The
 * private constructor passes them to ReportDetailBinding in that class's parameter order. No
 * variables or observable fields are bound, so executeBindings only clears the flag.
 */
package com.bralevex.library.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.bralevex.library.order.R;

public class ReportDetailBindingImpl extends ReportDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values and values are slots in the bindings array; the highest slot is 9,
        // so mapBindings is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reportDetailFeedbackContainer, 2);
        sViewsWithIds.put(R.id.reportDetailFeedback, 3);
        sViewsWithIds.put(R.id.reportDetailItem, 4);
        sViewsWithIds.put(R.id.reportDetailReason, 5);
        sViewsWithIds.put(R.id.reportDetailTime, 6);
        sViewsWithIds.put(R.id.reportDetailDesc, 7);
        sViewsWithIds.put(R.id.reportDetailImgRecyclerContainer, 8);
        sViewsWithIds.put(R.id.reportDetailImgRecycler, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.bralevex.library.baselibrary.databinding.ToolbarMainBinding mboundView01;

    public ReportDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count 10 must stay one more than the highest slot in sViewsWithIds, or indexing
        // bindings[9] goes out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReportDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 7 holds reportDetailDesc and is passed first because the parent
        // constructor lists the description first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.bralevex.library.baselibrary.viewgroup.gallerycamera.GalleryCameraView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.bralevex.library.order.report.view.ReportListItemView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the root's layout tag, so that tag is cleared before
        // setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        // Slot 1 is null when the toolbar view isn't found in the inflated tree; mboundView01 then
        // stays null instead of bind being called on null.
        this.mboundView01 = bindings[1] != null ? com.bralevex.library.baselibrary.databinding.ToolbarMainBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written under the lock on this, the same lock hasPendingBindings and
        // executeBindings hold.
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
