/*
 * Concrete binding for covid_report_check_item: it maps the inflated tree into a slot array, hands
 * the views to the parent constructor, tags the root and schedules one rebind. It holds no
 * variables and observes no fields, so a rebind only clears the dirty flag. The instance lock
 * guards mDirtyFlags across invalidateAll, hasPendingBindings and executeBindings.
 */
package com.bralevex.library.covid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.covid.R;
import com.bralevex.library.covid.view.CovidReportDividerItemView;

public class CovidReportCheckItemBindingImpl extends CovidReportCheckItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is left for
     * the root LinearLayout, so these slots run from 1 to 11 and the array size passed below is
     * 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.covidReportCheckItemMust, 1);
        sViewsWithIds.put(R.id.covidReportCheckItemName, 2);
        sViewsWithIds.put(R.id.covidReportCheckItemYes, 3);
        sViewsWithIds.put(R.id.covidReportCheckItemYesName, 4);
        sViewsWithIds.put(R.id.covidReportCheckItemYesImg, 5);
        sViewsWithIds.put(R.id.covidReportCheckItemNo, 6);
        sViewsWithIds.put(R.id.covidReportCheckItemNoName, 7);
        sViewsWithIds.put(R.id.covidReportCheckItemNoImg, 8);
        sViewsWithIds.put(R.id.covidReportCheckItemDetail, 9);
        sViewsWithIds.put(R.id.covidReportCheckItemDesc, 10);
        sViewsWithIds.put(R.id.covidReportCheckItemDivider, 11);
    }

    /**
     * Starts with every bit set, and invalidateAll then narrows it to 0x1; any non-zero value
     * means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public CovidReportCheckItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CovidReportCheckItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example, the
        // description view sits in slot 10 but is the first view argument, and the Must view in
        // slot 1 is the fourth.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (CovidReportDividerItemView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[8]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the LinearLayout's tag, and setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
