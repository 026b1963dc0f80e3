/*
 * Concrete data binding for activity_location_info. It sorts the layout's views into an indexed
 * array, records what changed in a bit field of dirty flags, and applies the current
 * LocationInfoState to the two buttons when the library calls executeBindings. setState and
 * invalidateAll set bits under the object's lock and then request a rebind. executeBindings copies
 * and clears those bits under the same lock and reads the state outside it. State changes only
 * actionBtn and cancelBtn; the other views are found once and never written here.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class ActivityLocationInfoBindingImpl extends ActivityLocationInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views found by id fill fixed slots 3 to 8 of the bindings array. Slots 0 to 2 hold the root
    // and the two buttons, which are found by the tags cleared in the constructor.
    sViewsWithIds.put(R.id.banner, 3);
    sViewsWithIds.put(R.id.header, 4);
    sViewsWithIds.put(R.id.copy, 5);
    sViewsWithIds.put(R.id.bullet1, 6);
    sViewsWithIds.put(R.id.bullet2, 7);
    sViewsWithIds.put(R.id.fineprint, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityLocationInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root, two buttons and the six views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityLocationInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, because no observable is watched. The slots follow the superclass
    // parameter order, so actionBtn comes from slot 2 and cancelBtn from slot 1.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
    // These tags served only to locate the views during mapBindings and are cleared once the views
    // are found.
    this.actionBtn.setTag(null);
    this.cancelBtn.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that DataBindingUtil can retrieve it from that view
    // later.
    setRootTag(root);
    // Sets flag 1, so the first executeBindings updates the buttons even before any state is
    // given, with state null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing; flag 1 alone passes the 0x3 mask in executeBindings and forces
        // a full update with whatever mState holds.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means work is pending, including the all-ones value the field starts with.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stays true only for the state variable; any other id returns false, meaning this layout has
    // no such variable.
    boolean variableSet = true;
    // 71 is the variable id of state
    if (71 == variableId) {
      setState((com.garvotia.driver.neon.common.locationinfo.model.LocationInfoState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable com.garvotia.driver.neon.common.locationinfo.model.LocationInfoState State) {
    this.mState = State;
    synchronized(this) {
      // Flag 0 marks a new state, and ORing keeps a pending flag 1 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // Listeners on the state property are told before the rebind is scheduled.
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setState that arrives during this pass sets
      // fresh bits and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mState is read once outside the lock, so a state set after this line is applied by the next
    // pass.
    com.garvotia.driver.neon.common.locationinfo.model.LocationInfoState state = mState;
    boolean stateIsCancelEnabled = false;

    // Either flag triggers the read. With a null state, stateIsCancelEnabled stays false, so
    // cancelBtn ends up disabled.
    if ((dirtyFlags & 0x3L) != 0) {
        if (state != null) {
          // read state.cancelEnabled
          stateIsCancelEnabled = state.getCancelEnabled();
        }
    }
    // Example: after only setState, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1 is nonzero, so both
    // buttons update.
    if ((dirtyFlags & 0x3L) != 0) {
      // bindActionButton gets the state even when it is null.
      com.garvotia.driver.neon.common.locationinfo.model.LocationInfoState.bindActionButton(this.actionBtn, state);
      this.cancelBtn.setEnabled(stateIsCancelEnabled);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state
      flag 1 (0x2L): null
    flag mapping end*/
}
