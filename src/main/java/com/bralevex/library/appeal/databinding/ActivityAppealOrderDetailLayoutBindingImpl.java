/*
 * Connects the order detail layout to its binding, which has no includes and no observed fields.
 * The constructor maps the tree into fifteen slots and hands thirteen views with ids to the
 * superclass. It also wraps an optional toolbar and tags the root. There is only one dirty bit, so
 * invalidateAll, hasPendingBindings and executeBindings just set, test and clear it, and execution
 * writes no view values.
 */
package com.bralevex.library.appeal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.appeal.R;
import com.bralevex.library.baselibrary.databinding.ToolbarMainBinding;

public class ActivityAppealOrderDetailLayoutBindingImpl extends ActivityAppealOrderDetailLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With sIncludes null, mapBindings creates no nested bindings, and the toolbar view in
        // slot 1 is wrapped separately in the constructor.
        sIncludes = null;
        // Ids map to slots 2 through 14, with slot 0 the root and slot 1 the toolbar, giving the
        // 15 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.punish_title, 2);
        sViewsWithIds.put(R.id.punish_state, 3);
        sViewsWithIds.put(R.id.punish_time, 4);
        sViewsWithIds.put(R.id.punish_cause_title, 5);
        sViewsWithIds.put(R.id.punish_cause, 6);
        sViewsWithIds.put(R.id.punish_result_title, 7);
        sViewsWithIds.put(R.id.punish_result, 8);
        sViewsWithIds.put(R.id.ll_punish_code, 9);
        sViewsWithIds.put(R.id.punish_code_title, 10);
        sViewsWithIds.put(R.id.punish_code, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.punish_detail_btn, 13);
        sViewsWithIds.put(R.id.punish_detail, 14);
    }
    @Nullable
    private final ToolbarMainBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityAppealOrderDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAppealOrderDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields. The slots are passed in superclass parameter order,
        // for example bindings[12] (divider) first and bindings[2] (title) last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Wrapped only when slot 1 holds a view, and otherwise mboundView0 is null.
        this.mboundView0 = bindings[1] != null ? ToolbarMainBinding.bind((android.view.View)bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Runs after the initializer of mDirtyFlags, leaving only bit 0x1 set until the first
        // execution.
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
        // No local fields are observed, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset and nothing is written to the views, so their content comes
        // from the layout or from code using the public fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
