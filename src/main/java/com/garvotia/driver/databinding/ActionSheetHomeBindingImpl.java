/*
 * Concrete binding for action_sheet_home; it has no variables or observed fields, so its rebind
 * cycle only tracks a dirty flag. The constructor finds the views by id through mapBindings, hands
 * them to the parent, tags the root with this binding and marks everything dirty. executeBindings
 * then just clears the flag.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class ActionSheetHomeBindingImpl extends ActionSheetHomeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array: grippyHeader to 1 and fragmentContainer to 2.
   * Slot 0 is the root, which needs no entry here.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.grippyHeader, 1);
    sViewsWithIds.put(R.id.fragmentContainer, 2);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is already true before invalidateAll runs in
   * the constructor.
   */
  private long mDirtyFlags = -1L;

  public ActionSheetHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 3 covers slot 0 for the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActionSheetHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, which is why onFieldChange never has anything to react to.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (android.view.View) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the root view's tag once mapping has read it.
    this.persistentBottomSheet.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. Any non-zero value means a rebind is pending until executeBindings
        // resets it.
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
    // The binding declares no variable fields, so nothing is stored whatever the id.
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
      // Resets the pending state without touching any view, since no values are bound.
      mDirtyFlags = 0;
    }
  }
}
