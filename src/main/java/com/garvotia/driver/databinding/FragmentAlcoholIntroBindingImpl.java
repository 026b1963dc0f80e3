/*
 * Implements the intro binding as a pure view lookup. mapBindings fills a 16-slot array, and the
 * constructor hands slots 1 to 15 to the base fields while keeping slot 0, the root
 * RelativeLayout, private. With no variables and no observed fields, the single dirty bit only
 * records that the initial pass is pending, and executeBindings just clears it.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class FragmentAlcoholIntroBindingImpl extends FragmentAlcoholIntroBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1 to 15 are found by id; slot 0, not listed, is the root, located by its tag.
    sViewsWithIds.put(R.id.scrollContent, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.alcoholInfo, 3);
    sViewsWithIds.put(R.id.header, 4);
    sViewsWithIds.put(R.id.governmentIdInfo, 5);
    sViewsWithIds.put(R.id.tips_header, 6);
    sViewsWithIds.put(R.id.bullet1_layout, 7);
    sViewsWithIds.put(R.id.tipOneTxt, 8);
    sViewsWithIds.put(R.id.bullet2_layout, 9);
    sViewsWithIds.put(R.id.tipTwoTxt, 10);
    sViewsWithIds.put(R.id.bullet3_layout, 11);
    sViewsWithIds.put(R.id.tipThreeTxt, 12);
    sViewsWithIds.put(R.id.bottomContainer, 13);
    sViewsWithIds.put(R.id.checkDinerID, 14);
    sViewsWithIds.put(R.id.btnThereIsAProblem, 15);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentAlcoholIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentAlcoholIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing observable is ever registered.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[13]
        , (com.google.android.material.button.MaterialButton) bindings[15]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[11]
        , (com.google.android.material.button.MaterialButton) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ScrollView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's mapping tag before setRootTag stores the binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 exists; this call from the constructor replaces the all-ones initial value,
        // so hasPendingBindings stays true until executeBindings runs.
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
    // Accepts any id and stores nothing, reporting true in every case.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so no change can require a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only resets the flag; the views keep whatever the inflated layout gave them.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
