/*
 * Collects the cause list layout's views with one mapBindings pass and passes the list up to the
 * abstract binding. Slot 0 holds the root LinearLayout, slot 1 the toolbar view and slot 2 the
 * list, giving an array of 3. Because no variables or observable fields exist, the rebind started
 * in the constructor only resets mDirtyFlags.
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

public class ActivityAppealSelectAppealCauseLayoutBindingImpl extends ActivityAppealSelectAppealCauseLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 2 is the first free slot after the root and the toolbar, which is why 3 is passed as
    // the array size.
    sViewsWithIds.put(R.id.list, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView01;

  @Nullable
  private final ToolbarMainBinding mboundView0;

  /**
   * All bits start set, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityAppealSelectAppealCauseLayoutBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityAppealSelectAppealCauseLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // The toolbar slot can be null; the nested binding is then skipped and mboundView0 stays null.
    this.mboundView0 = (bindings[1] != null) ? ToolbarMainBinding.bind((android.view.View)bindings[1]) : null;
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This sets one flag, so executeBindings must run before hasPendingBindings turns false
        // again.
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
