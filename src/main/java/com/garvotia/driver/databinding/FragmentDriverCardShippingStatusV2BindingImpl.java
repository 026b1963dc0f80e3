/*
 * Keeps the shipping status screen's views in step with a DriverCardShippingStatusState. The
 * constructor maps the inflated tree into a 16-slot array, passes the slots to the parent in its
 * parameter order and schedules an initial pass. setViewState and invalidateAll mark mDirtyFlags
 * under a lock and request a rebind. executeBindings takes and clears the flags, reads seven
 * properties once, then sets three texts and the visibility of nine views. Nothing observable is
 * watched, so a mutated state object shows up only after another setViewState or invalidateAll.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class FragmentDriverCardShippingStatusV2BindingImpl extends FragmentDriverCardShippingStatusV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 12 through 15 come from view ids; slots 0 through 11 are filled from layout
        // tags. None of these four id-mapped views is written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.driverCardImage, 12);
        sViewsWithIds.put(R.id.orderedOn, 13);
        sViewsWithIds.put(R.id.shippingStatus, 14);
        sViewsWithIds.put(R.id.trackingNumber, 15);
    }
    /**
     * Root FrameLayout at slot 0, held only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDriverCardShippingStatusV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root, eleven tagged views and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDriverCardShippingStatusV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must match the parent constructor's parameter order. For example, slot 11
        // is the MaterialButton trackingLink, and slot 10 is trackingNumberUnavailableText.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags of slots 0 through 11 once mapping is done; these are the views
        // executeBindings updates, plus the root.
        this.dimmer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderedOnText.setTag(null);
        this.shippedOn.setTag(null);
        this.shippedOnDivider.setTag(null);
        this.shippedOnText.setTag(null);
        this.shippingDetails.setTag(null);
        this.shippingDetailsUnavailable.setTag(null);
        this.shippingStatusText.setTag(null);
        this.spinner.setTag(null);
        this.trackingLink.setTag(null);
        this.trackingNumberUnavailableText.setTag(null);
        setRootTag(root);
        // Queues a first pass. With no state set yet, the loading views, the shipping details and
        // the shipped-on row start hidden, and both unavailable messages start visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, the rebind-everything bit. Any pending 0x1 is
                // absorbed, since executeBindings tests both bits through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones starting value.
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
        // 265 is the id also passed to notifyPropertyChanged. Other ids return false and leave the
        // binding unchanged, and a value of the wrong type fails the cast.
        if (265 == variableId) {
            setViewState((com.garvotia.driver.neon.account.driverCard.model.DriverCardShippingStatusState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable com.garvotia.driver.neon.account.driverCard.model.DriverCardShippingStatusState ViewState) {
        // The state is stored first and flagged second, so the scheduled pass sees the new value.
        // requestRebind defers the work instead of binding now.
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets under the lock. A setViewState landing during the pass sets new
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int trackingLinkVisibility = 0;
        boolean viewStateGetShowShippedOn = false;
        java.lang.String viewStateGetOrderedOnText = null;
        java.lang.String viewStateGetTrackingUrl = null;
        int shippingDetailsVisibility = 0;
        java.lang.String viewStateGetShippedOnText = null;
        java.lang.String viewStateGetShippingStatusText = null;
        boolean viewStateGetHasOrder = false;
        boolean viewStateGetLoading = false;
        int shippedOnDividerVisibility = 0;
        com.garvotia.driver.neon.account.driverCard.model.DriverCardShippingStatusState viewState = mViewState;
        int trackingLinkVisibility_1 = 0;
        int trackingNumberUnavailableTextVisibility = 0;
        boolean trackingUrlJavaLangObjectNull = false;
        int loadingViewsVISIBLEViewsGONE = 0;

        // With a null viewState, every boolean stays false and every string stays null. The
        // branches below turn that into the empty layout.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewState != null) {
                    // read viewState.showShippedOn
                    viewStateGetShowShippedOn = viewState.getShowShippedOn();
                    // read viewState.orderedOnText
                    viewStateGetOrderedOnText = viewState.getOrderedOnText();
                    // read viewState.loading
                    viewStateGetLoading = viewState.getLoading();
                    // read viewState.trackingUrl
                    viewStateGetTrackingUrl = viewState.getTrackingUrl();
                    // read viewState.shippedOnText
                    viewStateGetShippedOnText = viewState.getShippedOnText();
                    // read viewState.shippingStatusText
                    viewStateGetShippingStatusText = viewState.getShippingStatusText();
                    // read viewState.hasOrder
                    viewStateGetHasOrder = viewState.getHasOrder();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewStateGetShowShippedOn) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewStateGetLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewStateGetHasOrder) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewState.showShippedOn ? View.VISIBLE : View.GONE
                shippedOnDividerVisibility = ((viewStateGetShowShippedOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read viewState.loading ? View.VISIBLE : View.GONE
                loadingViewsVISIBLEViewsGONE = ((viewStateGetLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read viewState.hasOrder ? View.VISIBLE : View.GONE
                shippingDetailsVisibility = ((viewStateGetHasOrder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read viewState.hasOrder ? View.GONE : View.VISIBLE
                trackingLinkVisibility_1 = ((viewStateGetHasOrder) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read viewState.trackingUrl == null
                trackingUrlJavaLangObjectNull = (viewStateGetTrackingUrl) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(trackingUrlJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewState.trackingUrl == null ? View.VISIBLE : View.GONE
                trackingNumberUnavailableTextVisibility = ((trackingUrlJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read viewState.trackingUrl == null ? View.GONE : View.VISIBLE
                trackingLinkVisibility = ((trackingUrlJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Worked case: loading true, hasOrder true, showShippedOn false and trackingUrl set.
            // This shows dimmer and spinner and shows shippingDetails with
            // shippingDetailsUnavailable gone. It hides the three shipped-on views, shows
            // trackingLink and hides trackingNumberUnavailableText.
            this.dimmer.setVisibility(loadingViewsVISIBLEViewsGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderedOnText, viewStateGetOrderedOnText);
            // shippedOn, its divider and its text share one visibility, so the row appears or
            // vanishes as a unit.
            this.shippedOn.setVisibility(shippedOnDividerVisibility);
            this.shippedOnDivider.setVisibility(shippedOnDividerVisibility);
            this.shippedOnText.setVisibility(shippedOnDividerVisibility);
            // The text is set even while the row is hidden, so it is already current when
            // showShippedOn turns true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippedOnText, viewStateGetShippedOnText);
            this.shippingDetails.setVisibility(shippingDetailsVisibility);
            // trackingLinkVisibility_1 is the inverse of hasOrder, so exactly one of
            // shippingDetails and shippingDetailsUnavailable is visible.
            this.shippingDetailsUnavailable.setVisibility(trackingLinkVisibility_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingStatusText, viewStateGetShippingStatusText);
            this.spinner.setVisibility(loadingViewsVISIBLEViewsGONE);
            // Only whether trackingUrl is null matters here. Null hides trackingLink and shows
            // trackingNumberUnavailableText; a non-null URL does the reverse.
            this.trackingLink.setVisibility(trackingLinkVisibility);
            this.trackingNumberUnavailableText.setVisibility(trackingNumberUnavailableTextVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
