/*
 * Binds a CashoutRequestState to the cash-out request screen, filling the text, enabled state,
 * loading overlay, error modal and method-selector dimming from that one object. The constructor
 * maps views into a 25-slot array, hands them to the parent class and calls invalidateAll to
 * schedule a first bind. setState stores the state, marks dirty flag 0x1 and requests a rebind.
 * executeBindings then takes and clears the dirty flags under the lock, reads every state getter
 * once and pushes the values to the views. The flags in mDirtyFlags are the only state shared
 * between the setter side and the binding side.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;

public class FragmentCashoutRequestV2BindingImpl extends FragmentCashoutRequestV2Binding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 16 to 24 of the bindings
     * array, so that mapBindings can place them next to the bound views in slots 0 to 15.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    /**
     * Layout root in slot 0, kept only so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * LinearLayout in slot 10, whose visibility bindErrorModalVisible sets from the error state.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * FrameLayout in slot 15, shown as VISIBLE only while state.loading is true and GONE
     * otherwise.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView15;

    static {
        sViewsWithIds.put(R.id.header_cell, 16);
        sViewsWithIds.put(R.id.header, 17);
        sViewsWithIds.put(R.id.gutter, 18);
        sViewsWithIds.put(R.id.method_selection, 19);
        sViewsWithIds.put(R.id.caret, 20);
        sViewsWithIds.put(R.id.separator, 21);
        sViewsWithIds.put(R.id.fee_label, 22);
        sViewsWithIds.put(R.id.buttonBar, 23);
        sViewsWithIds.put(R.id.coordinatorLayout, 24);
    }

    public FragmentCashoutRequestV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the length of the bindings array, covering slots 0 to 24 and so matching the
        // highest id slot of 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentCashoutRequestV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot in the order the parent constructor expects its view fields. The
        // 0 is the local field count, so no observable fields are watched and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[21]
            );
        // Clears the tag on each bound view now that mapBindings has placed it in the array.
        this.actionBtn.setTag(null);
        this.actionBtnDailyLimit.setTag(null);
        this.amount.setTag(null);
        this.auxDescriptor.setTag(null);
        this.banners.setTag(null);
        this.descriptor.setTag(null);
        this.errorModalBody.setTag(null);
        this.errorModalPrimaryButton.setTag(null);
        this.errorModalSecondaryButton.setTag(null);
        this.errorModalTitle.setTag(null);
        this.fee.setTag(null);
        this.graphic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.selectorLabel.setTag(null);
        // Attaches this binding to the root view so that the binding can later be found from that
        // view.
        setRootTag(root);
        // Schedules the first bind, so that the views show the null-state defaults even before
        // setState is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x2, which is flag 1 in the mapping. The 0x3 mask in
                // executeBindings accepts either flag 0 or flag 1, so a full invalidate rebinds
                // everything just as a state change does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag is set. The all-ones initial value of mDirtyFlags is already
            // replaced by 0x2 when the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 71 is accepted, and it is routed to setState. Any other id returns false so that
        // the caller knows this binding has no such variable.
        if (71 == variableId) {
            setState((com.garvotia.driver.pay.version3.cashout.model.CashoutRequestState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setState(@Nullable com.garvotia.driver.pay.version3.cashout.model.CashoutRequestState State) {
        // The field is written outside the lock and only the flag update is synchronized.
        // executeBindings reads mState after it has taken the flags.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id 71 that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count is 0 and no observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and clears them inside one lock. A setState that arrives during binding
        // therefore sets a fresh flag and triggers another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateActionButtonText = null;
        // Reads mState once into a local, so that every view in this pass sees the same state
        // object.
        com.garvotia.driver.pay.version3.cashout.model.CashoutRequestState state = mState;
        java.lang.String statemMaxDailyCashoutMessage = null;
        com.garvotia.driver.pay.version3.model.enums.CashoutErrorStates stateErrorState = null;
        java.lang.String stateFeeString = null;
        boolean stateActionButtonSpinning = false;
        boolean notStateActionButtonSpinning = false;
        int stateLoadingBooleanVisibilityVisibileGone = 0;
        boolean stateSelectedTargetEnabled = false;
        float artificialBooleanAlphaNumber10NumberP5 = 0f;
        boolean stateLoading = false;
        java.lang.String stateAvailableBalanceString = null;
        boolean stateAllowCashout = false;

        // Every path that marks the binding dirty sets 0x1 or 0x2, so this block runs on every
        // pending bind.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state every value keeps its default. The texts are null, the action
                // button is disabled, the loading overlay is GONE and the selector views are drawn
                // at alpha 0.5.
                if (state != null) {
                    // read state.actionButtonText
                    stateActionButtonText = state.getActionButtonText();
                    // read state.actionButtonSpinning
                    stateActionButtonSpinning = state.getActionButtonSpinning();
                    // read state.maxDailyCashoutMessage
                    statemMaxDailyCashoutMessage = state.getMaxDailyCashoutMessage();
                    // read state.errorState
                    stateErrorState = state.getErrorState();
                    // read state.selectedTargetEnabled
                    stateSelectedTargetEnabled = state.getSelectedTargetEnabled();
                    // read state.feeString
                    stateFeeString = state.getFeeString();
                    // read state.loading
                    stateLoading = state.isLoading();
                    // read state.allowCashout
                    stateAllowCashout = state.getAllowCashout();
                    // read state.availableBalanceString
                    stateAvailableBalanceString = state.getAvailableBalanceString();
                }
            // ORs a branch flag into the local copy only: 0x20 when the selected target is enabled
            // and 0x10 when it is not, as the flag mapping lists.
            if((dirtyFlags & 0x3L) != 0) {
                if(stateSelectedTargetEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Branch flag for loading: 0x8 when loading and 0x4 when not.
                if(stateLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Branch flag for allowCashout: 0x80 when allowed and 0x40 when not.
                if(stateAllowCashout) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !(state.actionButtonSpinning)
                notStateActionButtonSpinning = !stateActionButtonSpinning;


                // read selectedTargetEnabled ? 1.0 : 0.5
                artificialBooleanAlphaNumber10NumberP5 = stateSelectedTargetEnabled ? 1.0f : 0.5f;
                // read state.loading ? View.VISIBLE : View.GONE
                stateLoadingBooleanVisibilityVisibileGone = stateLoading ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The action button is enabled only when cash-out is allowed and the button is not
        // spinning. For example, allowCashout true with spinning true gives true & false, which is
        // false, so the button stays disabled while its spinner runs.
        boolean stuffActionButtonActionButtonEnabledAllowCashoutActionButtonSpinning = false;
        if ((dirtyFlags & 0x3L) != 0) {

                // read (!(state.actionButtonSpinning) & state.allowCashout)
                stuffActionButtonActionButtonEnabledAllowCashoutActionButtonSpinning = (notStateActionButtonSpinning) & (stateAllowCashout);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.actionBtn, stateActionButtonText);
            this.actionBtn.setEnabled(stuffActionButtonActionButtonEnabledAllowCashoutActionButtonSpinning);
            // The spinning flag goes to setButtonLoading separately from the enabled flag, so a
            // spinning button is both disabled and shows its loading look.
            com.garvotia.cookbook.utils.CookbookDataBindingUtils.setButtonLoading(this.actionBtn, stateActionButtonSpinning);
            TextViewBindingAdapter.setText(this.actionBtnDailyLimit, statemMaxDailyCashoutMessage);
            TextViewBindingAdapter.setText(this.amount, stateAvailableBalanceString);
            // These static binders on CashoutRequestState take the whole state and are called even
            // when it is null.
            com.garvotia.driver.pay.version3.cashout.model.CashoutRequestState.bindMethodAuxDescription(this.auxDescriptor, state);
            com.garvotia.driver.pay.version3.cashout.model.CashoutRequestState.bindRecycler(this.banners, state);
            com.garvotia.driver.pay.version3.cashout.model.CashoutRequestState.bindSelectedMethod(this.descriptor, state);
            // The error modal views receive only errorState, which is null both when the state is
            // null and when it has no error.
            com.garvotia.driver.pay.version3.cashout.model.CashoutRequestState.bindErrorModalBody(this.errorModalBody, stateErrorState);
            com.garvotia.driver.pay.version3.cashout.model.CashoutRequestState.bindPrimaryButtonText(this.errorModalPrimaryButton, stateErrorState);
            com.garvotia.driver.pay.version3.cashout.model.CashoutRequestState.bindSecondaryButtonText(this.errorModalSecondaryButton, stateErrorState);
            com.garvotia.driver.pay.version3.cashout.model.CashoutRequestState.bindErrorModalTitle(this.errorModalTitle, stateErrorState);
            TextViewBindingAdapter.setText(this.fee, stateFeeString);
            com.garvotia.driver.pay.version3.cashout.model.CashoutRequestState.bindTransferMethod(this.graphic, state);
            com.garvotia.driver.pay.version3.cashout.model.CashoutRequestState.bindErrorModalVisible(this.mboundView10, stateErrorState);
            // Uses VISIBLE or GONE, not INVISIBLE, so that the overlay takes no layout space while
            // nothing is loading.
            this.mboundView15.setVisibility(stateLoadingBooleanVisibilityVisibileGone);
            // setAlpha exists only from API 11. The four method-selector views share one alpha:
            // 1.0 when the selected target is enabled and 0.5 when it is not.
            if(getBuildSdkInt() >= 11) {
            this.auxDescriptor.setAlpha(artificialBooleanAlphaNumber10NumberP5);
            this.descriptor.setAlpha(artificialBooleanAlphaNumber10NumberP5);
            this.graphic.setAlpha(artificialBooleanAlphaNumber10NumberP5);
            this.selectorLabel.setAlpha(artificialBooleanAlphaNumber10NumberP5);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
        flag 2 (0x4L): state.loading ? View.VISIBLE : View.GONE
        flag 3 (0x8L): state.loading ? View.VISIBLE : View.GONE
        flag 4 (0x10L): selectedTargetEnabled ? 1.0 : 0.5
        flag 5 (0x20L): selectedTargetEnabled ? 1.0 : 0.5
        flag 6 (0x40L): state.allowCashout ? !(state.actionButtonSpinning) : false
        flag 7 (0x80L): state.allowCashout ? !(state.actionButtonSpinning) : false
    flag mapping end*/
}
