/*
 * Binds the verify-address state to the layout's one data-driven view, the address text. setState
 * stores the state, sets bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock and, if either bit was set, writes
 * state.getAddress() into addressLine1, or null when there is no state. The header and both
 * buttons are located here but never written by the binding.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;

public class FragmentDriverCardVerifyAddressBindingImpl extends FragmentDriverCardVerifyAddressBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 2 to 5 are found by id; slot 1 (addressLine1) and slot 0 (the root) are cleared of
    // their tags in the constructor.
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.button_container, 3);
    sViewsWithIds.put(R.id.positiveButton, 4);
    sViewsWithIds.put(R.id.negativeButton, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentDriverCardVerifyAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots cover the indexes 0 to 5 used by the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentDriverCardVerifyAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 goes to negativeButton and slot 4 to positiveButton, matching the id table; swapping
    // them would wire the two buttons the wrong way round.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        );
    this.addressLine1.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces a first bind, which with no state yet writes null into addressLine1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than ORing drops a pending 0x1, which bit 0x2 already covers.
        mDirtyFlags = 0x2L;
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
    // Only id 76 belongs to this layout, so every other id returns false.
    if (76 == variableId) {
      setState((com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.VerifyAddressState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.VerifyAddressState State) {
    // Null is accepted, and the next bind then clears the address text.
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the lock lets a setState that races this pass leave its bit for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // state.getAddress()
    java.lang.String stateGetAddress = null;
    // state
    com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.VerifyAddressState state = mState;

    if ((dirtyFlags & 0x3L) != 0) {

        if (state != null) {
          // read state.getAddress()
          stateGetAddress = state.getAddress();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs whenever either bit is set, so setting the same address twice still rewrites the
      // text.
      TextViewBindingAdapter.setText(this.addressLine1, stateGetAddress);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state
      flag 1 (0x2L): null
    flag mapping end*/
}
