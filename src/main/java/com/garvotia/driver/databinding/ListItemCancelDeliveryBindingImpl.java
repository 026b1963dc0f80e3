/*
 * Concrete cancel-delivery row binding that fills the base fields from the inflated layout. The
 * five named views are found by id into fixed array slots, and the root ConstraintLayout in slot 0
 * is held privately. There are no variables, so executeBindings only resets the dirty word and
 * setVariable returns true for any id. The class's work is therefore resolving the views once, at
 * construction.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class ListItemCancelDeliveryBindingImpl extends ListItemCancelDeliveryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The slot numbers here must line up with the constructor casts: 1 checkbox, 2 task line, 3
    // label, 4 bundle indicator and 5 future indicator. Adding the root in slot 0 gives the 6
    // slots requested.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkBoxDelivery, 1);
    sViewsWithIds.put(R.id.taskLine, 2);
    sViewsWithIds.put(R.id.label, 3);
    sViewsWithIds.put(R.id.bundleIndicator, 4);
    sViewsWithIds.put(R.id.futureIndicator, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ListItemCancelDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ListItemCancelDeliveryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the base constructor's order, not slot order: slot 4 (bundle indicator)
    // comes first, then slots 1, 5, 3 and 2.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is the only flag. While the word is nonzero, hasPendingBindings returns true until
        // executeBindings clears it.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
