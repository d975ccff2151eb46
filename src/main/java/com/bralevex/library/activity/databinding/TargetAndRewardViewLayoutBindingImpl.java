/*
 * Concrete binding for the target-and-reward view layout; with no variables or observed fields,
 * rebinding only clears the dirty flag. The constructor maps three slots out of the root, clears
 * the views' tags, tags the root with this binding and calls invalidateAll to request a first
 * rebind.
 */
package com.bralevex.library.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class TargetAndRewardViewLayoutBindingImpl extends TargetAndRewardViewLayoutBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public TargetAndRewardViewLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0b1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  private TargetAndRewardViewLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slot 1 holds the spacer view, slot 0 the reward text and slot 2 the target text. Because
    // slots 0 and 2 are both TextView, swapping them would still pass the casts but put each text
    // view in the other's field.
    super(bindingComponent, roots[0], 0, (View) bindings[1], (TextView) bindings[0], (TextView) bindings[2]
        );
    this.spacePoint.setTag(null);
    this.textReward.setTag(null);
    this.textTarget.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
