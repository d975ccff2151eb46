/*
 * Concrete binding for activity_rank, which nests an item_rank_flow binding inside the status
 * container. The constructor maps the tree into twenty slots. Slot 0 is the root and slot 1 is the
 * status LinearLayout that hosts the include. Slot 2 is a toolbar bound on its own, slot 3 the
 * item_rank_flow binding, and slots 4 to 19 the views found by id. The nested binding is watched
 * as local field 0. Invalidation, pending checks, executing bindings and the lifecycle owner are
 * all forwarded to it.
 */
package com.bralevex.library.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralevex.library.activity.BR;
import com.bralevex.library.activity.R;
import com.bralevex.library.activity.view.item.ActivityDetailCommonView;
import com.bralevex.library.baselibrary.databinding.ToolbarMainBinding;

public class ActivityRankBindingImpl extends ActivityRankBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 is the slot count. setIncludes says that inside slot 1 the item_rank_flow include is
        // inflated from R.layout.item_rank_flow into slot 3, which is how bindings[3] becomes an
        // ItemRankFlowBinding rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[]{"item_rank_flow"}, new int[]{3}, new int[]{R.layout.item_rank_flow});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot; the parent constructor then receives, for example, slot 6 as
        // rankHeadFirstMoney and slot 5 as rankHeadTwoMoney.
        sViewsWithIds.put(R.id.rankHead, 4);
        sViewsWithIds.put(R.id.rankHeadTwoMoney, 5);
        sViewsWithIds.put(R.id.rankHeadFirstMoney, 6);
        sViewsWithIds.put(R.id.rankHeadThirdMoney, 7);
        sViewsWithIds.put(R.id.rankHeadTwoMoneyName, 8);
        sViewsWithIds.put(R.id.rankHeadFirstMoneyName, 9);
        sViewsWithIds.put(R.id.rankHeadThirdMoneyName, 10);
        sViewsWithIds.put(R.id.rankHeadTwoPercent, 11);
        sViewsWithIds.put(R.id.rankHeadFirstPercent, 12);
        sViewsWithIds.put(R.id.rankHeadThirdPercent, 13);
        sViewsWithIds.put(R.id.rankHeadTwoName, 14);
        sViewsWithIds.put(R.id.rankHeadFirstName, 15);
        sViewsWithIds.put(R.id.rankHeadThirdName, 16);
        sViewsWithIds.put(R.id.rank_list_root, 17);
        sViewsWithIds.put(R.id.rank_list, 18);
        sViewsWithIds.put(R.id.activity_detail_common, 19);
    }
    private final LinearLayout mboundView01;
    private final ToolbarMainBinding mboundView1;

    public ActivityRankBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the included binding, which setContainedBinding
        // registers as field 0.
        super(bindingComponent, root, 1
            , (ActivityDetailCommonView) bindings[19]
            , (ItemRankFlowBinding) bindings[3]
            , (FrameLayout) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (AppCompatTextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (AppCompatTextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[18]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[1]
            );
        // Must run after super has assigned includeRankFlow; it makes changes in the include reach
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.includeRankFlow);
        // Slot 2 is not in sIncludes, so the toolbar is bound straight from its view and stays
        // null if that view is absent.
        this.mboundView1 = (bindings[2] != null) ? ToolbarMainBinding.bind((View) bindings[2]) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // The status container was found by its tag rather than by id, so its tag is cleared as
        // well.
        this.rankStatusRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks this binding's own state; bit 0x1 is set only when the included
            // binding reports a change.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full refresh also reaches its views.
        includeRankFlow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are 0.
        if (includeRankFlow.hasPendingBindings()) {
            return true;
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
        // Only field 0, the include, is watched; any other id returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRankFlow((ItemRankFlowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRankFlow(ItemRankFlowBinding IncludeRankFlow, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other fieldId
        // returns false.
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
            mDirtyFlags = 0;
        }
        // The include's pending bindings run after this binding's flags are cleared.
        executeBindingsOn(includeRankFlow);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so any lifecycle-aware observers in it follow this
        // binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeRankFlow.setLifecycleOwner(lifecycleOwner);
    }
}
