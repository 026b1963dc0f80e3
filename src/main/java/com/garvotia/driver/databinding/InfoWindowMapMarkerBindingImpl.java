/*
 * Concrete binding for the marker info window. It resolves the layout's views by id into an array,
 * hands them to the abstract base, and tracks a single dirty-flag word. The layout has no binding
 * variables, so executeBindings only clears the flags. invalidateAll and hasPendingBindings just
 * set and read that word under the instance lock.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class InfoWindowMapMarkerBindingImpl extends InfoWindowMapMarkerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which is
    // why the constructor asks mapBindings for 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.markerCard, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.body, 3);
    sViewsWithIds.put(R.id.arrow, 4);
  }

  public InfoWindowMapMarkerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private InfoWindowMapMarkerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array order fixes which view fills which field: slot 0 is the root ConstraintLayout
    // (infoWindow), 1 the card, 2 the header, 3 the body and 4 the arrow, matching the id table
    // above.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        );
    // Clears the placeholder tag on the root before setRootTag records this binding on it.
    this.infoWindow.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0 exists, so a full invalidation sets the word to 0x1.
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
    // No variables are declared, so the method returns true for any id without storing anything.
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
