/*
 * Binds a CashoutOptionsState onto the cashout options layout: it shows or hides banners, cards
 * and a loading view, and sets one title text and two text gravities. setState or invalidateAll
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears those
 * bits, reads each state getter once, turns the booleans into VISIBLE/GONE or CENTER/START, and
 * writes the results to the views. Two included cashout_option_card bindings are observed as local
 * fields 0 and 1, get their card info from the state, and share this binding's invalidation,
 * pending check, lifecycle owner and execution pass.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;

public class FragmentCashoutOptionsBindingImpl extends FragmentCashoutOptionsBinding  {

    /**
     * Tells mapBindings which slots hold included layouts, so it binds them rather than treating
     * them as plain views; 17 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Both includes sit inside the view at slot 7, the LinearLayout kept as mboundView7, and
        // are stored at slots 14 and 15, which the constructor passes to the superclass as the two
        // card bindings.
        sIncludes.setIncludes(7, 
            new String[] {"cashout_option_card", "cashout_option_card"},
            new int[] {14, 15},
            new int[] {R.layout.cashout_option_card,
                R.layout.cashout_option_card});
        // The add-debit-card button is found by its id and stored at slot 16, which the
        // constructor passes first to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_debit_card_button, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This field and the other private views (slots 0, 5 and 7 to 13) are reachable only inside
     * this class; executeBindings sets their visibility, gravity or text directly.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final com.garvotia.localbookbook.widget.LoudUtilityBanner mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.garvotia.localbookbook.widget.QuietUtilityBanner mboundView8;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView9;

    /**
     * Pending-work bits: 0x1 debit card changed, 0x2 bank card changed, 0x4 state replaced, 0x8
     * full invalidate. Starting at -1 marks everything dirty until the constructor's invalidateAll
     * overwrites it with 0x8. After construction, each read and write happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and fills a 17-slot array using sIncludes and sViewsWithIds; the
     * private constructor then picks each view out of that array by slot.
     */
    public FragmentCashoutOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCashoutOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two card bindings that
        // onFieldChange handles as ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.garvotia.driver.databinding.CashoutOptionCardBinding) bindings[14]
            , (com.garvotia.localbookbook.widget.LoudUtilityBanner) bindings[4]
            , (com.garvotia.localbookbook.widget.LoudUtilityBanner) bindings[6]
            , (com.garvotia.driver.databinding.CashoutOptionCardBinding) bindings[15]
            , (com.garvotia.localbookbook.widget.LoudUtilityBanner) bindings[2]
            , (com.garvotia.localbookbook.widget.LoudUtilityBanner) bindings[3]
            , (com.garvotia.localbookbook.widget.LoudUtilityBanner) bindings[1]
            );
        setContainedBinding(this.bankAccountCard);
        // Clearing the tag removes the marker that mapBindings used to find this view, which
        // leaves the tag free once binding is set up.
        this.bankErrorBanner.setTag(null);
        this.createUserErrorBanner.setTag(null);
        setContainedBinding(this.debitAccountCard);
        this.errorBanner.setTag(null);
        this.errorUnsupportedBanner.setTag(null);
        this.fraudBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (com.garvotia.localbookbook.widget.LoudUtilityBanner) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.garvotia.localbookbook.widget.QuietUtilityBanner) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.card.MaterialCardView) bindings[9];
        this.mboundView9.setTag(null);
        // Storing this binding on the root lets a later lookup on the same root return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 falls inside mask 0xc, so the next pass
                // rewrites every bound view. Pending card bits are dropped here because both card
                // bindings are invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        bankAccountCard.invalidateAll();
        debitAccountCard.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own bits are nonzero or if either card binding
     * reports its own. The lock covers only the flag read, not the child calls.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bankAccountCard.hasPendingBindings()) {
            return true;
        }
        if (debitAccountCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the id for the state variable. Any other id changes nothing and returns false, so
        // the caller knows the variable is not handled here.
        if (71 == variableId) {
            setState((com.garvotia.driver.neon.account.screens.cashout.model.CashoutOptionsState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.driver.neon.account.screens.cashout.model.CashoutOptionsState State) {
        // Null is accepted: executeBindings then treats every flag as false and the debit card as
        // missing.
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xc, so the next pass re-reads the state and rewrites every
            // bound view; the property-71 notice and rebind request follow.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Both card bindings get the same owner, so any lifecycle-aware observation inside them
     * follows this binding's owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bankAccountCard.setLifecycleOwner(lifecycleOwner);
        debitAccountCard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change notices from the two observed card bindings. A true result makes the base
     * class schedule a rebind; false ignores the notice.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDebitAccountCard((com.garvotia.driver.databinding.CashoutOptionCardBinding) object, fieldId);
            case 1 :
                return onChangeBankAccountCard((com.garvotia.driver.databinding.CashoutOptionCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDebitAccountCard(com.garvotia.driver.databinding.CashoutOptionCardBinding DebitAccountCard, int fieldId) {
        // Only fieldId 0 marks the card dirty; other ids return false. Bit 0x1 lies outside mask
        // 0xc, so it skips this layout's view writes, but the final executeBindingsOn calls still
        // run the card's own bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBankAccountCard(com.garvotia.driver.databinding.CashoutOptionCardBinding BankAccountCard, int fieldId) {
        // Same rule as the debit card, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending work in one pass. When 0x4 or 0x8 is set, it rebuilds every derived value
     * and writes it to the views; both card bindings are then executed every time.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a setState that arrives mid-pass sets
        // fresh bits for the next pass instead of being cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the state once into a local means every getter in this pass reads the same
        // object, even if setState replaces mState meanwhile.
        com.garvotia.driver.neon.account.screens.cashout.model.CashoutOptionsState state = mState;
        com.garvotia.driver.neon.account.screens.cashout.model.CashoutOptionsCardState debitCardInfo = null;
        boolean stateBankError = false;
        boolean stateNewToHyperWallet = false;
        boolean stateDetailsLoaded = false;
        boolean stateDebitCardNull = false;
        boolean stateDebitCardNotNull = false;
        boolean stateDisburstmentStateError = false;
        boolean stateCardError = false;
        boolean stateCardUnsupported = false;
        boolean stateFraudBannerVisible = false;
        java.lang.String stateDebitCardTitle = null;
        boolean isLoading = false;
        boolean stateUserCreateError = false;
        com.garvotia.driver.neon.account.screens.cashout.model.CashoutOptionsCardState stateBankAccount = null;
        int disburstmentStateErrorVisibility = 0;
        int cardErrorVisibility = 0;
        int bankErrorVisibility = 0;
        int cardUnsupportedVisibility = 0;
        int fraudBannerVisibility = 0;
        int userCreateErrorVisibility = 0;
        int newToHyperWalletGravity = 0;
        int newToHyperWalletVisibility = 0;
        int loadingVisibility = 0;
        int detailsLoadedVisibility = 0;
        int debitCardMissingVisibility = 0;
        int debitCardRootVisibility = 0;
        int debitCardPresentVisibility = 0;

        // Mask 0xc means the state was replaced (0x4) or a full invalidate happened (0x8); a pass
        // for card changes alone skips all derivation and view writes.
        if ((dirtyFlags & 0xcL) != 0) {


            if (state != null) {
                // read state.debitCard
                debitCardInfo = state.getDebitCard();
                // read state.disburstmentStateError
                stateDisburstmentStateError = state.getDisburstmentStateError();
                // read state.cardError
                stateCardError = state.getCardError();
                // read state.bankError
                stateBankError = state.getBankError();
                // read state.cardUnsupported
                stateCardUnsupported = state.getCardUnsupported();
                // read state.fraudBannerVisible
                stateFraudBannerVisible = state.getFraudBannerVisible();
                // read state.userCreateError
                stateUserCreateError = state.getUserCreateError();
                // read state.bankAccount
                stateBankAccount = state.getBankAccount();
                // read state.newToHyperWallet
                stateNewToHyperWallet = state.getNewToHyperWallet();
                // read state.isLoading()
                isLoading = state.isLoading();
                // read state.getDebitCardTitle()
                stateDebitCardTitle = state.getDebitCardTitle();
                // read state.detailsLoaded
                stateDetailsLoaded = state.getDetailsLoaded();
            }
            // Each condition records which branch it took in the local snapshot only, one bit per
            // outcome. For example, cardError true sets 0x20000 and false sets 0x10000; these bits
            // are not written back to mDirtyFlags.
            if ((dirtyFlags & 0xcL) != 0) {
                if(stateDisburstmentStateError) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(stateCardError) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(stateBankError) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(stateCardUnsupported) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(stateFraudBannerVisible) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(stateUserCreateError) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(stateNewToHyperWallet) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(stateDetailsLoaded) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


            // read state.debitCard == null
            stateDebitCardNull = (debitCardInfo) == (null);
            // read state.debitCard != null
            stateDebitCardNotNull = (debitCardInfo) != (null);
            // read state.disburstmentStateError ? View.VISIBLE : View.GONE
            disburstmentStateErrorVisibility = ((stateDisburstmentStateError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read state.cardError ? View.VISIBLE : View.GONE
            cardErrorVisibility = ((stateCardError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read state.bankError ? View.VISIBLE : View.GONE
            bankErrorVisibility = ((stateBankError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read state.cardUnsupported ? View.VISIBLE : View.GONE
            cardUnsupportedVisibility = ((stateCardUnsupported) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read state.fraudBannerVisible ? View.VISIBLE : View.GONE
            fraudBannerVisibility = ((stateFraudBannerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read state.userCreateError ? View.VISIBLE : View.GONE
            userCreateErrorVisibility = ((stateUserCreateError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read state.newToHyperWallet ? Gravity.CENTER : Gravity.START
            newToHyperWalletGravity = ((stateNewToHyperWallet) ? (android.view.Gravity.CENTER) : (android.view.Gravity.START));
            // read state.newToHyperWallet ? View.VISIBLE : View.GONE
            newToHyperWalletVisibility = ((stateNewToHyperWallet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read state.isLoading ? View.VISIBLE : View.GONE
            loadingVisibility = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read state.detailsLoaded ? View.VISIBLE : View.GONE
            detailsLoadedVisibility = ((stateDetailsLoaded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // Debit-card presence drives three views in opposite ways. A non-null debitCard makes
            // the card root and mboundView8 VISIBLE and mboundView9 GONE; a null debitCard, or a
            // null state, leaves mboundView9 as the only one of the three shown.
            if((dirtyFlags & 0xcL) != 0) {
                if(stateDebitCardNull) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(stateDebitCardNotNull) {
                                dirtyFlags |= 0x800000L;
                }
                else {
                                dirtyFlags |= 0x400000L;
                }
            }
            // read state.debitCard == null ? View.VISIBLE : View.GONE
            debitCardMissingVisibility = ((stateDebitCardNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read state.debitCard == null ? View.GONE : View.VISIBLE
            debitCardRootVisibility = ((stateDebitCardNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read state.debitCard != null ? View.VISIBLE : View.GONE
            debitCardPresentVisibility = ((stateDebitCardNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // With a null state, this block applies START gravity and a null title, hides every
        // banner, the loading frame, mboundView7 and mboundView10, and passes null card info to
        // both cards.
        if ((dirtyFlags & 0xcL) != 0) {

            this.bankAccountCard.setCardInfo(stateBankAccount);
            this.bankErrorBanner.setVisibility(bankErrorVisibility);
            this.createUserErrorBanner.setVisibility(userCreateErrorVisibility);
            this.debitAccountCard.getRoot().setVisibility(debitCardRootVisibility);
            this.debitAccountCard.setCardInfo(debitCardInfo);
            this.errorBanner.setVisibility(cardErrorVisibility);
            this.errorUnsupportedBanner.setVisibility(cardUnsupportedVisibility);
            this.fraudBanner.setVisibility(fraudBannerVisibility);
            this.mboundView10.setVisibility(newToHyperWalletVisibility);
            // One gravity value feeds both text views: CENTER when newToHyperWallet is true, START
            // otherwise.
            this.mboundView11.setGravity(newToHyperWalletGravity);
            // The adapter skips the write when the displayed text already equals the new title.
            TextViewBindingAdapter.setText(this.mboundView11, stateDebitCardTitle);
            this.mboundView12.setGravity(newToHyperWalletGravity);
            this.mboundView13.setVisibility(loadingVisibility);
            this.mboundView5.setVisibility(disburstmentStateErrorVisibility);
            this.mboundView7.setVisibility(detailsLoadedVisibility);
            this.mboundView8.setVisibility(debitCardPresentVisibility);
            this.mboundView9.setVisibility(debitCardMissingVisibility);
        }
        // Both card bindings run on every pass, including passes for card changes alone (bits 0x1
        // or 0x2) that skipped the block above.
        executeBindingsOn(bankAccountCard);
        executeBindingsOn(debitAccountCard);
    }
}
