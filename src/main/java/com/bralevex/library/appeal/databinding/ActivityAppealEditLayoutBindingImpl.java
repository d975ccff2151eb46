/*
 * Connects the appeal edit layout to its binding. The constructor maps the inflated tree into six
 * slots, keeps the two LinearLayouts and wraps an optional toolbar. It passes the form include,
 * punish detail view and commit button to the superclass. One long of dirty flags, guarded by
 * synchronized(this), tracks pending work, and onFieldChange sets bit 0x1 when the form include
 * changes as a whole. executeBindings clears the flags and runs the include's bindings, since this
 * layout has no expressions of its own.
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

public class ActivityAppealEditLayoutBindingImpl extends ActivityAppealEditLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The six slots are 0 for the root, 1 for the inner container, 2 for the toolbar, 3 for
        // the form include, 4 for punish detail and 5 for the commit button. The include sits
        // inside the view in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"include_appeal_form_layout"},
            new int[] {3},
            new int[] {R.layout.include_appeal_form_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.punish_detail, 4);
        sViewsWithIds.put(R.id.commit_btn, 5);
    }
    @Nullable
    private final ToolbarMainBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAppealEditLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAppealEditLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0 in onFieldChange, is the form include. The commit button
        // comes from slot 5 and punish detail from slot 4, following the superclass parameter
        // order.
        super(bindingComponent, root, 1
            , (com.bralevex.library.appeal.databinding.IncludeAppealFormLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.bralevex.library.appeal.view.AppealInfoView) bindings[4]
            );
        // The toolbar binding is built only when slot 2 holds a view.
        this.mboundView0 = bindings[2] != null ? ToolbarMainBinding.bind((android.view.View)bindings[2]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the form include a child of this binding, so its rebind requests pass through
        // here.
        setContainedBinding(this.appealFormInclude);
        setRootTag(root);
        // Runs after the initializer of mDirtyFlags, so the flags end at 0x2 rather than all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks the whole layout, and the include is reset by its own
                // invalidateAll next.
                mDirtyFlags = 0x2L;
        }
        appealFormInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the form include also counts as pending here.
        if (appealFormInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner, null included, to the form include, so both follow one lifecycle.
        appealFormInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppealFormInclude((com.bralevex.library.appeal.databinding.IncludeAppealFormLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppealFormInclude(com.bralevex.library.appeal.databinding.IncludeAppealFormLayoutBinding AppealFormInclude, int fieldId) {
        // Only BR._all, a change of the whole include, sets bit 0x1, and other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the include executes, so changes raised
            // during execution set new bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appealFormInclude);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appealFormInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
