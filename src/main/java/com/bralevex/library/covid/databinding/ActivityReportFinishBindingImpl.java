/*
 * Concrete binding for activity_report_finish. It locates the layout's views through mapBindings
 * and passes them to ActivityReportFinishBinding. No variables are bound, so every override only
 * manages mDirtyFlags, under this object's lock.
 */
package com.bralevex.library.covid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.baselibrary.databinding.ToolbarMainBinding;
import com.bralevex.library.covid.R;

public class ActivityReportFinishBindingImpl extends ActivityReportFinishBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * View ids are assigned slots 2 to 9. Slots 0 and 1 are read by the constructor as the root
   * LinearLayout and the toolbar view.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.state_icon, 2);
    sViewsWithIds.put(R.id.state_title, 3);
    sViewsWithIds.put(R.id.state_desc, 4);
    sViewsWithIds.put(R.id.reasonContainer, 5);
    sViewsWithIds.put(R.id.failed_reason, 6);
    sViewsWithIds.put(R.id.goToDetail, 7);
    sViewsWithIds.put(R.id.complain, 8);
    sViewsWithIds.put(R.id.goToHomePage, 9);
  }
  @NonNull
  private final LinearLayout mboundView01;
  @Nullable
  private final ToolbarMainBinding mboundView0;
  private long mDirtyFlags = -1;

  public ActivityReportFinishBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 10 covers slots 0 to 9, the last being goToHomePage.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityReportFinishBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not the slot order. For example, complain
    // comes from bindings[8] and stateIcon from bindings[2].
    super(bindingComponent, root, 0
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[4]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        );
    // Stays null if the layout has no view in slot 1.
    this.mboundView0 = bindings[1] != null ? ToolbarMainBinding.bind((View) bindings[1]) : null;
    this.mboundView01 = (LinearLayout) bindings[0];
    // Clears the root's layout tag after mapping; setRootTag then ties this binding to root.
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single flag bit marks the binding as needing a rebind.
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
      // Clearing the flags ends the pending state that hasPendingBindings reports.
      mDirtyFlags = 0;
    }
  }
}
