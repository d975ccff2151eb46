/*
 * Concrete binding for activity_my_integral_layout. The constructor lets mapBindings walk the
 * inflated tree into a ten-slot array. Slot 0 is the root ConstraintLayout and slots 1 to 9 come
 * from the id table. It then hands each slot to the parent constructor in that constructor's
 * parameter order. With no variables or observed fields, binding only sets and clears a single
 * dirty bit.
 */
package com.bralevex.library.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralevex.library.activity.R;

public class ActivityMyIntegralLayoutBindingImpl extends ActivityMyIntegralLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order while the parent takes fields alphabetically, so
        // header_bg in slot 1 becomes headerBg, the third argument, and btn_root in slot 6 is the
        // first argument.
        sViewsWithIds.put(R.id.header_bg, 1);
        sViewsWithIds.put(R.id.heade, 2);
        sViewsWithIds.put(R.id.layout_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.total_integral, 5);
        sViewsWithIds.put(R.id.btn_root, 6);
        sViewsWithIds.put(R.id.integral_details, 7);
        sViewsWithIds.put(R.id.integral_mall, 8);
        sViewsWithIds.put(R.id.list, 9);
    }
    private final ConstraintLayout mboundView0;

    public ActivityMyIntegralLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count: the root in slot 0 plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyIntegralLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; none are watched, so onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's binding tag was only needed by mapBindings, so it is cleared before
        // setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the single bit and requesting a rebind means the next frame runs
            // executeBindings once.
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
            // There is nothing to push into the views, so clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
