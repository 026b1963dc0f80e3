/*
 * Concrete binding for the loading layout: the constructor locates the root and subtitle once,
 * tags the root and marks everything dirty. The layout has no variables or observed fields, so
 * executing bindings only clears the dirty flag. mDirtyFlags, guarded by synchronizing on this, is
 * the one piece of state shared between invalidateAll, hasPendingBindings and executeBindings.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class LoadingViewBindingImpl extends LoadingViewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the subtitle id to slot 1 of the array that mapBindings fills; slot 0 holds the root
   * view.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.subtitle, 1);
  }

  /**
   * Nonzero means a rebind is pending; it starts nonzero and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1;

  public LoadingViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for two slots, index 0 for the root LinearLayout and index 1 for the subtitle; a null
    // sIncludes means the layout includes no other layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LoadingViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 matches onFieldChange never reporting a change.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // Clears the tag on the root before setRootTag stores this binding on it.
    this.loadingView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored for any variable id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
