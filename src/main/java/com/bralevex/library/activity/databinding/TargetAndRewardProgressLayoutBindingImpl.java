/*
 * Concrete binding for the target-and-reward progress layout, with no variables or observed
 * fields, so its only binding state is the dirty flag. The constructor maps three view slots from
 * the root, clears their tags and tags the root with this binding. It then invalidates everything
 * so that a first rebind is requested.
 */
package com.bralevex.library.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.bralevex.library.activity.view.progress.TargetProgressBar;

public class TargetAndRewardProgressLayoutBindingImpl extends TargetAndRewardProgressLayoutBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public TargetAndRewardProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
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

  private TargetAndRewardProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slots are not in field order: slot 2 is the overlapping frame, slot 1 the plain target frame
    // and slot 0 the progress bar. Since slots 1 and 2 are both FrameLayout, swapping them would
    // still pass the casts but put each frame in the other's field.
    super(bindingComponent, roots[0], 0, (FrameLayout) bindings[2], (FrameLayout) bindings[1], (TargetProgressBar) bindings[0]
        );
    this.overlappingTargetAndRewordRoot.setTag(null);
    this.targetAndRewordRoot.setTag(null);
    this.targetProgress.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
