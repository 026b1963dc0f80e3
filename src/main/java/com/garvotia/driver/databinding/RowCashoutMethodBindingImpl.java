/*
 * Pushes a TransferMethodModel onto the cashout-method row. setState stores the model, sets dirty
 * bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2 to force a full refresh.
 * executeBindings takes and clears the bits under the lock, reads the model's name, identifier,
 * disabled-text resource and disabled flag, and writes them to the four views. A disabled model
 * shows its message and dims the other three views to half opacity; an enabled or null model hides
 * the message and keeps those views opaque.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowCashoutMethodBindingImpl extends RowCashoutMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills the five slots from the binding tags on the layout's
        // views, and the constructor then clears those tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowCashoutMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowCashoutMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout's tags, not the field order: descriptor is slot 3,
        // disabledText 4, graphic 1 and type 2, with the root at 0.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.descriptor.setTag(null);
        this.disabledText.setTag(null);
        this.graphic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.type.setTag(null);
        // Attaches this binding to the root view. invalidateAll then makes the first binding pass
        // write every view, even before setState is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Assigning it drops any pending 0x1, but both bits
                // select the same work under the 0x3 mask, so nothing is lost.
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
        // 71 is the binding id of the state variable
        if (71 == variableId) {
            setState((com.garvotia.driver.pay.version3.adapter.CashoutMethodAdapter.TransferMethodModel) variable);
        }
        else {
            // Any other id is left alone and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.driver.pay.version3.adapter.CashoutMethodAdapter.TransferMethodModel State) {
        this.mState = State;
        synchronized(this) {
            // The bit is ORed in so a pending full-refresh bit stays set.
            // notifyPropertyChanged(71) then tells property listeners that the state variable
            // changed, before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are read and cleared together under the lock. A setState that arrives
            // during the pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateName = null;
        boolean stateIsDisabled = false;
        java.lang.Integer stateDisabledText = null;
        com.garvotia.driver.pay.version3.adapter.CashoutMethodAdapter.TransferMethodModel state = mState;
        float statetypeViewAlphaStateIsDisabled0f1f = 0;
        int statedisabledTextStateDisabledTextInt0 = 0;
        java.lang.String stateIdentifier = null;
        int statedisabledTextStateIsDisabledViewGONEStateDisabledText0 = 0;

        // Either a new state or a full refresh recomputes every value. When state is null, each
        // value keeps its default here: null strings, not disabled and no text resource.
        if ((dirtyFlags & 0x3L) != 0) {



                if (state != null) {
                    // read state.name
                    stateName = state.getName();
                    // read state.identifier
                    stateIdentifier = state.getIdentifier();
                    // read state.disabledText
                    stateDisabledText = state.getDisabledText();
                    // read state.isDisabled
                    stateIsDisabled = state.isDisabled();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateIsDisabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ViewDataBinding.safeUnbox(state.disabledText)
                statedisabledTextStateDisabledTextInt0 = ViewDataBinding.safeUnbox(stateDisabledText);
                // read state.isDisabled ? View.VISIBLE : View.GONE
                statedisabledTextStateIsDisabledViewGONEStateDisabledText0 = ((stateIsDisabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(stateIsDisabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read state.isDisabled ? (float) 0.5f : (float) 1.0f
                statetypeViewAlphaStateIsDisabled0f1f = ((stateIsDisabled) ? (float) 0.5f : (float) 1.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptor, stateIdentifier);
            // setText with an int treats the value as a string resource id. It runs only for a
            // nonzero id; otherwise the text is cleared.
            if (statedisabledTextStateDisabledTextInt0 != 0) {
                this.disabledText.setText(statedisabledTextStateDisabledTextInt0);
            }
            else {
                this.disabledText.setText((java.lang.CharSequence) null);
            }
            this.disabledText.setVisibility(statedisabledTextStateIsDisabledViewGONEStateDisabledText0);
            // The graphic view goes to the model type's static binder together with the state,
            // which may be null here.
            com.garvotia.driver.pay.version3.adapter.CashoutMethodAdapter.TransferMethodModel.bindTransferMethod(this.graphic, state);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, stateName);
            // View.setAlpha exists only from API level 11, so on older levels the dimming is
            // skipped.
            if (getBuildSdkInt() >= 11) {

                this.descriptor.setAlpha(statetypeViewAlphaStateIsDisabled0f1f);
                this.graphic.setAlpha(statetypeViewAlphaStateIsDisabled0f1f);
                this.type.setAlpha(statetypeViewAlphaStateIsDisabled0f1f);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
        flag 2 (0x4L): state.isDisabled ? View.VISIBLE : View.GONE
        flag 3 (0x8L): state.isDisabled ? View.VISIBLE : View.GONE
        flag 4 (0x10L): state.isDisabled ? (float) 0.5f : (float) 1.0f
        flag 5 (0x20L): state.isDisabled ? (float) 0.5f : (float) 1.0f
    flag mapping end*/
}
