/*
 * Supplies the concrete view lookup for the utility banner test layout. Eighteen ids each get a
 * slot from 1 to 18, and mapBindings walks the inflated ScrollView tree into a nineteen-entry
 * array. The private constructor then casts each entry into the matching superclass field. No
 * variables or observed fields exist, so the dirty flag only records whether a pass is owed, and
 * executeBindings just clears it.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class FragmentUtilityBannerTestBindingImpl extends FragmentUtilityBannerTestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must match the indexes read in the private constructor; giving two ids the same
    // number would make them share one array entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loudBanner, 1);
    sViewsWithIds.put(R.id.quietBanner, 2);
    sViewsWithIds.put(R.id.customHeaderTextContainer, 3);
    sViewsWithIds.put(R.id.customHeaderText, 4);
    sViewsWithIds.put(R.id.customBodyTextContainer, 5);
    sViewsWithIds.put(R.id.customBodyText, 6);
    sViewsWithIds.put(R.id.customActionButtonTextContainer, 7);
    sViewsWithIds.put(R.id.customActionButtonText, 8);
    sViewsWithIds.put(R.id.radioGroupLabel, 9);
    sViewsWithIds.put(R.id.radioGroup, 10);
    sViewsWithIds.put(R.id.errorRadioButton, 11);
    sViewsWithIds.put(R.id.successRadioButton, 12);
    sViewsWithIds.put(R.id.infoRadioButton, 13);
    sViewsWithIds.put(R.id.radioGroupBarrier, 14);
    sViewsWithIds.put(R.id.iconSwitchLabel, 15);
    sViewsWithIds.put(R.id.iconSwitch, 16);
    sViewsWithIds.put(R.id.xSwitchLabel, 17);
    sViewsWithIds.put(R.id.xSwitch, 18);
  }

  // views
  @NonNull
  private final android.widget.ScrollView rootScrollView;

  public FragmentUtilityBannerTestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 is the root's slot 0 plus the eighteen id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private FragmentUtilityBannerTestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass's alphabetical parameter order, not slot order:
    // customActionButtonText comes first but sits in slot 8, while loudBanner, in slot 1, is the
    // eleventh argument.
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (android.widget.RadioButton) bindings[11]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
        , (com.google.android.material.textview.MaterialTextView) bindings[15]
        , (android.widget.RadioButton) bindings[13]
        , (com.garvotia.localbookbook.widget.LoudUtilityBanner) bindings[1]
        , (com.garvotia.localbookbook.widget.QuietUtilityBanner) bindings[2]
        , (android.widget.RadioGroup) bindings[10]
        , (androidx.constraintlayout.widget.Barrier) bindings[14]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (android.widget.RadioButton) bindings[12]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[18]
        , (com.google.android.material.textview.MaterialTextView) bindings[17]
        );
    this.rootScrollView = (android.widget.ScrollView) bindings[0];
    // Only the root needs its tag cleared here, since every child is found through sViewsWithIds.
    this.rootScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single full-rebind bit; requestRebind then schedules executeBindings, which
        // only zeroes it.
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
    // Ignores the value and returns true whatever the id.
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
      // Zeroing the flags under the lock is all a pass does; after it, hasPendingBindings reports
      // false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
