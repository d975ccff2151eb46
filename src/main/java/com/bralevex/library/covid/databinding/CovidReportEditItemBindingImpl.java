package com.bralevex.library.covid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralevex.library.covid.R;
import com.bralevex.library.covid.view.CovidReportDividerItemView;

/**
 * Concrete binding with no variables or includes. The dirty flags only record whether the first
 * pass has run.
 */
public class CovidReportEditItemBindingImpl extends CovidReportEditItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No include here, so named views start at index 1 directly after the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.covidReportEditItemMust, 1);
    sViewsWithIds.put(R.id.covidReportEditItemName, 2);
    sViewsWithIds.put(R.id.covidReportEditItemInput, 3);
    sViewsWithIds.put(R.id.covidReportEditItemDesc, 4);
    sViewsWithIds.put(R.id.covidReportEditItemDivider, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1;

  public CovidReportEditItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 6 covers the root plus five views with ids, indices 0 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CovidReportEditItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (CovidReportDividerItemView) bindings[5]
        , (EditText) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tag is cleared before setRootTag so the root is seen as bound, not as a fresh layout.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 alone marks a pending pass.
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
    // Accepts any variable id without storing it, since the layout declares none.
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
