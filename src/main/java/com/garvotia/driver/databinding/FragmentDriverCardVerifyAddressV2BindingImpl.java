/*
 * Copies the address from a VerifyAddressState into addressLine1 and keeps the other views by id.
 * setState stores the state, sets dirty flag 0x1 and requests a rebind, while invalidateAll sets
 * flag 0x2. executeBindings takes and clears those flags under the object lock and, when either is
 * set, reads getAddress and writes it to the text view. The constructor ends with invalidateAll,
 * so the first pass after construction binds whatever state is present, even null.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.VerifyAddressState;

public class FragmentDriverCardVerifyAddressV2BindingImpl extends FragmentDriverCardVerifyAddressV2Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.button_container, 3);
    sViewsWithIds.put(R.id.positiveButton, 4);
    sViewsWithIds.put(R.id.negativeButton, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentDriverCardVerifyAddressV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Six slots: the root, addressLine1 and the four ids listed in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentDriverCardVerifyAddressV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        // Clears the tag that marked this view for lookup once mapBindings has found it.
        this.addressLine1.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, because flag 0x2 alone already makes executeBindings rebind
      // everything: its mask 0x3 includes that bit.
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
    // 235 is the same id setState reports through notifyPropertyChanged; any other id returns
    // false so the caller knows the variable was not consumed.
    if (235 == variableId) {
      setState((VerifyAddressState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable VerifyAddressState State) {
    this.mState = State;
    synchronized(this) {
      // Set under the lock, so an executeBindings running at the same time either sees this bit or
      // clears before it and gets the rebind requested below.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(235);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen together, so a setState arriving after this point sets the flag
      // again and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stateAddress = null;
    com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.VerifyAddressState state = mState;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null state, stateAddress stays null and null is passed to setText.
                if (state != null) {
                    // read state.address
                    stateAddress = state.getAddress();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLine1, stateAddress);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state
      flag 1 (0x2L): null
    flag mapping end*/
}
