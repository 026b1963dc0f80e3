/*
 * Concrete binding for activity_barcodex_scanning; it has no variables or observed fields. The
 * constructor maps nine slots by id and casts each into the parent's alphabetical parameter order.
 * It then clears the root's tag, tags the root with this binding and marks it dirty.
 * executeBindings only resets the dirty flag, since no view values are bound.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class ActivityBarcodexScanningBindingImpl extends ActivityBarcodexScanningBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids to slots in layout order: topGuideLine 1, bottomGuideLine 2, viewFinder 3, flashButton 4,
   * closeButton 5, scanningReticule 6, scannerMessage 7 and result 8. Slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topGuideLine, 1);
    sViewsWithIds.put(R.id.bottomGuideLine, 2);
    sViewsWithIds.put(R.id.viewFinder, 3);
    sViewsWithIds.put(R.id.flashButton, 4);
    sViewsWithIds.put(R.id.closeButton, 5);
    sViewsWithIds.put(R.id.scanningReticule, 6);
    sViewsWithIds.put(R.id.scannerMessage, 7);
    sViewsWithIds.put(R.id.result, 8);
  }

  /**
   * All bits are set at first, so hasPendingBindings is true until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityBarcodexScanningBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root plus eight id entries. Adding another view with an id needs both a new
    // map entry and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityBarcodexScanningBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example of the reordering: the first argument, bottomGuideLine, comes from slot 2, while
    // scannerWidgetContainer, the sixth argument, comes from slot 0.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.camera.view.PreviewView) bindings[3]
        );
    // The root is exposed as scannerWidgetContainer, and its view tag is cleared after mapping.
    this.scannerWidgetContainer.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 marks the whole binding dirty, and requestRebind then schedules executeBindings.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the pending state; there are no bound values to push into the views.
      mDirtyFlags = 0;
    }
  }
}
