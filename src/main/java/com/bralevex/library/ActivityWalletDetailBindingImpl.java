package com.bralevex.library;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenor.module.personmodule.R;

/**
 * The layout of one bill: its amount and detail rows, with 8 mapped views and no variables.
 */
public class ActivityWalletDetailBindingImpl extends ActivityWalletDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_bill_amount, 2);
        sViewsWithIds.put(R.id.ll_bill_type, 3);
        sViewsWithIds.put(R.id.ll_bill_account, 4);
        sViewsWithIds.put(R.id.ll_create_time, 5);
        sViewsWithIds.put(R.id.ll_related_order_number, 6);
        sViewsWithIds.put(R.id.ll_transaction_serial_number, 7);
        sViewsWithIds.put(R.id.ll_transaction_desc, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // All bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = -1L;

    public ActivityWalletDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private ActivityWalletDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorrenor.widget.viewgroup.tab.BillTabLayout) bindings[4]
            , (com.dorrenor.widget.viewgroup.tab.BillTabLayout) bindings[3]
            , (com.dorrenor.widget.viewgroup.tab.BillTabLayout) bindings[5]
            , (com.dorrenor.widget.viewgroup.tab.BillTabLayout) bindings[6]
            , (com.dorrenor.widget.viewgroup.tab.BillTabLayout) bindings[8]
            , (com.dorrenor.widget.viewgroup.tab.BillTabLayout) bindings[7]
            , (com.dorrenor.widget.toolbar.CustomToolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return  false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
