/*
 * Concrete binding for the sign progress layout; it declares no variables and observes no fields,
 * so a rebind only clears its dirty flag. The constructor pulls the two views out of the root,
 * tags the root with this binding and calls invalidateAll, which sets the flag and requests a
 * rebind that executeBindings answers by zeroing it.
 */
package com.bralevex.library.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.bralevex.library.activity.view.progress.sign.SignProgressBar;

public class SignProgressLayoutBindingImpl extends SignProgressLayoutBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts as -1, all bits set, so hasPendingBindings reports true until executeBindings first
   * runs.
   */
  private long mDirtyFlags = -1L;

  public SignProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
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

  private SignProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // bindings[0] is the progress bar and bindings[1] the frame, in the order mapBindings filled
    // its 2 slots.
    super(bindingComponent, roots[0], 0, (SignProgressBar) bindings[0], (FrameLayout) bindings[1]
        );
    this.signProgressBar.setTag(null);
    this.signRewordRoot.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
