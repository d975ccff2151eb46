/*
 * Concrete binding for the common detail section. A single walk of the inflated tree fills 19
 * slots, and three of them become nested bindings for the included activity_item_rule_view layout.
 * Each nested binding is registered as a contained binding and is watched under a local field id:
 * 0 for order provider, 1 for city, 2 for fence. A whole-binding change in any of them sets its
 * own dirty bit here. Invalidation, pending checks, lifecycle owner and binding execution are all
 * passed on to the three children, so they stay in step with this parent.
 */
package com.bralevex.library.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.activity.BR;
import com.bralevex.library.activity.R;

public class ActivityDetailCommonViewBindingImpl extends ActivityDetailCommonViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 19 slots in total. setIncludes on slot 1, the activityOtherRoot container,
        // places the three included rule-item layouts at slots 2, 3 and 4: fenceNameList,
        // orderProviderList and cityList.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"activity_item_rule_view", "activity_item_rule_view", "activity_item_rule_view"},
            new int[] {2, 3, 4},
            new int[] {com.bralevex.library.activity.R.layout.activity_item_rule_view, com.bralevex.library.activity.R.layout.activity_item_rule_view, com.bralevex.library.activity.R.layout.activity_item_rule_view});
        // Id-mapped views take slots 5 to 18, and the constructor casts each slot to its field;
        // for example, slot 12 becomes the RoundedFrameLayout mapView and slot 18 becomes
        // requireList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_rule_root, 5);
        sViewsWithIds.put(R.id.ruleTitle, 6);
        sViewsWithIds.put(R.id.ruleTable, 7);
        sViewsWithIds.put(R.id.dateTitle, 8);
        sViewsWithIds.put(R.id.date_list, 9);
        sViewsWithIds.put(R.id.fenceTitle, 10);
        sViewsWithIds.put(R.id.mapViewRoot, 11);
        sViewsWithIds.put(R.id.mapView, 12);
        sViewsWithIds.put(R.id.openMap, 13);
        sViewsWithIds.put(R.id.orderProviderTitle, 14);
        sViewsWithIds.put(R.id.cityTitle, 15);
        sViewsWithIds.put(R.id.activity_require_root, 16);
        sViewsWithIds.put(R.id.requireTitle, 17);
        sViewsWithIds.put(R.id.require_list, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The bits are 0x1 order provider, 0x2 city, 0x4 fence and 0x8 full invalidate. Starting at -1
     * sets every bit, so a pass counts as pending before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the local field ids of the three nested bindings; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderProviderList((com.bralevex.library.activity.databinding.ActivityItemRuleViewBinding) object, fieldId);
            case 1 :
                return onChangeCityList((com.bralevex.library.activity.databinding.ActivityItemRuleViewBinding) object, fieldId);
            case 2 :
                return onChangeFenceNameList((com.bralevex.library.activity.databinding.ActivityItemRuleViewBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so any lifecycle-aware observers inside it follow the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        fenceNameList.setLifecycleOwner(lifecycleOwner);
        orderProviderList.setLifecycleOwner(lifecycleOwner);
        cityList.setLifecycleOwner(lifecycleOwner);
    }
    private boolean onChangeCityList(com.bralevex.library.activity.databinding.ActivityItemRuleViewBinding CityList, int fieldId) {
        // Only a whole-binding change, BR._all, sets the city bit. Other field ids return false,
        // so no rebind is requested through this parent for them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFenceNameList(com.bralevex.library.activity.databinding.ActivityItemRuleViewBinding FenceNameList, int fieldId) {
        // Same rule as for the city list, but it sets the fence bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderProviderList(com.bralevex.library.activity.databinding.ActivityItemRuleViewBinding OrderProviderList, int fieldId) {
        // Same rule, but it sets the order-provider bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public ActivityDetailCommonViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 matches the IncludedLayouts size, with one slot for the root, the include
        // container, each included binding and each id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDetailCommonViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each nested rule-item binding watched through onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (com.bralevex.library.activity.databinding.ActivityItemRuleViewBinding) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.bralevex.library.activity.databinding.ActivityItemRuleViewBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.bralevex.library.activity.view.RoundedFrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (com.bralevex.library.activity.databinding.ActivityItemRuleViewBinding) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TableLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.activityOtherRoot.setTag(null);
        // Makes this binding the container of each child, so the child's rebinds and change
        // notices go through this parent.
        setContainedBinding(this.fenceNameList);
        setContainedBinding(this.orderProviderList);
        setContainedBinding(this.cityList);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so bind(view) later returns this same object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces the whole value instead of being ORed in, which drops any single
                // child bits; the full pass that follows covers those children anyway.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated before requestRebind, so the scheduled pass also finds them
        // dirty.
        fenceNameList.invalidateAll();
        orderProviderList.invalidateAll();
        cityList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only after this binding's own flags are clear; the first dirty
        // child ends the check.
        if (fenceNameList.hasPendingBindings()) {
            return true;
        }
        if (orderProviderList.hasPendingBindings()) {
            return true;
        }
        if (cityList.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first; then each child runs its pending bindings in the same
            // order that invalidateAll used.
            mDirtyFlags = 0;
        }
        executeBindingsOn(fenceNameList);
        executeBindingsOn(orderProviderList);
        executeBindingsOn(cityList);
    }
}
