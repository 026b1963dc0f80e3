/*
 * Implements the order-loading binding, mapping the root and five tagged child views into a 6-slot
 * array and then projecting an SNPOrderLoadingState onto them. setState stores the state, sets
 * dirty bit 0x1, notifies property 71 and requests a rebind. executeBindings then takes and clears
 * the flags under the lock, reads the state's fields once, and writes visibilities and texts. The
 * loading flag drives both the spinner and the dimmer, showCallCare and showRetry drive their
 * buttons, and both buttons receive the same buttonText.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderLoading.SNPOrderLoadingState;

public class FragmentSnpOrderLoadingBindingImpl extends FragmentSnpOrderLoadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, mapBindings fills the slots from the binding tags that the layout places on
    // the views; this is why each tagged view's tag is cleared after lookup.
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentSnpOrderLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root, and slots 1 to 5 hold errorBody, callCareButton, retryButton, dimmer and
    // spinner, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentSnpOrderLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[3]
        , (android.widget.ProgressBar) bindings[5]
        );
    // Clears the lookup tags so they do not remain on the views after binding.
    this.callCareButton.setTag(null);
    this.dimmer.setTag(null);
    this.errorBody.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.retryButton.setTag(null);
    this.spinner.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the views reflect a null state even if setState is never
    // called: all four visibilities become GONE and both texts null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces every view to be rewritten whether or not a state has been set.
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
      // Only id 71 is recognized; any other id returns false and changes nothing.
      if (71 == variableId) {
        setState((SNPOrderLoadingState) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setState(@Nullable SNPOrderLoadingState State) {
    this.mState = State;
    synchronized(this) {
      // ORs rather than assigns, so a pending full invalidation (0x2) survives alongside the state
      // bit.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of property 71 on this binding that the state changed.
    notifyPropertyChanged(71);
    // Schedules executeBindings; several setState calls before it runs collapse into one pass,
    // because they only set the same bit again.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking a snapshot and clearing under the lock means a setState arriving during the rest of
      // this method sets fresh bits and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // These defaults stay in place when the state is null, so every visibility resolves to
        // GONE and both texts to null.
        boolean stateShowCallCare = false;
        int androidxDatabindingViewDataBindingSafeUnboxStateShowCallCareViewVISIBLEViewGONE = 0;
        java.lang.String stateMessage = null;
        com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderLoading.SNPOrderLoadingState state = mState;
        java.lang.String stateButtonText = null;
        boolean stateLoading = false;
        int spinnerAndroidRVisibilityStateLoadingViewVISIBLEViewGONE = 0;
        boolean stateShowRetry = false;
        int androidxDatabindingViewDataBindingSafeUnboxStateShowRetryViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers a new state (0x1) or a full invalidation (0x2); with neither bit set, no
        // view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null state skips all reads, leaving the false and null defaults.
                if (state != null) {
                    // read state.showCallCare
                    stateShowCallCare = state.getShowCallCare();
                    // read state.message
                    stateMessage = state.getMessage();
                    // read state.buttonText
                    stateButtonText = state.getButtonText();
                    // read state.loading
                    stateLoading = state.isLoading();
                    // read state.showRetry
                    stateShowRetry = state.getShowRetry();
                }
            // These extra bits record which branch each visibility took; they are set only on the
            // local copy and never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(stateShowCallCare) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateShowRetry) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read state.showCallCare ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxStateShowCallCareViewVISIBLEViewGONE = ((stateShowCallCare) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read state.loading ? View.VISIBLE : View.GONE
                spinnerAndroidRVisibilityStateLoadingViewVISIBLEViewGONE = ((stateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read state.showRetry ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxStateShowRetryViewVISIBLEViewGONE = ((stateShowRetry) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a state with loading true, showRetry false and showCallCare true gives spinner
        // and dimmer VISIBLE, retryButton GONE and callCareButton VISIBLE, with buttonText on both
        // buttons and message in errorBody.
        if ((dirtyFlags & 0x3L) != 0) {

            this.callCareButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStateShowCallCareViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.callCareButton, stateButtonText);
            // The dimmer takes the spinner's visibility, so it shows only while loading is true.
            this.dimmer.setVisibility(spinnerAndroidRVisibilityStateLoadingViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.errorBody, stateMessage);
            this.retryButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStateShowRetryViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.retryButton, stateButtonText);
            this.spinner.setVisibility(spinnerAndroidRVisibilityStateLoadingViewVISIBLEViewGONE);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state
      flag 1 (0x2L): null
      flag 2 (0x4L): state.showCallCare ? View.VISIBLE : View.GONE == false
      flag 3 (0x8L): state.showCallCare ? View.VISIBLE : View.GONE == true
      flag 4 (0x10L): state.loading ? View.VISIBLE : View.GONE == false
      flag 5 (0x20L): state.loading ? View.VISIBLE : View.GONE == true
      flag 6 (0x40L): state.showRetry ? View.VISIBLE : View.GONE == false
      flag 7 (0x80L): state.showRetry ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
