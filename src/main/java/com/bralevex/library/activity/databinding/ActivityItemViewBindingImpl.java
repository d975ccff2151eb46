/*
 * Builds the activity item binding by letting mapBindings collect the root LinearLayout into slot
 * 0 and the eleven id-mapped views into slots 1 to 11, then casting each slot to its field. The
 * constructor reads the slots in the parent constructor's alphabetical parameter order, which is
 * why the indices it passes look shuffled. No variables or observed fields exist, so the dirty
 * flag only tracks whether the pending pass has run.
 */
package com.bralevex.library.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.activity.R;

public class ActivityItemViewBindingImpl extends ActivityItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; for example activityCancelProgress sits
        // in slot 5 yet is the first constructor argument.
        sViewsWithIds.put(R.id.activityTitleContainer, 1);
        sViewsWithIds.put(R.id.activityTitle, 2);
        sViewsWithIds.put(R.id.activityDate, 3);
        sViewsWithIds.put(R.id.activityDesc, 4);
        sViewsWithIds.put(R.id.activityCancelProgress, 5);
        sViewsWithIds.put(R.id.activityJackpotProgress, 6);
        sViewsWithIds.put(R.id.activitySignProgressBar, 7);
        sViewsWithIds.put(R.id.activityOnlineProgress, 8);
        sViewsWithIds.put(R.id.activityProgressDesc, 9);
        sViewsWithIds.put(R.id.activityOrder, 10);
        sViewsWithIds.put(R.id.activityType, 11);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityItemViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 12 covers slot 0 for the root plus the highest mapped slot, 11; mapping a new
        // id to slot 12 would need this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bralevex.library.activity.view.progress.cancel.CancelRateTargetProgressView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.bralevex.library.activity.view.progress.jackpot.JackpotProgressView) bindings[6]
            , (com.bralevex.library.activity.view.progress.online.OnlineProgressBarView) bindings[8]
            , (com.dorrenor.widget.tag.TagView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.bralevex.library.activity.view.progress.sign.SignProgressBarView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is kept privately and its tag reset to null after it has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever flags were set with 1, so hasPendingBindings returns true
                // until executeBindings clears it.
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
            mDirtyFlags = 0;
        }
    }
}
