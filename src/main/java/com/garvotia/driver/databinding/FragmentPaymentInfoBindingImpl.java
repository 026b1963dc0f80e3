/*
 * Keeps the payment info views in step with a PaymentInfoViewModel through a bit set of dirty
 * flags. Setting the model, or a property change that the model reports, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those flags under the
 * object's lock and updates only the views whose mask overlaps them. The constructor maps the
 * layout's views into fields and then calls invalidateAll, so the first pass writes every bound
 * view. Each read and update of mDirtyFlags after construction happens inside synchronized(this).
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class FragmentPaymentInfoBindingImpl extends FragmentPaymentInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // supportForm is placed in slot 7 of the bindings array by its id only; no expression in
        // executeBindings touches it.
        sViewsWithIds.put(R.id.supportForm, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentPaymentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an 8-slot array, one slot per view this
        // binding holds, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable slot, slot 0, which setPaymentInfo fills with the
        // model; array slot 1 is the spinner and slot 7 the support form button.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.Button) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        // Leaves bit 0x80 set, and every update mask includes it, so the first pass writes all six
        // bound views even while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any pending bits; 0x80 alone suffices because
                // it is part of every mask in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the only variable id this binding takes; any other id leaves the binding untouched
        // and returns false.
        if (49 == variableId) {
            setPaymentInfo((com.garvotia.driver.pay.PaymentInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentInfo(@Nullable com.garvotia.driver.pay.PaymentInfoViewModel PaymentInfo) {
        // Slot 0 is re-registered before the flag is raised, so property changes from the new
        // model (or none, when null) reach onFieldChange from here on.
        updateRegistration(0, PaymentInfo);
        this.mPaymentInfo = PaymentInfo;
        synchronized(this) {
            // Bit 0x1 is in every update mask, so a new model refreshes every bound view on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is observed; a change reported for any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentInfo((com.garvotia.driver.pay.PaymentInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentInfo(com.garvotia.driver.pay.PaymentInfoViewModel PaymentInfo, int fieldId) {
        // fieldId 0 means the whole model changed and maps to the same bit as setting a new model.
        // Each id below maps to one property bit from the flag mapping, for example 31 to 0x2
        // (isFetching). Unknown ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step. A change that lands while views are
            // being written then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentInfoLastUpdated = null;
        boolean paymentInfoShowDetailSection = false;
        int paymentInfoShowDetailSectionViewVISIBLEViewGONE = 0;
        java.lang.CharSequence paymentInfoGarvotiaContributionText = null;
        // The model is read once into a local. With a null model every text stays null and both
        // booleans stay false, which yields View.GONE for the detail views and the spinner.
        com.garvotia.driver.pay.PaymentInfoViewModel paymentInfo = mPaymentInfo;
        boolean paymentInfoIsFetching = false;
        int paymentInfoIsFetchingViewVISIBLEViewGONE = 0;
        java.lang.CharSequence paymentInfoOfferDetailsText = null;
        java.lang.CharSequence paymentInfoTermsText = null;

        // 0xff covers bits 0 to 7: the model, its six properties and full invalidation. If none is
        // set there is nothing to read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x89 is model, showDetailSection and full invalidation. Example: a fieldId 63 change
            // sets only 0x8, so this read and the visibility writes to mboundView3 and mboundView4
            // run, and every other mask misses.
            if ((dirtyFlags & 0x89L) != 0) {
                    if (paymentInfo != null) {
                        // read paymentInfo.showDetailSection
                        paymentInfoShowDetailSection = paymentInfo.getShowDetailSection();
                    }
                if((dirtyFlags & 0x89L) != 0) {
                    if(paymentInfoShowDetailSection) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read paymentInfo.showDetailSection ? View.VISIBLE : View.GONE
                    paymentInfoShowDetailSectionViewVISIBLEViewGONE = ((paymentInfoShowDetailSection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x91 = model | garvotiaContributionText | full invalidation. A null model leaves the
            // text null.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (paymentInfo != null) {
                        // read paymentInfo.garvotiaContributionText
                        paymentInfoGarvotiaContributionText = paymentInfo.getGarvotiaContributionText();
                    }
            }
            // 0xa1 is model, offerDetailsText and full invalidation; 0xc1 below pairs termsText
            // with the same two bits.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (paymentInfo != null) {
                        // read paymentInfo.offerDetailsText
                        paymentInfoOfferDetailsText = paymentInfo.getOfferDetailsText();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (paymentInfo != null) {
                        // read paymentInfo.termsText
                        paymentInfoTermsText = paymentInfo.getTermsText();
                    }
            }
            // 0x83 is model, isFetching and full invalidation. A fieldId 31 change sets only 0x2,
            // which hits this mask alone, so the spinner is the only view updated.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (paymentInfo != null) {
                        // read paymentInfo.isFetching
                        paymentInfoIsFetching = paymentInfo.getIsFetching();
                    }
                if((dirtyFlags & 0x83L) != 0) {
                    if(paymentInfoIsFetching) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read paymentInfo.isFetching ? View.VISIBLE : View.GONE
                    paymentInfoIsFetchingViewVISIBLEViewGONE = ((paymentInfoIsFetching) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x85 is model, lastUpdated and full invalidation.
            if ((dirtyFlags & 0x85L) != 0) {


                    if (paymentInfo != null) {
                        // read paymentInfo.lastUpdated
                        paymentInfoLastUpdated = paymentInfo.getLastUpdated();
                    }
            }
        }
        // The writes test the same masks as the reads above, so a view is written only when the
        // value it shows was recomputed in this pass.
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, paymentInfoLastUpdated);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // mboundView4 depends on two properties: showDetailSection sets its visibility here,
            // and garvotiaContributionText (mask 0x91) sets its text.
            this.mboundView3.setVisibility(paymentInfoShowDetailSectionViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(paymentInfoShowDetailSectionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, paymentInfoGarvotiaContributionText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, paymentInfoOfferDetailsText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, paymentInfoTermsText);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.spinner.setVisibility(paymentInfoIsFetchingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentInfo
        flag 1 (0x2L): paymentInfo.isFetching
        flag 2 (0x4L): paymentInfo.lastUpdated
        flag 3 (0x8L): paymentInfo.showDetailSection
        flag 4 (0x10L): paymentInfo.garvotiaContributionText
        flag 5 (0x20L): paymentInfo.offerDetailsText
        flag 6 (0x40L): paymentInfo.termsText
        flag 7 (0x80L): null
        flag 8 (0x100L): paymentInfo.isFetching false
        flag 9 (0x200L): paymentInfo.isFetching true
        flag 10 (0x400L): paymentInfo.showDetailSection false
        flag 11 (0x800L): paymentInfo.showDetailSection true
    flag mapping end*/
}
