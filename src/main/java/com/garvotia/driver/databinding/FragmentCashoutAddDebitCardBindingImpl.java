/*
 * Connects the add-debit-card screen's views to one CashoutAddDebitCardState object and pushes its
 * values into them. setState or invalidateAll marks the binding dirty and asks for a rebind.
 * executeBindings later takes a snapshot of the dirty bits and of the state and reads every getter
 * once. It then writes errors, enabled flags, the card brand icon, the button loading look and the
 * visibility of a banner or warning text. Dirty bit 0x1 means the state changed and 0x2 means a
 * full refresh; both lead to the same full pass.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garvotia.cookbook.utils.CookbookDataBindingUtils;
import com.garvotia.driver.R;

public class FragmentCashoutAddDebitCardBindingImpl extends FragmentCashoutAddDebitCardBinding {

    /**
     * No included layouts are used. The five views added to sViewsWithIds are located by their id
     * and placed in slots 10 to 14 of the bindings array; slots 0 to 9 are located through their
     * layout tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.weekly_payment_banner, 11);
        sViewsWithIds.put(R.id.centerGuideline, 12);
        sViewsWithIds.put(R.id.buttonBar, 13);
        sViewsWithIds.put(R.id.deleteBtn, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree into an array of 15 slots. The count must be higher than the
     * largest slot index used (14), or the casts below would read past the array.
     */
    public FragmentCashoutAddDebitCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed as local field count means no observable fields are tracked, which is why
     * onFieldChange always returns false. Each cast must line up with the parameter order of the
     * base constructor.
     */
    private FragmentCashoutAddDebitCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.garvotia.localbookbook.widget.LoudUtilityBanner) bindings[1]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.garvotia.localbookbook.widget.LoudUtilityBanner) bindings[11]
            );
        // Clearing the tags that mapBindings used to find these views leaves no binding markers on
        // them. Slot 0 is the root ConstraintLayout, which is kept in mboundView0 because the base
        // class has no field for it.
        this.addButton.setTag(null);
        this.cardNumberContainer.setTag(null);
        this.cardNumberInput.setTag(null);
        this.cvvContainer.setTag(null);
        this.cvvInput.setTag(null);
        this.expirationContainer.setTag(null);
        this.expirationInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prepaidCardBanner.setTag(null);
        this.warningText.setTag(null);
        // invalidateAll runs last, after every view field is set, so the first scheduled bind can
        // use all of them even though mState is still null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setState((com.garvotia.driver.neon.account.screens.cashout.model.CashoutAddDebitCardState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, sets bit 0x1, notifies property listeners and schedules a rebind. A
     * null state is allowed and binds the defaults described in executeBindings.
     */
    public void setState(com.garvotia.driver.neon.account.screens.cashout.model.CashoutAddDebitCardState State) {
        this.mState = State;
        synchronized(this) {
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
        // Flags are copied and reset inside the lock. A setState that lands during this pass
        // therefore sets fresh bits and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String cardError = null;
        // mState is read once, so every getter below sees the same object even if setState
        // replaces it halfway through.
        com.garvotia.driver.neon.account.screens.cashout.model.CashoutAddDebitCardState state = mState;
        java.lang.String cvvError = null;
        boolean showPrepaidCardInfoBanner = false;
        int stateGetCardBrandIconIdInt0 = 0;
        boolean stateIsLoading = false;
        boolean inputsEnabled = false;
        boolean addCardButtonEnabled = false;
        java.lang.String dateError = null;
        int prepaidCardBanner1 = 0;
        int warningText1 = 0;
        boolean disableEditCardNumber = false;
        com.garvotia.driver.helpers.CreditCardBrand stateGetCardBrand = null;
        boolean cardNumberInputEffectiveNotDisableEditCardNumber = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state, every local keeps its default: no error texts, the prepaid
                // banner hidden and the warning shown, inputs enabled, add button disabled, not
                // loading, and brand icon id 0.
                if (state != null) {
                    // read state.getCardError()
                    cardError = state.getCardError();
                    // read state.getCvvError()
                    cvvError = state.getCvvError();
                    // read state.getShowPrepaidCardInfoBanner()
                    showPrepaidCardInfoBanner = state.getShowPrepaidCardInfoBanner();
                    // read state.isLoading()
                    stateIsLoading = state.isLoading();
                    // read state.getAddCardButtonEnabled()
                    addCardButtonEnabled = state.getAddCardButtonEnabled();
                    // read state.getDateError()
                    dateError = state.getDateError();
                    // read state.getCardBrand()
                    stateGetCardBrand = state.getCardBrand();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(showPrepaidCardInfoBanner) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


            // read showPrepaidCardInfoBanner ? View.VISIBLE : View.GONE
            prepaidCardBanner1 = ((showPrepaidCardInfoBanner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read showPrepaidCardInfoBanner ? View.GONE : View.VISIBLE
            warningText1 = ((showPrepaidCardInfoBanner) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read !state.isLoading()
            inputsEnabled = !stateIsLoading;
            // Bit 0x80 is set only when not loading. It guards the later read of
            // getDisableEditCardNumber, which is skipped while loading because inputsEnabled is
            // already false then and the card number input ends up disabled anyway.
            if((dirtyFlags & 0x3L) != 0) {
                if(stateIsLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // A null card brand leaves the icon id at 0, and that 0 is passed straight to
            // setEndIconDrawable.
            if (stateGetCardBrand != null) {
                // read state.getCardBrand().getIconId()
                stateGetCardBrandIconIdInt0 = stateGetCardBrand.getIconId();
            }
        }
        // batch finished

        if ((dirtyFlags & 0x80L) != 0) {



                // Example: loading false and disableEditCardNumber true. Bit 0x80 is set, so the
                // value is read here and negated to false, then combined as true && false = false.
                // The card number input is locked while the CVV and expiry inputs stay editable.
                if (state != null) {
                    // read state.getDisableEditCardNumber()
                    disableEditCardNumber = state.getDisableEditCardNumber();
                }


                // read !state.getDisableEditCardNumber()
                cardNumberInputEffectiveNotDisableEditCardNumber = !disableEditCardNumber;
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

                // read !state.isLoading() && !state.getDisableEditCardNumber()
                cardNumberInputEffectiveNotDisableEditCardNumber = inputsEnabled && cardNumberInputEffectiveNotDisableEditCardNumber;
            // batch finished
            if ((dirtyFlags & 0x3L) != 0) {

                // All view writes happen together, and only when bit 0x1 or 0x2 was set. Enabled
                // state and the loading look are set as two separate calls, so the button's
                // enabled flag comes from getAddCardButtonEnabled alone.
                this.addButton.setEnabled(addCardButtonEnabled);
                CookbookDataBindingUtils.setButtonLoading(this.addButton, stateIsLoading);
                this.cardNumberContainer.setEndIconDrawable(stateGetCardBrandIconIdInt0);
                this.cardNumberContainer.setError(cardError);
                this.cardNumberInput.setEnabled(cardNumberInputEffectiveNotDisableEditCardNumber);
                // The static helper on the state class gets the input view and the whole state
                // object, which may be null.
                com.garvotia.driver.neon.account.screens.cashout.model.CashoutAddDebitCardState.setCardNo(this.cardNumberInput, state);
                this.cvvContainer.setError(cvvError);
                this.cvvInput.setEnabled(inputsEnabled);
                this.expirationContainer.setError(dateError);
                this.expirationInput.setEnabled(inputsEnabled);
                // The prepaid banner and the warning text always get opposite visibility, so
                // exactly one of them shows: true gives the banner VISIBLE and the text GONE.
                this.prepaidCardBanner.setVisibility(prepaidCardBanner1);
                this.warningText.setVisibility(warningText1);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
