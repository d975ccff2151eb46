/*
 * Concrete binding for activity_detail. It walks the inflated tree once, collects four views into
 * an array and maps them to fields, wrapping the toolbar slot in its own binding. With no
 * variables and no observed fields, its dirty flags only mark that one pass is due after
 * construction and are cleared when bindings run. Every pass therefore does no view work.
 */
package com.bralevex.library.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.activity.R;

public class ActivityDetailBindingImpl extends ActivityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only two ids are mapped here: slot 2 becomes activityInfo and slot 3 becomes
        // activityDetailCommon; the constructor reads slot 0 as the root LinearLayout and slot 1
        // as the toolbar view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_info, 2);
        sViewsWithIds.put(R.id.activity_detail_common, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.bralevex.library.baselibrary.databinding.ToolbarMainBinding mboundView0;

    /**
     * All bits start set, so hasPendingBindings reports true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public ActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the toolbar view and the two id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bralevex.library.activity.view.item.ActivityDetailCommonView) bindings[3]
            , (com.bralevex.library.activity.view.item.ActivityItemView) bindings[2]
            );
        // The toolbar slot may be empty, and then mboundView0 stays null instead of failing in
        // ToolbarMainBinding.bind.
        this.mboundView0 = (bindings[1] != null) ? com.bralevex.library.baselibrary.databinding.ToolbarMainBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Records this binding on the root view, so later lookups by that view return this same
        // object.
        setRootTag(root);
        // Sets the one dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses; any non-zero value means a pass is still
                // pending.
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
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running bindings only clears the flags.
            mDirtyFlags = 0;
        }
    }

}
