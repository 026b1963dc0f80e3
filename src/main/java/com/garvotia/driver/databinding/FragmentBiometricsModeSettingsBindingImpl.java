/*
 * Concrete binding for the biometrics-mode layout: it maps the layout's views into fields, tracks
 * changed inputs as bits in mDirtyFlags, and on rebind sets the two radio buttons from the state's
 * initialBiometricsModeEnabled value. setState and invalidateAll only set bits and request a
 * rebind; executeBindings later copies and clears the bits under the object's lock, then updates
 * the views. A null state counts as false, so the off button ends up checked. No fields are
 * observed, so changes inside a state object reach the views only through another setState call.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class FragmentBiometricsModeSettingsBindingImpl extends FragmentBiometricsModeSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only preferenceGroup is found by id, at slot 3; the root and both radio buttons fill slots 0
    // to 2 through their layout tags.
    sViewsWithIds.put(R.id.preferenceGroup, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentBiometricsModeSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of the bindings array, one slot per mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentBiometricsModeSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing observable is tracked, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
      , (android.widget.RadioButton) bindings[2]
      , (android.widget.RadioButton) bindings[1]
      , (android.widget.RadioGroup) bindings[3]
      );
    // Clears the tags that mapBindings used to locate these views.
    this.biometricOffMode.setTag(null);
    this.biometricOnMode.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding, so looking up the binding of the root view returns this
    // instance.
    setRootTag(root);
    // Marks everything dirty so the first pass shows the current state, even when setState is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing: from the initial all-ones value or any pending bits only 0x2
        // remains, which still falls inside the 0x3 mask tested by executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings, and again after each setState or
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the state variable's id is accepted; any other id returns false so the caller knows
    // nothing was set.
    if (71 == variableId) {
      setState((com.garvotia.driver.neon.account.screens.biometrics.BiometricsModeSettingsStates.BiometricsModeSettingsState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable com.garvotia.driver.neon.account.screens.biometrics.BiometricsModeSettingsStates.BiometricsModeSettingsState State) {
    this.mState = State;
    synchronized(this) {
      // Example: with no pending bits the flags become 0x1, and 0x1 & 0x3 is nonzero, so the next
      // executeBindings updates both buttons.
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners about the variable id before the rebind runs.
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
    // Copy-and-clear under the lock, so a setState that arrives during the update sets fresh bits
    // for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so both buttons see the same state even if mState changes during the
    // pass.
    com.garvotia.driver.neon.account.screens.biometrics.BiometricsModeSettingsStates.BiometricsModeSettingsState state = mState;
    boolean stateInitialBiometricsModeEnabled = false;
    boolean stateInitialBiometricsModeEnabledViewBiometricOnModeBiometricOffModeBooleanTrueBooleanFalse = false;
    boolean stateInitialBiometricsModeEnabledViewBiometricOnModeBiometricOffModeBooleanFalseBooleanTrue = false;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null state the flag stays false.
                if (state != null) {
                    // read state.initialBiometricsModeEnabled
                    stateInitialBiometricsModeEnabled = state.getInitialBiometricsModeEnabled();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(stateInitialBiometricsModeEnabled) {
                            dirtyFlags |= 0x28L;
                    }
                    else {
                            dirtyFlags |= 0x14L;
                    }
                }
                    // read state.initialBiometricsModeEnabled ? true : false
                    stateInitialBiometricsModeEnabledViewBiometricOnModeBiometricOffModeBooleanTrueBooleanFalse = stateInitialBiometricsModeEnabled;
                    // read !state.initialBiometricsModeEnabled
                    stateInitialBiometricsModeEnabledViewBiometricOnModeBiometricOffModeBooleanFalseBooleanTrue = !stateInitialBiometricsModeEnabled;
    }
    // Example: enabled true leaves on checked and off unchecked; false or a null state gives the
    // reverse, so the two buttons always disagree.
    if ((dirtyFlags & 0x3L) != 0) {
            // only touch a button when its checked state actually changes
            if (this.biometricOffMode.isChecked() != stateInitialBiometricsModeEnabledViewBiometricOnModeBiometricOffModeBooleanFalseBooleanTrue) {
                this.biometricOffMode.setChecked(stateInitialBiometricsModeEnabledViewBiometricOnModeBiometricOffModeBooleanFalseBooleanTrue);
            }
            if (this.biometricOnMode.isChecked() != stateInitialBiometricsModeEnabledViewBiometricOnModeBiometricOffModeBooleanTrueBooleanFalse) {
                this.biometricOnMode.setChecked(stateInitialBiometricsModeEnabledViewBiometricOnModeBiometricOffModeBooleanTrueBooleanFalse);
            }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state
      flag 1 (0x2L): null
      flag 2 (0x4L), flag 4 (0x10L): state.initialBiometricsModeEnabled is false
      flag 3 (0x8L), flag 5 (0x20L): state.initialBiometricsModeEnabled is true
    flag mapping end*/
}
