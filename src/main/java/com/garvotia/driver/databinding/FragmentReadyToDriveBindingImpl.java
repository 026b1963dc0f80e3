/*
 * Fills the fragment_ready_to_drive binding by walking the inflated tree once with mapBindings and
 * reading the views out of the resulting array by slot. sViewsWithIds assigns each view id a slot,
 * and slot 0 holds the root ConstraintLayout. The layout has no variables and no observed fields,
 * so the dirty-flag cycle only marks one pending pass, and executeBindings just clears the flags.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class FragmentReadyToDriveBindingImpl extends FragmentReadyToDriveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root, so the five ids take slots 1 to 5 of the array that mapBindings
    // fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerPic, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.body, 3);
    sViewsWithIds.put(R.id.footer, 4);
    sViewsWithIds.put(R.id.actionBtn, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentReadyToDriveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentReadyToDriveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields. Each slot is cast to the type of the matching superclass parameter, so
    // these indices must agree with the slots registered in the static block.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag on the root ConstraintLayout once lookup is done, and setRootTag then records
    // this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 has no variable behind it; it only marks that one binding pass is pending.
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
    // The layout declares no variables, so the value is dropped, yet the method reports true for
    // any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to bind, so the pass only clears the flags, which leaves hasPendingBindings
    // false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
