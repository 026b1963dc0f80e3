/*
 * Concrete binding for activity_alcohol_delivery; it has no variables or observed fields. The
 * constructor runs mapBindings over six slots and casts each to its view type. It also wraps the
 * toolbar slot in its own binding and keeps the root RelativeLayout privately. It then tags the
 * root and marks the binding dirty. Rebinding only resets the dirty flag, since no expressions are
 * bound.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.localcookbook.databinding.LocalcookbookToolbarBinding;

public class ActivityAlcoholDeliveryBindingImpl extends ActivityAlcoholDeliveryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids to slots: toolbar 1, fragment_container 2, spinAndDimContainer 3, spinner 4 and
   * coordinatorLayout 5. Slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.fragment_container, 2);
    sViewsWithIds.put(R.id.spinAndDimContainer, 3);
    sViewsWithIds.put(R.id.spinner, 4);
    sViewsWithIds.put(R.id.coordinatorLayout, 5);
  }

  /**
   * The root RelativeLayout, kept here because the parent class has no field for it.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * All bits are set at first, so the binding reports pending work until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityAlcoholDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityAlcoholDeliveryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order differs from the argument order. coordinatorLayout comes from slot 5, while
    // the toolbar view in slot 1 is wrapped with LocalcookbookToolbarBinding.bind only when it is
    // non-null.
    super(bindingComponent, root, 0
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        , bindings[1] != null ? LocalcookbookToolbarBinding.bind((View) bindings[1]) : null
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root view's tag once mapping has read it.
    this.mboundView0.setTag(null);

    setRootTag(root);
    // Sets the dirty bit and schedules a rebind, which only clears that bit again.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // No observed fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
