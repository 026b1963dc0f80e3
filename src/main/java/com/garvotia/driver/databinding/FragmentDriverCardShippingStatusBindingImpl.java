/*
 * Pushes a shipping-status view state onto a fixed set of views: the loading dimmer and spinner,
 * the ordered and shipped dates, the status text, a details panel or an unavailable panel, and a
 * tracking link or a no-tracking text. setViewState stores the state, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings later takes and
 * clears the bits under the object's lock, reads each getter once, and sets text and visibility on
 * every bound view whenever either bit was set. No observable fields are watched, so changes made
 * inside the state object show only after setViewState or invalidateAll is called again.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;

public class FragmentDriverCardShippingStatusBindingImpl extends FragmentDriverCardShippingStatusBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 12 to 15 of the bindings array, so these views are found by id;
        // the constructor clears the tags of slots 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.driverCardImage, 12);
        sViewsWithIds.put(R.id.orderedOn, 13);
        sViewsWithIds.put(R.id.shippingStatus, 14);
        sViewsWithIds.put(R.id.trackingNumber, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Sizes the bindings array at 16, one slot for each index from 0 to 15, and lets mapBindings
     * fill it from root before the private constructor casts each slot.
     */
    public FragmentDriverCardShippingStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDriverCardShippingStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional, so each slot must reach the matching base-class parameter,
        // which is why the index order jumps (1, 12, 13, 5, 7 and so on); a view of another type
        // fails here with ClassCastException, and the 0 means no local fields are observed, which
        // matches the empty onFieldChange.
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
        // Clears the tag on each view that mapBindings located, once it is held in a field.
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
        // Links root back to this binding, then invalidateAll forces a first full bind even though
        // no state has been set yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; bit 0x2 alone makes
                // executeBindings refresh every view, so no update is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a change has not reached the views yet; the read takes the same
        // lock that guards every write of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 84 and returns false for any other id, so the caller can tell
        // this layout has no such variable; a value of the wrong type for 84 throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (84 == variableId) {
            setViewState((com.garvotia.driver.neon.account.driverCard.model.DriverCardShippingStatusState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable com.garvotia.driver.neon.account.driverCard.model.DriverCardShippingStatusState ViewState) {
        // The field is written outside the lock, and only the dirty bit is guarded; a null state
        // is allowed and binds as all defaults in executeBindings.
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 84 before asking for a rebind.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to match, so every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots the flags, then resets them under the lock, so a setViewState that lands
        // during binding sets a fresh bit and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewState
        com.garvotia.driver.neon.account.driverCard.model.DriverCardShippingStatusState viewState = mViewState;
        // viewState.loading
        boolean viewStateLoading = false;
        // viewState.hasOrder
        boolean viewStateHasOrder = false;
        // viewState.trackingUrl
        java.lang.String viewStateTrackingUrl = null;
        // viewState.trackingUrl == null
        boolean ViewStateTrackingUrlVariable = false;
        // viewState.shippedOnText
        java.lang.String viewStateShippedOnText = null;
        // viewState.shippingStatusText
        java.lang.String viewStateShippingStatusText = null;
        // viewState.loading ? View.VISIBLE : View.GONE
        int dimmerViewStateLoadingGoneViewStateLoadingVisible = 0;
        // viewState.showShippedOn
        boolean viewStateShowShippedOn = false;
        // viewState.hasOrder ? View.VISIBLE : View.GONE
        int shippingDetailsViewStateHasOrderVisibleGone = 0;
        // !viewState.hasOrder
        boolean viewStateHasOrderVariable = false;
        // viewState.trackingUrl == null ? View.GONE : View.VISIBLE
        int viewStateTrackingUrlJavaLangObjectNullTrackingLinkVisibleGone = 0;
        // viewState.showShippedOn ? View.VISIBLE : View.GONE
        int viewStateShowShippedOnOrderedOnDividerShippedOnDividerGone = 0;
        // viewState.trackingUrl == null ? View.VISIBLE : View.GONE
        int viewStateTrackingUrlJavaLangObjectNullTrackingNumberUnavailableVisibleGone = 0;
        // viewState.orderedOnText
        java.lang.String viewStateOrderedOnText = null;
        // !viewState.hasOrder ? View.VISIBLE : View.GONE
        int viewStateHasOrderVisibleGoneViewStateHasOrderGoneVisible = 0;

        // Bit 0x1 or 0x2 triggers a full recompute; with a null state the defaults stand, so the
        // dimmer, spinner, details, shipped-on group and tracking link are GONE, both unavailable
        // views are VISIBLE, and every text is null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewState != null) {
                    // read viewState.loading
                    viewStateLoading = viewState.getLoading();
                    // read viewState.hasOrder
                    viewStateHasOrder = viewState.getHasOrder();
                    // read viewState.trackingUrl
                    viewStateTrackingUrl = viewState.getTrackingUrl();
                    // read viewState.shippedOnText
                    viewStateShippedOnText = viewState.getShippedOnText();
                    // read viewState.shippingStatusText
                    viewStateShippingStatusText = viewState.getShippingStatusText();
                    // read viewState.showShippedOn
                    viewStateShowShippedOn = viewState.getShowShippedOn();
                    // read viewState.orderedOnText
                    viewStateOrderedOnText = viewState.getOrderedOnText();
                }
            // The branch bits set here and in the blocks below go only into the local copy, and
            // the later checks test only the 0x3 mask.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewStateLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewStateHasOrder) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewStateShowShippedOn) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read viewState.loading ? View.VISIBLE : View.GONE
                dimmerViewStateLoadingGoneViewStateLoadingVisible = (viewStateLoading) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewState.hasOrder ? View.VISIBLE : View.GONE
                shippingDetailsViewStateHasOrderVisibleGone = (viewStateHasOrder) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewState.trackingUrl == null
                ViewStateTrackingUrlVariable = (viewStateTrackingUrl) == (null);
                // read !viewState.hasOrder
                viewStateHasOrderVariable = !viewStateHasOrder;
                // read viewState.showShippedOn ? View.VISIBLE : View.GONE
                viewStateShowShippedOnOrderedOnDividerShippedOnDividerGone = (viewStateShowShippedOn) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read !viewState.hasOrder ? View.VISIBLE : View.GONE
                viewStateHasOrderVisibleGoneViewStateHasOrderGoneVisible = (viewStateHasOrderVariable) ? android.view.View.VISIBLE : android.view.View.GONE;
            // Both tracking views depend only on whether trackingUrl is null, not on its content,
            // so an empty URL string still shows the link.
            if((dirtyFlags & 0x3L) != 0) {
                if(ViewStateTrackingUrlVariable) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ViewStateTrackingUrlVariable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read viewState.trackingUrl == null ? View.GONE : View.VISIBLE
                viewStateTrackingUrlJavaLangObjectNullTrackingLinkVisibleGone = (ViewStateTrackingUrlVariable) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read viewState.trackingUrl == null ? View.VISIBLE : View.GONE
                viewStateTrackingUrlJavaLangObjectNullTrackingNumberUnavailableVisibleGone = (ViewStateTrackingUrlVariable) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: loading true, hasOrder true, trackingUrl set and showShippedOn false give a
        // VISIBLE dimmer and spinner, VISIBLE details, a GONE unavailable panel, a VISIBLE
        // tracking link, a GONE no-tracking text, and a GONE shipped-on label, divider and text.
        if ((dirtyFlags & 0x3L) != 0) {

            this.dimmer.setVisibility(dimmerViewStateLoadingGoneViewStateLoadingVisible);
            TextViewBindingAdapter.setText(this.orderedOnText, viewStateOrderedOnText);
            // One value drives the label, the divider and the text, so the three always show or
            // hide together.
            this.shippedOn.setVisibility(viewStateShowShippedOnOrderedOnDividerShippedOnDividerGone);
            this.shippedOnDivider.setVisibility(viewStateShowShippedOnOrderedOnDividerShippedOnDividerGone);
            this.shippedOnText.setVisibility(viewStateShowShippedOnOrderedOnDividerShippedOnDividerGone);
            // The shipped-on text is still set while its group is GONE, so it is current when
            // showShippedOn turns true.
            TextViewBindingAdapter.setText(this.shippedOnText, viewStateShippedOnText);
            this.shippingDetails.setVisibility(shippingDetailsViewStateHasOrderVisibleGone);
            // The details panel and the unavailable panel take opposite values of hasOrder, so
            // exactly one of them is VISIBLE.
            this.shippingDetailsUnavailable.setVisibility(viewStateHasOrderVisibleGoneViewStateHasOrderGoneVisible);
            TextViewBindingAdapter.setText(this.shippingStatusText, viewStateShippingStatusText);
            // The spinner shares the dimmer's value, so both appear and disappear together with
            // loading.
            this.spinner.setVisibility(dimmerViewStateLoadingGoneViewStateLoadingVisible);
            this.trackingLink.setVisibility(viewStateTrackingUrlJavaLangObjectNullTrackingLinkVisibleGone);
            this.trackingNumberUnavailableText.setVisibility(viewStateTrackingUrlJavaLangObjectNullTrackingNumberUnavailableVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
