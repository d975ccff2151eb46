/*
 * Completes the activity list binding: mapBindings fills a seven-slot array with the root
 * RelativeLayout in slot 0, a toolbar view in slot 1 and the five id-mapped views in slots 2 to 6,
 * and the constructor casts each slot to its field. A nested toolbar binding is created only when
 * the toolbar slot holds a view. Without variables or observed fields, the dirty flag only tracks
 * whether the pending pass has run.
 */
package com.bralevex.library.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.activity.R;

public class ActivityListBindingImpl extends ActivityListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because 0 and 1 go to the root and the toolbar.
        sViewsWithIds.put(R.id.dateSelectView, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.activityEmpty, 4);
        sViewsWithIds.put(R.id.emptyIcon, 5);
        sViewsWithIds.put(R.id.emptyText, 6);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final com.bralevex.library.baselibrary.databinding.ToolbarMainBinding mboundView0;

    public ActivityListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 7 is the highest mapped slot, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.bralevex.library.activity.ui.list.view.DateSelectView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.activityListRoot.setTag(null);
        // Bound only when slot 1 holds a view; otherwise the field stays null, matching its
        // Nullable mark.
        this.mboundView0 = bindings[1] != null ? com.bralevex.library.baselibrary.databinding.ToolbarMainBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules the first pass.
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
            // The pass binds nothing and only clears the flag, so hasPendingBindings stays false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
