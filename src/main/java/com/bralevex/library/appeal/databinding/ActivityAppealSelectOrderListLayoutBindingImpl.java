/*
 * Locates the select-order layout's views in one mapBindings pass and hands them up to the
 * abstract binding. The root LinearLayout fills slot 0, the toolbar view slot 1, the list slot 2
 * and the commit button slot 3, so the array has 4 entries. Nothing is bound to data, so the
 * rebind queued by the constructor only clears the dirty flags.
 */
package com.bralevex.library.appeal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.appeal.R;
import com.bralevex.library.baselibrary.databinding.ToolbarMainBinding;
import androidx.databinding.DataBindingComponent;

public class ActivityAppealSelectOrderListLayoutBindingImpl extends ActivityAppealSelectOrderListLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list, 2);
    // The commit button takes slot 3, one below the array size of 4 used in mapBindings.
    sViewsWithIds.put(R.id.commit_btn, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView01;

  @Nullable
  private final ToolbarMainBinding mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityAppealSelectOrderListLayoutBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityAppealSelectOrderListLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 3 goes first because the super constructor takes commitBtn before list.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // A missing toolbar view leaves mboundView0 null instead of failing.
    this.mboundView0 = (bindings[1] != null) ? ToolbarMainBinding.bind((android.view.View)bindings[1]) : null;
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One flag marks the binding dirty; executeBindings resets it to 0.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
