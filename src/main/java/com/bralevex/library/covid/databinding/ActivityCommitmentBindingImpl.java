/*
 * Concrete binding for activity_commitment. It locates the layout's views once through mapBindings
 * and passes them to ActivityCommitmentBinding. The layout binds no variables, so the only state
 * is mDirtyFlags. invalidateAll sets it and executeBindings clears it, both while holding this
 * object's lock.
 */
package com.bralevex.library.covid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.baselibrary.databinding.ToolbarMainBinding;
import com.bralevex.library.covid.R;

public class ActivityCommitmentBindingImpl extends ActivityCommitmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed here; the
   * constructor reads them as the root LinearLayout and the toolbar view.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_id_number, 3);
    sViewsWithIds.put(R.id.tv_car_brand, 4);
    sViewsWithIds.put(R.id.tv_commitment_letter_content2, 5);
    sViewsWithIds.put(R.id.tv_acceptor, 6);
    sViewsWithIds.put(R.id.tv_car_number, 7);
    sViewsWithIds.put(R.id.tv_commit_date, 8);
    sViewsWithIds.put(R.id.btn_disagree, 9);
    sViewsWithIds.put(R.id.btn_agree_and_authorize, 10);
  }
  @NonNull
  private final LinearLayout mboundView01;
  @Nullable
  private final ToolbarMainBinding mboundView0;
  private long mDirtyFlags = -1;

  public ActivityCommitmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 11 covers slots 0 to 10, the highest slot used being btn_agree_and_authorize at 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityCommitmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not the slot order. For example,
    // bindings[10] becomes btnAgreeAndAuthorize and bindings[2] becomes tvName.
    super(bindingComponent, root, 0
        , (Button) bindings[10]
        , (Button) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // The toolbar binding is optional and stays null when slot 1 is empty.
    this.mboundView0 = bindings[1] != null ? ToolbarMainBinding.bind((View) bindings[1]) : null;
    this.mboundView01 = (LinearLayout) bindings[0];
    // Once the views are mapped, the root's tag is cleared, and setRootTag then ties this binding
    // to root.
    this.mboundView01.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty, so hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag; any nonzero value counts as pending.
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
    // After this, hasPendingBindings returns false until invalidateAll is called again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
