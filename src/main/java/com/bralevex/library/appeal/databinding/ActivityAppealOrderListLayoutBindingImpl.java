/*
 * Finds the order list layout's views in one walk of the tree and feeds them to the abstract
 * binding's constructor. sViewsWithIds tells ViewDataBinding.mapBindings which array slot each
 * id-bearing view fills. The constructor then wires the fields and schedules a rebind through
 * invalidateAll. The layout declares no variables, so a rebind only clears the dirty flags.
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

public class ActivityAppealOrderListLayoutBindingImpl extends ActivityAppealOrderListLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 hold the root and the toolbar view, so id views start at 2. The size passed to
    // mapBindings, 4, must be one past the highest slot, 3.
    sViewsWithIds.put(R.id.listRefresh, 2);
    sViewsWithIds.put(R.id.list, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView01;

  @Nullable
  private final ToolbarMainBinding mboundView0;

  /**
   * Every bit starts set, so the binding already counts as pending before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityAppealOrderListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityAppealOrderListLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
    // When slot 1 is missing from the tree, no ToolbarMainBinding is made and the field stays
    // null.
    this.mboundView0 = (bindings[1] != null) ? ToolbarMainBinding.bind((android.view.View)bindings[1]) : null;
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
