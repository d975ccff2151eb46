/*
 * Connects the appeal detail layout to its binding. The constructor maps the inflated tree into an
 * eight-slot array and keeps the root and inner LinearLayouts. It wraps an optional toolbar and
 * hands two include bindings and three views with ids to the superclass, then marks everything
 * dirty. mDirtyFlags, guarded by synchronized(this), records pending work, and onFieldChange sets
 * a bit when an include changes as a whole. executeBindings clears the flags and forwards
 * execution to both includes, since this layout binds no values of its own.
 */
package com.bralevex.library.appeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bralevex.library.appeal.BR;
import com.bralevex.library.appeal.R;
import com.bralevex.library.baselibrary.databinding.ToolbarMainBinding;

public class ActivityAppealDetailLayoutBindingImpl extends ActivityAppealDetailLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The eight slots are 0 for the root, 1 for the inner container, 2 for the toolbar, 3 and
        // 4 for the includes, and 5 to 7 for the views listed below. setIncludes(1, ...) places
        // both includes inside the view in slot 1, result first in slot 3 and data in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"include_appeal_result_layout", "include_appeal_data_layout"},
            new int[] {3, 4},
            new int[] {R.layout.include_appeal_result_layout,
                R.layout.include_appeal_data_layout
            });
        // Maps view ids to their slots in the bindings array so mapBindings can place each view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.punish_detail, 5);
        sViewsWithIds.put(R.id.reedit_appeal_info_root, 6);
        sViewsWithIds.put(R.id.reedit_appeal_info, 7);
    }
    @Nullable
    private final ToolbarMainBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAppealDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAppealDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, ids 0 and 1 in onFieldChange. The includes are
        // read from slots 4 and 3 because the arguments follow the superclass parameter order, not
        // slot order.
        super(bindingComponent, root, 2
            , (com.bralevex.library.appeal.databinding.IncludeAppealDataLayoutBinding) bindings[4]
            , (com.bralevex.library.appeal.databinding.IncludeAppealResultLayoutBinding) bindings[3]
            , (com.bralevex.library.appeal.view.AppealInfoView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Slot 2 may be empty, so the toolbar binding is created only when a view is there, and
        // otherwise mboundView0 stays null.
        this.mboundView0 = bindings[2] != null ? ToolbarMainBinding.bind((android.view.View)bindings[2]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers both includes as children of this binding, so their rebind requests go through
        // this binding.
        setContainedBinding(this.appealDataInclude);
        setContainedBinding(this.appealResultInclude);
        // Stores this binding on the root view, so a later bind on that view finds this object.
        setRootTag(root);
        // Runs after the field initializer of mDirtyFlags, because Java initializes fields right
        // after the super call. The 0x4 set here is therefore not overwritten by the all-ones
        // start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) stands for the whole layout. The include bits are left clear because
                // each include is invalidated on its own just below.
                mDirtyFlags = 0x4L;
        }
        appealResultInclude.invalidateAll();
        appealDataInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding, even when its own
        // flags are zero.
        if (appealResultInclude.hasPendingBindings()) {
            return true;
        }
        if (appealDataInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as set while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appealResultInclude.setLifecycleOwner(lifecycleOwner);
        appealDataInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is appealResultInclude and 1 is appealDataInclude, and any other id is
        // declined.
        switch (localFieldId) {
            case 0 :
                return onChangeAppealResultInclude((com.bralevex.library.appeal.databinding.IncludeAppealResultLayoutBinding) object, fieldId);
            case 1 :
                return onChangeAppealDataInclude((com.bralevex.library.appeal.databinding.IncludeAppealDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppealResultInclude(com.bralevex.library.appeal.databinding.IncludeAppealResultLayoutBinding AppealResultInclude, int fieldId) {
        // Only BR._all, a change of the whole include, sets bit 0x1. A narrower property id
        // returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppealDataInclude(com.bralevex.library.appeal.databinding.IncludeAppealDataLayoutBinding AppealDataInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock before the includes run, so a change that arrives
            // during execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appealResultInclude);
        executeBindingsOn(appealDataInclude);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appealResultInclude
        flag 1 (0x2L): appealDataInclude
        flag 2 (0x4L): null
    flag mapping end*/
}
