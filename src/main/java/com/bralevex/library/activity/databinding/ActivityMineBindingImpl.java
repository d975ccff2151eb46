/*
 * Concrete binding for activity_mine. The constructor has mapBindings walk the tree into a
 * four-slot array: slot 0 is the root LinearLayout, slot 1 is an included toolbar bound on its
 * own, and slots 2 and 3 are the tab layout and the pager found by id. The layout has no variables
 * and no observed fields, so the dirty flag only records that a rebind was asked for, and
 * executeBindings clears it.
 */
package com.bralevex.library.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bralevex.library.activity.R;
import com.bralevex.library.baselibrary.databinding.ToolbarMainBinding;

public class ActivityMineBindingImpl extends ActivityMineBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value is the array slot where mapBindings stores the view with that id; the private
        // constructor reads slots 2 and 3 back as the tab layout and the pager.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    private final LinearLayout mboundView02;
    private final ToolbarMainBinding mboundView1;

    public ActivityMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: the root, the toolbar and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        // If slot 1 is empty the toolbar binding stays null instead of failing.
        this.mboundView1 = (bindings[1] != null) ? ToolbarMainBinding.bind((View) bindings[1]) : null;
        this.mboundView02 = (LinearLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared; setRootTag then stores
        // this binding on the root for later lookups.
        this.mboundView02.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used; any nonzero value makes hasPendingBindings true until
            // executeBindings resets it to 0.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id, stores nothing and always returns true.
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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
