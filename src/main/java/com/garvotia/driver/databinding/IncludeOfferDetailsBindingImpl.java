/*
 * Keeps the offer-details view in step with two inputs, a DisplayOffer model and an OfferState, by
 * mapping the layout's views once and then rewriting them from those inputs. setModel, setState
 * and invalidateAll store their input, raise a bit in one shared dirty-flag field and ask for a
 * rebind. executeBindings later takes a snapshot of those bits and refreshes only the view group
 * tied to what changed. Model changes drive the texts, banners, colours and visibilities of the
 * offer body. State changes drive the accept and reject buttons, the previous and next arrows and
 * the pagination indicator. All reads and writes of the flag field lock on the binding, so a
 * setter's update cannot interleave with the snapshot-and-reset step.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class IncludeOfferDetailsBindingImpl extends IncludeOfferDetailsBinding  {

    /**
     * The layout has no included sub-layouts, so null is handed to mapBindings for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by their resource id; each id maps to its slot in the bindings array (25 to
     * 28), after the 25 slots whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_container, 25);
        sViewsWithIds.put(R.id.vertical_barrier, 26);
        sViewsWithIds.put(R.id.order_info, 27);
        sViewsWithIds.put(R.id.footer_button, 28);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Unnamed views with no text of their own: mboundView15 always takes the mileage visibility
     * and mboundView17 the time visibility, so each hides together with its row.
     */
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.view.View mboundView17;
    // 0x1: model changed, 0x2: state changed, 0x4: full rebind; higher bits record the branches taken
    private long mDirtyFlags = -1L;

    /**
     * Maps 29 view slots, indices 0 to 28 as used below, from the inflated root, then hands the
     * filled array to the private constructor, which casts each slot to its view type.
     */
    public IncludeOfferDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable local fields to the superclass, which is why onFieldChange has nothing
     * to watch; a slot holding a view of another type fails its cast with ClassCastException.
     */
    private IncludeOfferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (com.garvotia.localbookbook.widget.PaginationIndicator) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            );
        // Clears the tag of each view refreshed in executeBindings once mapping has found it; the
        // four views found by id in slots 25 to 28 keep theirs.
        this.amountCell.setTag(null);
        this.buttonAccept.setTag(null);
        this.buttonReject.setTag(null);
        this.cateringBanner.setTag(null);
        this.complianceBreakdown.setTag(null);
        this.complianceSeparator.setTag(null);
        this.enRouteBundleBanner.setTag(null);
        this.futureTimingBanner.setTag(null);
        this.largeOrderBanner.setTag(null);
        // Slots 0, 15 and 17 are held only by this class, so they are cast and stored here rather
        // than passed to the superclass.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.nextButton.setTag(null);
        this.pagination.setTag(null);
        this.pnpText.setTag(null);
        this.previousButton.setTag(null);
        this.snpText.setTag(null);
        this.textAdditionalPickupText.setTag(null);
        this.textAddress.setTag(null);
        this.textMileage.setTag(null);
        this.textOrderCount.setTag(null);
        this.textRestaurant.setTag(null);
        this.textSecondRestaurant.setTag(null);
        this.textTime.setTag(null);
        this.textTotalAmount.setTag(null);
        // Links the root view back to this binding, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if setModel
        // and setState are never called; with no model or state the defaults apply, for example
        // the reject button shows and the catering banner hides.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than ORing it in: the full-rebind bit passes both the 0x5 and 0x6 checks
     * in executeBindings, so any pending model or state bit is already covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Only schedules the rebind; views change when executeBindings runs later.
        requestRebind();
    }

    /**
     * Returns true from the moment any setter or invalidateAll raises a bit until executeBindings
     * takes and clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for setting a variable by id: 139 routes to setModel and 235 to setState, the
     * same ids those setters pass to notifyPropertyChanged. Any other id changes nothing and
     * returns false, and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (139 == variableId) {
            setModel((com.garvotia.driver.neon.global.model.DisplayOffer) variable);
        }
        else if (235 == variableId) {
            setState((com.garvotia.driver.neon.global.model.OfferState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising bit 0x1, so the rebind it schedules reads this model.
     * Several calls before that rebind runs merge into one pass, because the bit is ORed in and
     * only the latest model is read.
     */
    @Override
    public void setModel(@Nullable com.garvotia.driver.neon.global.model.DisplayOffer Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    /**
     * Same pattern as setModel with bit 0x2, which makes executeBindings refresh only the buttons,
     * arrows and pagination and leave the offer body as it is.
     */
    @Override
    public void setState(@Nullable com.garvotia.driver.neon.global.model.OfferState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    /**
     * Always false: the binding was built with no observable local fields, so no field change can
     * call for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Rebuilds views from the dirty bits: mask 0x5 (model changed or full rebind) covers the offer
     * body, and mask 0x6 (state changed or full rebind) covers buttons, arrows and pagination.
     * Every value starts at a default, so a null model or state leaves texts null, flags false and
     * counts zero.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so a setter running during this pass
        // raises bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvotia.driver.neon.global.model.DisplayOffer model = mModel;
        com.garvotia.driver.neon.global.model.OfferState state = mState;
        java.util.List<com.garvotia.data.entities.Offer> stateOffers = null;
        boolean modelPnp = false;
        boolean modelLargOrder = false;
        boolean modelSnp = false;
        java.lang.String modelFutureText = null;
        java.lang.String modelOfferButtonText = null;
        java.lang.String modelTime = null;
        java.lang.String modelTotalBreakDown = null;
        java.lang.String modelRestaurantAddress = null;
        java.lang.String modelRestaurant1Text = null;
        java.lang.String modelMileage = null;
        int modelAddressMargin = 0;
        java.lang.String modelLargeOrderText = null;
        java.lang.String modelRestaurant2Text = null;
        java.lang.String modelOrderCountText = null;
        java.lang.String modelTotalAmountText = null;
        java.lang.String modelPnpText = null;
        java.lang.String modelSnpText = null;
        java.lang.String modelJoinText = null;
        android.graphics.drawable.Drawable amountCellBackground = null;
        android.graphics.drawable.Drawable textTotalAmountDrawableRight = null;
        int textTotalAmountColor = 0;
        int complianceSeparatorColor = 0;
        int modelEmployeeViewGONEViewVISIBLE = 0;
        int modelCateringViewVISIBLEViewGONE = 0;
        int offerEnRouteBundleViewVISIBLEViewGONE = 0;
        int offerIsFutureViewVISIBLEViewGONE = 0;
        int modelTimeViewGONEViewVISIBLE = 0;
        int modelTotalBreakDownViewGONEViewVISIBLE = 0;
        int modelMileageViewGONEViewVISIBLE = 0;
        int deliveriesSizeInt1ViewVISIBLEViewGONE = 0;
        int deliveriesSizeInt2ViewVISIBLEViewGONE = 0;
        int deliveriesSizeGreaterThan1ViewVISIBLEViewGONE = 0;
        boolean stateButtonsEnabled = false;
        boolean stateAcceptLoading = false;
        boolean stateRejectLoading = false;
        int stateViewedIndex = 0;
        int stateOffersSize = 0;
        int stateCanGoBackViewVISIBLEViewINVISIBLE = 0;
        int stateCanGoForwardViewVISIBLEViewINVISIBLE = 0;
        int snpTextVisibility = 0;
        int pnpTextVisibility = 0;
        int largeOrderBannerVisibility = 0;

        // Model pass. The nested checks repeat the outer mask, so they hold whenever this block
        // runs, and each sets one branch bit in the local copy. Of those bits only 0x2000000000
        // (not a large order), 0x400 (SNP) and 0x4000 (PnP) are read later, to decide whether
        // isSgo and the two text null checks run.
        if ((dirtyFlags & 0x5L) != 0) {
                com.garvotia.data.entities.Offer modelOffer = null;
                boolean modelEmployee = false;
                boolean modelNyc = false;
                boolean modelShouldShowTotal = false;
                boolean modelCatering = false;

                // With a null model every value keeps its default: the reject button stays
                // visible, the time, mileage and breakdown rows hide, and no delivery row shows.
                if (model != null) {
                    modelOffer = model.getOffer();
                    modelFutureText = model.getFutureText();
                    modelPnp = model.isPnp();
                    modelOfferButtonText = model.getOfferButtonText();
                    modelEmployee = model.isEmployee();
                    modelNyc = model.isNyc();
                    modelTime = model.getTime();
                    modelLargOrder = model.isLargOrder();
                    modelTotalBreakDown = model.getTotalBreakDown();
                    modelRestaurantAddress = model.restaurantAddress();
                    modelRestaurant1Text = model.restaurant1Text();
                    modelShouldShowTotal = model.shouldShowTotal();
                    modelMileage = model.getMileage();
                    modelAddressMargin = model.getAddressMargin();
                    modelLargeOrderText = model.getLargeOrderText();
                    modelRestaurant2Text = model.restaurant2Text();
                    modelOrderCountText = model.getOrderCountText();
                    modelSnp = model.isSnp();
                    modelTotalAmountText = model.getTotalAmountText();
                    modelCatering = model.isCatering();
                    modelPnpText = model.getPnpText();
                    modelSnpText = model.getSnpText();
                    modelJoinText = model.getJoinText();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(modelPnp) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(modelEmployee) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    // The NYC flag later selects the amount-cell background and the colours of the
                    // total text and the separator.
                    if(modelNyc) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    // Bit 0x2000000000 is set only when the model is not a large order; it is what
                    // allows isSgo to be read further down.
                    if(modelLargOrder) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(modelShouldShowTotal) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(modelSnp) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(modelCatering) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                java.util.List<com.garvotia.data.entities.Delivery> offerDeliveries = null;
                boolean offerEnRouteBundle = false;
                boolean offerIsFuture = false;
                // When the model has no offer, the delivery count is zero and the en-route bundle
                // and future-timing banners hide.
                if (modelOffer != null) {
                    offerDeliveries = modelOffer.getDeliveries();
                    offerEnRouteBundle = modelOffer.getEnRouteBundle();
                    offerIsFuture = modelOffer.isFuture();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(offerEnRouteBundle) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(offerIsFuture) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // Employees get no reject button: GONE when isEmployee is true, VISIBLE otherwise.
                modelEmployeeViewGONEViewVISIBLE = ((modelEmployee) ? (View.GONE) : (View.VISIBLE));
                // Outside NYC the background is set to null, which removes an NYC background left
                // from an earlier pass.
                amountCellBackground = ((modelNyc) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(amountCell.getContext(), R.drawable.localcookbook_nyc_compliance_breakdown_bg)) : (null));
                textTotalAmountColor = ((modelNyc) ? (getColorFromResource(textTotalAmount, R.color.cookbook_black_100)) : (getColorFromResource(textTotalAmount, R.color.cookbook_text_primary)));
                complianceSeparatorColor = ((modelNyc) ? (getColorFromResource(complianceSeparator, R.color.cookbook_black_100)) : (getColorFromResource(complianceSeparator, R.color.cookbook_text_secondary)));
                // A null time, breakdown or mileage string hides its row, so an empty string still
                // shows the row.
                boolean modelTimeJavaLangObjectNull = (modelTime) == (null);
                boolean modelTotalBreakDownJavaLangObjectNull = (modelTotalBreakDown) == (null);
                // When the total should not be shown, a question icon is put at the right of the
                // total text; when it should, the icon is cleared with null.
                textTotalAmountDrawableRight = ((modelShouldShowTotal) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(textTotalAmount.getContext(), R.drawable.icn_question)));
                boolean modelMileageJavaLangObjectNull = (modelMileage) == (null);
                modelCateringViewVISIBLEViewGONE = ((modelCatering) ? (View.VISIBLE) : (View.GONE));
                if ((dirtyFlags & 0x5L) != 0) {
                    if(modelTimeJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(modelTotalBreakDownJavaLangObjectNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(modelMileageJavaLangObjectNull) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }

                // A null delivery list counts as zero, which hides the address, second-restaurant
                // and additional-pickup rows.
                int offerDeliveriesSize = 0;
                if (offerDeliveries != null) {
                    offerDeliveriesSize = offerDeliveries.size();
                }

                offerEnRouteBundleViewVISIBLEViewGONE = ((offerEnRouteBundle) ? (View.VISIBLE) : (View.GONE));
                offerIsFutureViewVISIBLEViewGONE = ((offerIsFuture) ? (View.VISIBLE) : (View.GONE));
                modelTimeViewGONEViewVISIBLE = ((modelTimeJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                modelTotalBreakDownViewGONEViewVISIBLE = ((modelTotalBreakDownJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                modelMileageViewGONEViewVISIBLE = ((modelMileageJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                // Worked cases: one delivery shows only the address; two show the second
                // restaurant and the additional-pickup text; three or more show only the
                // additional-pickup text; zero shows none of them.
                boolean offerDeliveriesSizeInt1 = (offerDeliveriesSize) == (1);
                boolean offerDeliveriesSizeInt2 = (offerDeliveriesSize) == (2);
                boolean offerDeliveriesSizeGreaterThan1 = (offerDeliveriesSize) > (1);
                if ((dirtyFlags & 0x5L) != 0) {
                    if(offerDeliveriesSizeInt1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(offerDeliveriesSizeInt2) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(offerDeliveriesSizeGreaterThan1) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                deliveriesSizeGreaterThan1ViewVISIBLEViewGONE = ((offerDeliveriesSizeGreaterThan1) ? (View.VISIBLE) : (View.GONE));
                deliveriesSizeInt1ViewVISIBLEViewGONE = ((offerDeliveriesSizeInt1) ? (View.VISIBLE) : (View.GONE));
                deliveriesSizeInt2ViewVISIBLEViewGONE = ((offerDeliveriesSizeInt2) ? (View.VISIBLE) : (View.GONE));
        }
        // State pass. The arrows use INVISIBLE instead of GONE, so they keep their space and the
        // row does not reflow when paging reaches either end.
        if ((dirtyFlags & 0x6L) != 0) {
                boolean stateCanGoBack = false;
                boolean stateCanGoForward = false;

                if (state != null) {
                    stateButtonsEnabled = state.getButtonsEnabled();
                    stateCanGoBack = state.canGoBack();
                    stateAcceptLoading = state.getAcceptLoading();
                    stateOffers = state.getOffers();
                    stateCanGoForward = state.canGoForward();
                    stateViewedIndex = state.getViewedIndex();
                    stateRejectLoading = state.getRejectLoading();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(stateCanGoBack) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(stateCanGoForward) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                stateCanGoBackViewVISIBLEViewINVISIBLE = ((stateCanGoBack) ? (View.VISIBLE) : (View.INVISIBLE));
                stateCanGoForwardViewVISIBLEViewINVISIBLE = ((stateCanGoForward) ? (View.VISIBLE) : (View.INVISIBLE));
                // Without an offer list the indicator gets zero pages; the viewed index is passed
                // on as is.
                if (stateOffers != null) {
                    stateOffersSize = stateOffers.size();
                }
        }

        boolean modelSgo = false;
        // isSgo is read only when the model is not a large order, because a large order shows the
        // banner either way. Outside a model pass the bit is clear and the value goes unused.
        if ((dirtyFlags & 0x2000000000L) != 0) {
                if (model != null) {
                    modelSgo = model.isSgo();
                }
        }
        boolean modelSnpTextJavaLangObjectNull = false;
        // Holds true when the SNP text is non-null; it is computed only for SNP offers (bit
        // 0x400), so for other offers it stays false.
        if ((dirtyFlags & 0x400L) != 0) {
                modelSnpTextJavaLangObjectNull = (modelSnpText) != (null);
        }
        boolean modelPnpTextJavaLangObjectNull = false;
        // Holds true when the PnP text is non-null; it is computed only for PnP offers (bit
        // 0x4000).
        if ((dirtyFlags & 0x4000L) != 0) {
                modelPnpTextJavaLangObjectNull = (modelPnpText) != (null);
        }

        // SNP text shows only for an SNP offer that has SNP text; for example, isSnp true with a
        // null getSnpText still hides it. PnP follows the same rule, and the large-order banner
        // shows when isLargOrder or isSgo is true.
        if ((dirtyFlags & 0x5L) != 0) {
                boolean showSnpText = ((modelSnp) ? (modelSnpTextJavaLangObjectNull) : (false));
                boolean showPnpText = ((modelPnp) ? (modelPnpTextJavaLangObjectNull) : (false));
                boolean showLargeOrder = ((modelLargOrder) ? (true) : (modelSgo));
                if ((dirtyFlags & 0x5L) != 0) {
                    if(showSnpText) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(showPnpText) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(showLargeOrder) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                snpTextVisibility = ((showSnpText) ? (View.VISIBLE) : (View.GONE));
                largeOrderBannerVisibility = ((showLargeOrder) ? (View.VISIBLE) : (View.GONE));
                pnpTextVisibility = ((showPnpText) ? (View.VISIBLE) : (View.GONE));
        }

        // Writes every model-driven view on each model pass. Text and visibility are both written,
        // so a hidden view still holds the latest text when it is shown again.
        if ((dirtyFlags & 0x5L) != 0) {
            this.amountCell.setBackground(amountCellBackground);
            this.buttonAccept.setText(modelOfferButtonText);
            this.buttonReject.setVisibility(modelEmployeeViewGONEViewVISIBLE);
            this.cateringBanner.setVisibility(modelCateringViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.complianceBreakdown, modelTotalBreakDown);
            this.complianceBreakdown.setVisibility(modelTotalBreakDownViewGONEViewVISIBLE);
            // Builds a new ColorDrawable on each model pass to apply the separator colour as its
            // background.
            this.complianceSeparator.setBackground(new android.graphics.drawable.ColorDrawable(complianceSeparatorColor));
            // The separator shares the breakdown's visibility, so both hide when getTotalBreakDown
            // is null.
            this.complianceSeparator.setVisibility(modelTotalBreakDownViewGONEViewVISIBLE);
            this.enRouteBundleBanner.setVisibility(offerEnRouteBundleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.futureTimingBanner, modelFutureText);
            this.futureTimingBanner.setVisibility(offerIsFutureViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.largeOrderBanner, modelLargeOrderText);
            this.largeOrderBanner.setVisibility(largeOrderBannerVisibility);
            this.mboundView15.setVisibility(modelMileageViewGONEViewVISIBLE);
            this.mboundView17.setVisibility(modelTimeViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pnpText, modelPnpText);
            this.pnpText.setVisibility(pnpTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.snpText, modelSnpText);
            this.snpText.setVisibility(snpTextVisibility);
            this.textAdditionalPickupText.setVisibility(deliveriesSizeGreaterThan1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAdditionalPickupText, modelJoinText);
            // The bottom margin comes from getAddressMargin through the app's adapter and is 0
            // when the model is null.
            com.garvotia.driver.DataBindingAdapters.setBottomMargin(this.textAddress, modelAddressMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddress, modelRestaurantAddress);
            this.textAddress.setVisibility(deliveriesSizeInt1ViewVISIBLEViewGONE);
            this.textMileage.setVisibility(modelMileageViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMileage, modelMileage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrderCount, modelOrderCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRestaurant, modelRestaurant1Text);
            this.textSecondRestaurant.setVisibility(deliveriesSizeInt2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecondRestaurant, modelRestaurant2Text);
            this.textTime.setVisibility(modelTimeViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, modelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTotalAmount, modelTotalAmountText);
            com.garvotia.driver.DataBindingAdapters.setTextColor(this.textTotalAmount, textTotalAmountColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.textTotalAmount, textTotalAmountDrawableRight);
        }
        // Both buttons share one enabled flag but have their own loading flag, so a loading state
        // can show on one button alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.buttonAccept.setEnabled(stateButtonsEnabled);
            com.garvotia.cookbook.utils.CookbookDataBindingUtils.setButtonLoading(this.buttonAccept, stateAcceptLoading);
            this.buttonReject.setEnabled(stateButtonsEnabled);
            com.garvotia.cookbook.utils.CookbookDataBindingUtils.setButtonLoading(this.buttonReject, stateRejectLoading);
            this.nextButton.setVisibility(stateCanGoForwardViewVISIBLEViewINVISIBLE);
            this.pagination.setNumberOfPages(stateOffersSize);
            this.pagination.setCurrentIndex(stateViewedIndex);
            this.previousButton.setVisibility(stateCanGoBackViewVISIBLEViewINVISIBLE);
        }
    }
}
