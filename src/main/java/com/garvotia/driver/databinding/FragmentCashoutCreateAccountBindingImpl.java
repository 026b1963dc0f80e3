/*
 * Implements the create-account binding by copying values from one CashoutCreateAccountState into
 * a birthday field, four plain text views and a proceed button. setState or invalidateAll marks
 * the binding dirty and schedules a rebind. executeBindings then snapshots the flags and the
 * state, reads all eight getters, and writes the values to the views in one batch. Bit 0x1 records
 * a state change and 0x2 a full refresh; the 0x3 mask treats them alike.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.cookbook.utils.CookbookDataBindingUtils;
import com.garvotia.driver.R;

public class FragmentCashoutCreateAccountBindingImpl extends FragmentCashoutCreateAccountBinding {

    /**
     * The three views in sViewsWithIds are found by id and put in slots 8 to 10. Slots 0 to 7 come
     * from layout tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.knownInfoCard, 8);
        sViewsWithIds.put(R.id.disclaimerWithLinks, 9);
        sViewsWithIds.put(R.id.buttonBar, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * The array size of 11 must stay above the highest slot used (10).
     */
    public FragmentCashoutCreateAccountBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 4 are text views with no public field in the base class, so they are kept here
     * privately. The 0 local field count leaves onFieldChange with nothing to react to.
     */
    private FragmentCashoutCreateAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        this.birthdayContainer.setTag(null);
        this.birthdayField.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.proceedButton.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first bind can use them all, and it
        // binds the null-state defaults until setState is called.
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
            setState((com.garvotia.driver.neon.account.screens.cashout.model.CashoutCreateAccountState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed; it binds null texts, a disabled button and no loading look.
     */
    public void setState(com.garvotia.driver.neon.account.screens.cashout.model.CashoutCreateAccountState State) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String address = null;
        // The field is read once, so all getters are called on the same object even if setState
        // swaps it during the pass.
        com.garvotia.driver.neon.account.screens.cashout.model.CashoutCreateAccountState state = mState;
        java.lang.String errorText = null;
        java.lang.String email = null;
        boolean proceedButtonEnabled = false;
        java.lang.String dateOfBirth = null;
        java.lang.String legalName = null;
        boolean loading = false;
        java.lang.String phone = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (state != null) {
                    // read state.getAddress()
                    address = state.getAddress();
                    // read state.getErrorText()
                    errorText = state.getErrorText();
                    // read state.getEmail()
                    email = state.getEmail();
                    // read state.getProceedButtonEnabled()
                    proceedButtonEnabled = state.getProceedButtonEnabled();
                    // read state.getDateOfBirth()
                    dateOfBirth = state.getDateOfBirth();
                    // read state.getLegalName()
                    legalName = state.getLegalName();
                    // read state.getLoading()
                    loading = state.getLoading();
                    // read state.getPhone()
                    phone = state.getPhone();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The single error text from the state is shown on the birthday container, not on the
            // other fields.
            this.birthdayContainer.setError(errorText);
            TextViewBindingAdapter.setText(this.birthdayField, dateOfBirth);
            // Slots 1 to 4 show, in order, legal name, email, phone and address as read-only text.
            TextViewBindingAdapter.setText(this.mboundView1, legalName);
            TextViewBindingAdapter.setText(this.mboundView2, email);
            TextViewBindingAdapter.setText(this.mboundView3, phone);
            TextViewBindingAdapter.setText(this.mboundView4, address);
            // Enabled state and the loading look are two separate calls. The button's enabled flag
            // follows getProceedButtonEnabled alone, whatever getLoading returns.
            this.proceedButton.setEnabled(proceedButtonEnabled);
            CookbookDataBindingUtils.setButtonLoading(this.proceedButton, loading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
