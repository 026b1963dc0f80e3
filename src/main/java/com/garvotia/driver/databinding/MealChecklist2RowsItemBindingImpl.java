/*
 * Concrete binding for the meal checklist row. It locates its three text views by id and binds no
 * data: there are no variables and no observed fields. Its only state is the one dirty bit that
 * invalidateAll sets and executeBindings clears.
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

public class MealChecklist2RowsItemBindingImpl extends MealChecklist2RowsItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The index paired with each id decides the view's slot in the bindings array. The constructor
    // relies on these slots: 3 is instructions, 2 is name and 1 is quantity.
    sViewsWithIds.put(R.id.mealQuantity, 1);
    sViewsWithIds.put(R.id.mealName, 2);
    sViewsWithIds.put(R.id.mealInstructions, 3);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1;
  public MealChecklist2RowsItemBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root at 0 and the three text views at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MealChecklist2RowsItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange never has a
    // registration to answer for.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 1 is ever used. It just makes hasPendingBindings report true until the next
        // executeBindings.
        mDirtyFlags = 1L;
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
    // Returns true for every id without storing anything, because the layout declares no
    // variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass. Afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
