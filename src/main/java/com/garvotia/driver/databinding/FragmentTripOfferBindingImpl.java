/*
 * Binds an OfferViewModel to the trip offer screen, setting text, visibility, colours and
 * drawables on the views it finds once at construction. setViewModel registers the model in
 * observation slot 0 and marks the binding dirty. onFieldChange turns each property notification
 * into one bit of mDirtyFlags. executeBindings takes and clears those bits under the object lock,
 * recomputes only the values whose bits are set, and then applies them to the views. Bit 24 means
 * a full refresh and bit 0 means a new view model, and both appear in every mask that tests
 * view-model bits, so either one re-evaluates everything.
 */
package com.garvotia.driver.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.DataBindingAdapters;
import com.garvotia.driver.R;
import com.garvotia.driver.offer.v2.view.model.OfferViewModel;
import com.garvotia.driver.views.NoLeftFadeTextView;
import com.garvotia.driver.views.SpinnerTextButton;

public class FragmentTripOfferBindingImpl extends FragmentTripOfferBinding {

    /**
     * No included sub-layouts carry their own bindings, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array for the three views that have an id but
     * no bound expression. They sit at indices 22 to 24, after the expression-bound views at 0 to
     * 21.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only these ids can be looked up this way. Any other view in the layout that has an id
        // but no expression is not stored in the bindings array.
        sViewsWithIds.put(R.id.banner_container, 22);
        sViewsWithIds.put(R.id.order_info, 23);
        sViewsWithIds.put(R.id.footer_button, 24);
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * Its visibility follows the curb-flow flag; see curbFlowVisibility in executeBindings.
     */
    private final ImageView mboundView1;
    /**
     * Shares the time row's visibility. It is hidden together with textTime whenever the view
     * model has no time.
     */
    private final View mboundView14;

    /**
     * Walks the root view once and collects the 25 binding slots (indices 0 to 24) into an array,
     * which the private constructor then unpacks into typed fields.
     */
    public FragmentTripOfferBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 25 must match the highest slot index plus one, including the three id-only
        // slots 22 to 24 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Holds the views it is handed and finishes setup. The cast order in the super call must match
     * the superclass constructor's parameter order exactly, or the wrong view lands in a field, or
     * a ClassCastException is thrown.
     */
    private FragmentTripOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local objects. It matches the single slot, 0, that
        // setViewModel registers and onFieldChange handles.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[22]
            , (MaterialButton) bindings[20]
            , (SpinnerTextButton) bindings[21]
            , (TextView) bindings[4]
            , (MaterialTextView) bindings[19]
            , (View) bindings[18]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[10]
            , (NoLeftFadeTextView) bindings[8]
            , (NoLeftFadeTextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (NoLeftFadeTextView) bindings[6]
            , (NoLeftFadeTextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (View) bindings[12]
            );
        // Clears the layout tags that mapBindings used to locate each bound view, now that every
        // view is held in a field.
        this.amountCell.setTag(null);
        this.buttonAccept.setTag(null);
        this.buttonReject.setTag(null);
        this.cateringBanner.setTag(null);
        this.complianceBreakdown.setTag(null);
        this.complianceSeparator.setTag(null);
        this.enRouteBundleBanner.setTag(null);
        this.futureTimingBanner.setTag(null);
        this.largeOrderBanner.setTag(null);
        // Index 0 is the layout root. The two ImageView and View slots below have no public field,
        // so they are kept here as private finals.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (View) bindings[14];
        this.mboundView14.setTag(null);
        this.pnpText.setTag(null);
        this.textAdditionalPickupText.setTag(null);
        this.textAddress.setTag(null);
        this.textMileage.setTag(null);
        this.textOrderCount.setTag(null);
        this.textRestaurant.setTag(null);
        this.textSecondRestaurant.setTag(null);
        this.textTime.setTag(null);
        this.textTotalAmount.setTag(null);
        this.totalSeparator.setTag(null);
        // Links this binding object to the root view so the binding can later be retrieved from
        // the view.
        setRootTag(root);
        // Schedules the first full bind. No view shows model data until executeBindings runs.
        invalidateAll();
    }

    /**
     * Forces every expression to be re-evaluated on the next pass.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this object's lock. A bit set while
        // executeBindings is running is therefore kept for the next pass instead of being lost.
        synchronized(this) {
            // Plain assignment, not OR: bit 24 alone is enough, because it is in every view-model
            // mask in executeBindings.
            mDirtyFlags = 0x1000000L;
        }
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still waiting for executeBindings. Once a pass has cleared
     * the flags, this returns false until something marks them again.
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
     * Generic variable setter. It returns true only for the one variable id this layout declares
     * and false for any other id, leaving state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 264 is the same variable id that setViewModel passes to notifyPropertyChanged.
        if (264 == variableId) {
            // A value of the wrong type makes this cast throw ClassCastException. A null value
            // passes through and clears the view model.
            setViewModel((OfferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model, then schedules a rebind that re-evaluates every view-model
     * expression, because bit 0 is part of each mask.
     */
    @Override
    public void setViewModel(OfferViewModel ViewModel) {
        // Moves the property-change listener from any earlier model to this one in slot 0.
        // Notifications from the new model then reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0 instead of full invalidation. Both lead to every view being refreshed,
            // since every view-model mask includes bit 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(264);
        // Only asks for a rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    /**
     * Routes a change notification from an observed object to its handler. It returns true only
     * when a dirty bit was set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so any other localFieldId is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OfferViewModel) object, fieldId);
        }
        return false;
    }
    // Field ids are the generated BR ids of the view model's bindable properties
    private boolean onChangeViewModel(OfferViewModel ViewModel, int fieldId) {
        // Each known property id sets exactly one dirty bit, and that bit selects which values
        // executeBindings recomputes. For example, id 106 sets 0x2, which only the isCurbFlow mask
        // 0x1000003 contains. Id 0 sets bit 0 and so refreshes everything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 203) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 229) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 263) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        // An unrecognised property id marks nothing dirty and returns false, so no rebind is
        // triggered for it.
        return false;
    }

    /**
     * Runs in two phases. First it reads from the view model only the values whose bits are dirty,
     * then it writes only the affected views. Locals keep their defaults when their group is not
     * dirty or the model is null.
     */
    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // pass sets new bits for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every value in this pass comes from the same model even if
        // setViewModel runs meanwhile.
        OfferViewModel viewModel = mViewModel;
        String offerButtonText = null;
        String orderLabelText = null;
        int pnpTextVisibility = 0;
        String additionalPickupText = null;
        Drawable totalAmountDrawableRight = null;
        String addressText = null;
        int curbFlowVisibility = 0;
        String restaurantName = null;
        int rejectVisibility = 0;
        String time = null;
        int timeVisibility = 0;
        int enRouteBundleVisibility = 0;
        String mileageText = null;
        int mileageVisibility = 0;
        String totalAmountText = null;
        String breakdown = null;
        int breakdownVisibility = 0;
        int cateringVisibility = 0;
        int ottBannerTextId = 0;
        int addressVisibility = 0;
        int additionalPickupVisibility = 0;
        int secondRestaurantVisibility = 0;
        String orderCountText = null;
        String secondRestaurantName = null;
        int futureTimingVisibility = 0;
        boolean largeOrder = false;
        String futurePickupTimeText = null;
        Drawable amountCellBackground = null;
        int complianceSeparatorColor = 0;
        int totalAmountTextColor = 0;
        boolean scheduledGroupOrder = false;
        int largeOrderVisibility = 0;

        // 0x1ffffff covers bits 0 to 24, every view-model bit plus the full-refresh bit. When none
        // of them is set, nothing is read from the model.
        if ((dirtyFlags & 0x1ffffffL) != 0) {

            // Each mask is one property bit plus bits 0 and 24. Here 0x1400001 is bits 0, 22 and
            // 24, so the button text is re-read when offerButtonText changes, the model is
            // replaced, or everything is invalidated.
            if ((dirtyFlags & 0x1400001L) != 0) {
                    if (viewModel != null) {
                        offerButtonText = viewModel.getOfferButtonText();
                    }
            }
            // 0x1000009 adds bit 3, the orderLabelText notification. That text goes to the
            // large-order banner.
            if ((dirtyFlags & 0x1000009L) != 0) {
                    if (viewModel != null) {
                        orderLabelText = viewModel.getOrderLabelText();
                    }
            }
            // A null model leaves showOttBanner false, which hides the banner text.
            if ((dirtyFlags & 0x1004001L) != 0) {
                boolean showOttBanner = false;
                    if (viewModel != null) {
                        showOttBanner = viewModel.getShowOttBanner();
                    }
                if ((dirtyFlags & 0x1004001L) != 0) {
                    if (showOttBanner) {
                            // Bits above 24 only record which branch of a condition was taken
                            // during this pass. Of these, only 0x200000000000 (bit 45, not a large
                            // order) is tested later, to decide whether isScheduledGroupOrder is
                            // read.
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    // ViewModel.showOttBanner ? View.VISIBLE : View.GONE
                    pnpTextVisibility = ((showOttBanner) ? (View.VISIBLE) : (View.GONE));
            }
            // Bit 11 covers the additional pickup text. Its visibility is driven separately by
            // pickupCount.
            if ((dirtyFlags & 0x1000801L) != 0) {
                    if (viewModel != null) {
                        additionalPickupText = viewModel.getAdditionalPickupText();
                    }
            }
            // The question-mark icon is loaded only when the total must be hidden. A null model
            // leaves shouldShowTotal false, so the icon is shown and no drawable is loaded when
            // the total is visible.
            if ((dirtyFlags & 0x1100001L) != 0) {
                boolean shouldShowTotal = false;
                    if (viewModel != null) {
                        shouldShowTotal = viewModel.getShouldShowTotal();
                    }
                if ((dirtyFlags & 0x1100001L) != 0) {
                    if (shouldShowTotal) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                // !ViewModel.shouldShowTotal ? R.drawable.icn_question : null
                totalAmountDrawableRight = ((shouldShowTotal) ? (null) : (AppCompatResources.getDrawable(textTotalAmount.getContext(), R.drawable.icn_question)));
            }
            // Bit 9 covers the address text. Whether the address is shown depends on pickupCount,
            // not on this value.
            if ((dirtyFlags & 0x1000201L) != 0) {
                    if (viewModel != null) {
                        addressText = viewModel.getAddressText();
                    }
            }
            // 0x1000003 is bits 0, 1 and 24. The curb-flow ImageView (slot 1) is shown only when
            // the model reports curb flow.
            if ((dirtyFlags & 0x1000003L) != 0) {
                boolean isCurbFlow = false;
                    if (viewModel != null) {
                        isCurbFlow = viewModel.getIsCurbFlow();
                    }
                if ((dirtyFlags & 0x1000003L) != 0) {
                    if (isCurbFlow) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                    // ViewModel.isCurbFlow ? View.VISIBLE : View.GONE
                    curbFlowVisibility = ((isCurbFlow) ? (View.VISIBLE) : (View.GONE));
            }
            // Bit 8 covers the first restaurant name, which has no visibility rule of its own.
            if ((dirtyFlags & 0x1000101L) != 0) {
                    if (viewModel != null) {
                        restaurantName = viewModel.getRestaurantName();
                    }
            }
            // The visibility is inverted here: employees get GONE for the reject button, and
            // everyone else, including a null model, gets VISIBLE.
            if ((dirtyFlags & 0x1800001L) != 0) {
                boolean isEmployee = false;
                    if (viewModel != null) {
                        isEmployee = viewModel.getIsEmployee();
                    }
                if ((dirtyFlags & 0x1800001L) != 0) {
                    if (isEmployee) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
                    // ViewModel.isEmployee ? View.GONE : View.VISIBLE
                    rejectVisibility = ((isEmployee) ? (View.GONE) : (View.VISIBLE));
            }
            // A null time, including when the model itself is null, hides both the time text and
            // the view in slot 14.
            if ((dirtyFlags & 0x1020001L) != 0) {
                    if (viewModel != null) {
                        time = viewModel.getTime();
                    }
                // The test is only for null. An empty string still counts as present and leaves
                // the time row visible.
                boolean timeMissing = (time) == (null);
                if ((dirtyFlags & 0x1020001L) != 0) {
                    if (timeMissing) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }
                    // ViewModel.getTime() == null ? View.GONE : View.VISIBLE
                    timeVisibility = ((timeMissing) ? (View.GONE) : (View.VISIBLE));
            }
            // Bit 2 covers the en-route bundle flag, and the banner is GONE unless it is true.
            if ((dirtyFlags & 0x1000005L) != 0) {
                boolean isEnRouteBundle = false;
                    if (viewModel != null) {
                        isEnRouteBundle = viewModel.getIsEnRouteBundle();
                    }
                if ((dirtyFlags & 0x1000005L) != 0) {
                    if (isEnRouteBundle) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                    // ViewModel.isEnRouteBundle ? View.VISIBLE : View.GONE
                    enRouteBundleVisibility = ((isEnRouteBundle) ? (View.VISIBLE) : (View.GONE));
            }
            // A null mileage hides both the mileage text and totalSeparator, since they share this
            // one visibility value.
            if ((dirtyFlags & 0x1010001L) != 0) {
                    if (viewModel != null) {
                        mileageText = viewModel.getMileageText();
                    }
                boolean mileageMissing = (mileageText) == (null);
                if ((dirtyFlags & 0x1010001L) != 0) {
                    if (mileageMissing) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                    // ViewModel.getMileageText() == null ? View.GONE : View.VISIBLE
                    mileageVisibility = ((mileageMissing) ? (View.GONE) : (View.VISIBLE));
            }
            // Bit 19 covers the total amount text. Its icon and colour come from shouldShowTotal
            // and isNyc.
            if ((dirtyFlags & 0x1080001L) != 0) {
                    if (viewModel != null) {
                        totalAmountText = viewModel.getTotalAmountText();
                    }
            }
            // Bit 21 covers the breakdown. A null breakdown hides the breakdown text and its
            // separator together.
            if ((dirtyFlags & 0x1200001L) != 0) {
                    if (viewModel != null) {
                        breakdown = viewModel.getBreakdown();
                    }
                boolean breakdownMissing = (breakdown) == (null);
                if ((dirtyFlags & 0x1200001L) != 0) {
                    if (breakdownMissing) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // ViewModel.getBreakdown() == null ? View.GONE : View.VISIBLE
                    breakdownVisibility = ((breakdownMissing) ? (View.GONE) : (View.VISIBLE));
            }
            // Bit 6 covers catering, and the banner is GONE unless the flag is true.
            if ((dirtyFlags & 0x1000041L) != 0) {
                boolean isCatering = false;
                    if (viewModel != null) {
                        isCatering = viewModel.getIsCatering();
                    }
                if ((dirtyFlags & 0x1000041L) != 0) {
                    if (isCatering) {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000000L;
                    }
                }
                    // ViewModel.isCatering ? View.VISIBLE : View.GONE
                    cateringVisibility = ((isCatering) ? (View.VISIBLE) : (View.GONE));
            }
            // The banner text is held as an int id, not a string. It and the banner's visibility
            // have separate bits, so either can change alone.
            if ((dirtyFlags & 0x1002001L) != 0) {
                    if (viewModel != null) {
                        ottBannerTextId = viewModel.getOttBannerTextId();
                    }
            }
            // All three pickup rows come from one count. With 1, only the address shows. With 2,
            // the additional pickup text and second restaurant show. With 3 or more, only the
            // additional pickup text shows. With 0 or a null model, all three are GONE.
            if ((dirtyFlags & 0x1000401L) != 0) {
                int pickupCount = 0;
                    if (viewModel != null) {
                        pickupCount = viewModel.getPickupCount();
                    }
                boolean singlePickup = (pickupCount) == (1);
                boolean multiplePickups = (pickupCount) > (1);
                boolean twoPickups = (pickupCount) == (2);
                if ((dirtyFlags & 0x1000401L) != 0) {
                    if (singlePickup) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x1000401L) != 0) {
                    if (multiplePickups) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                if ((dirtyFlags & 0x1000401L) != 0) {
                    if (twoPickups) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                    // ViewModel.getPickupCount() == 1 ? View.VISIBLE : View.GONE
                    addressVisibility = ((singlePickup) ? (View.VISIBLE) : (View.GONE));
                    // ViewModel.getPickupCount() > 1 ? View.VISIBLE : View.GONE
                    additionalPickupVisibility = ((multiplePickups) ? (View.VISIBLE) : (View.GONE));
                    // ViewModel.getPickupCount() == 2 ? View.VISIBLE : View.GONE
                    secondRestaurantVisibility = ((twoPickups) ? (View.VISIBLE) : (View.GONE));
            }
            // Bit 15 covers the order count text.
            if ((dirtyFlags & 0x1008001L) != 0) {
                    if (viewModel != null) {
                        orderCountText = viewModel.getOrderCountText();
                    }
            }
            // Bit 12 covers the second restaurant name. It is written even when pickupCount keeps
            // that row hidden.
            if ((dirtyFlags & 0x1001001L) != 0) {
                    if (viewModel != null) {
                        secondRestaurantName = viewModel.getSecondRestaurantName();
                    }
            }
            // showFutureTimingBanner is a plain method with no notification bit of its own. The
            // mask 0x1000001 therefore re-reads it only on a new model or a full refresh.
            if ((dirtyFlags & 0x1000001L) != 0) {
                boolean showFutureTimingBanner = false;
                    if (viewModel != null) {
                        showFutureTimingBanner = viewModel.showFutureTimingBanner();
                    }
                if ((dirtyFlags & 0x1000001L) != 0) {
                    if (showFutureTimingBanner) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    // ViewModel.showFutureTimingBanner() ? View.VISIBLE : View.GONE
                    futureTimingVisibility = ((showFutureTimingBanner) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1000031 holds bits 4 and 5, so a change to either isLargeOrder or
            // isScheduledGroupOrder re-evaluates the large-order banner.
            if ((dirtyFlags & 0x1000031L) != 0) {
                    if (viewModel != null) {
                        largeOrder = viewModel.isLargeOrder();
                    }
                if ((dirtyFlags & 0x1000031L) != 0) {
                    if (largeOrder) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
            }
            // Bit 7 covers the future pickup time text. The banner's visibility comes from the
            // block above, not from this value.
            if ((dirtyFlags & 0x1000081L) != 0) {
                    if (viewModel != null) {
                        futurePickupTimeText = viewModel.getFuturePickupTimeText();
                    }
            }
            // One flag drives three styles. For an NYC order: black separator, the compliance
            // background on the amount cell, and black total text. Otherwise: secondary-colour
            // separator, no cell background, and primary-colour total text.
            if ((dirtyFlags & 0x1040001L) != 0) {
                boolean isNyc = false;
                    if (viewModel != null) {
                        isNyc = viewModel.getIsNyc();
                    }
                if ((dirtyFlags & 0x1040001L) != 0) {
                    if (isNyc) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
                    // ViewModel.isNyc ? R.color.cookbook_black_100 : R.color.cookbook_text_secondary
                    complianceSeparatorColor = getColorFromResource(complianceSeparator, ((isNyc) ? (R.color.cookbook_black_100) : (R.color.cookbook_text_secondary)));
                    // ViewModel.isNyc ? R.drawable.localcookbook_nyc_compliance_breakdown_bg : null
                    amountCellBackground = ((isNyc) ? (AppCompatResources.getDrawable(amountCell.getContext(), R.drawable.localcookbook_nyc_compliance_breakdown_bg)) : (null));
                    // ViewModel.isNyc ? R.color.cookbook_black_100 : R.color.cookbook_text_primary
                    totalAmountTextColor = getColorFromResource(textTotalAmount, ((isNyc) ? (R.color.cookbook_black_100) : (R.color.cookbook_text_primary)));
            }
        }

        // The scheduled group order flag is only read when the order is not large
        if ((dirtyFlags & 0x200000000000L) != 0) {
            // Only reached after the large-order block found the order not large. When the model
            // is null, scheduledGroupOrder stays false and the banner is hidden.
            if (viewModel != null) {
                scheduledGroupOrder = viewModel.isScheduledGroupOrder();
            }
        }
        // Combines the two flags as an OR. largeOrder true makes the banner visible without
        // reading the scheduled flag; otherwise the value read just above decides.
        if ((dirtyFlags & 0x1000031L) != 0) {
                    // ViewModel.isLargeOrder || ViewModel.isScheduledGroupOrder
                    if (largeOrder) {
                        // Example: largeOrder true means bit 45 was never set and
                        // scheduledGroupOrder is still false. This line makes it true, so
                        // largeOrderVisibility becomes VISIBLE.
                        scheduledGroupOrder = true;
                    }
                if ((dirtyFlags & 0x1000031L) != 0) {
                    if (scheduledGroupOrder) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    largeOrderVisibility = ((scheduledGroupOrder) ? (View.VISIBLE) : (View.GONE));
        }

        // Each apply mask equals the mask its values were computed under. A view is written only
        // in a pass where its values were freshly computed, never from the defaults of an unread
        // group.
        if ((dirtyFlags & 0x1040001L) != 0) {
            this.amountCell.setBackground(amountCellBackground);
            // A new ColorDrawable is built from the resolved colour on each NYC re-evaluation,
            // replacing the separator's previous background.
            this.complianceSeparator.setBackground(new ColorDrawable(complianceSeparatorColor));
            // Takes the colour value already resolved from the resource above, not a resource id.
            DataBindingAdapters.setTextColor(this.textTotalAmount, totalAmountTextColor);
        }
        if ((dirtyFlags & 0x1400001L) != 0) {
            this.buttonAccept.setText(offerButtonText);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {
            // Hides the reject button for employees, following rejectVisibility.
            this.buttonReject.setVisibility(rejectVisibility);
        }
        if ((dirtyFlags & 0x1000041L) != 0) {
            this.cateringBanner.setVisibility(cateringVisibility);
        }
        if ((dirtyFlags & 0x1200001L) != 0) {
            // The breakdown value drives three writes: the text, and the shared visibility of the
            // breakdown and its separator.
            TextViewBindingAdapter.setText(this.complianceBreakdown, breakdown);
            this.complianceBreakdown.setVisibility(breakdownVisibility);
            this.complianceSeparator.setVisibility(breakdownVisibility);
        }
        if ((dirtyFlags & 0x1000005L) != 0) {
            this.enRouteBundleBanner.setVisibility(enRouteBundleVisibility);
        }
        if ((dirtyFlags & 0x1000081L) != 0) {
            // The text and the visibility of this banner use different masks, so a new pickup time
            // text updates the words without re-checking whether the banner shows.
            TextViewBindingAdapter.setText(this.futureTimingBanner, futurePickupTimeText);
        }
        if ((dirtyFlags & 0x1000001L) != 0) {
            this.futureTimingBanner.setVisibility(futureTimingVisibility);
        }
        if ((dirtyFlags & 0x1000009L) != 0) {
            // The large-order banner's text comes from orderLabelText, and its visibility comes
            // from the large or scheduled group check below.
            TextViewBindingAdapter.setText(this.largeOrderBanner, orderLabelText);
        }
        if ((dirtyFlags & 0x1000031L) != 0) {
            this.largeOrderBanner.setVisibility(largeOrderVisibility);
        }
        if ((dirtyFlags & 0x1000003L) != 0) {
            // Slot 1 is the curb-flow ImageView.
            this.mboundView1.setVisibility(curbFlowVisibility);
        }
        if ((dirtyFlags & 0x1020001L) != 0) {
            // The view in slot 14 and the time text are shown or hidden together.
            this.mboundView14.setVisibility(timeVisibility);
            this.textTime.setVisibility(timeVisibility);
            TextViewBindingAdapter.setText(this.textTime, time);
        }
        if ((dirtyFlags & 0x1002001L) != 0) {
            // The int overload of setText is used here, so the value is treated as an id and not
            // as text.
            this.pnpText.setText(ottBannerTextId);
        }
        if ((dirtyFlags & 0x1004001L) != 0) {
            this.pnpText.setVisibility(pnpTextVisibility);
        }
        // Written together because all three come from the same pickupCount.
        if ((dirtyFlags & 0x1000401L) != 0) {
            this.textAdditionalPickupText.setVisibility(additionalPickupVisibility);
            this.textAddress.setVisibility(addressVisibility);
            this.textSecondRestaurant.setVisibility(secondRestaurantVisibility);
        }
        if ((dirtyFlags & 0x1000801L) != 0) {
            TextViewBindingAdapter.setText(this.textAdditionalPickupText, additionalPickupText);
        }
        if ((dirtyFlags & 0x1000201L) != 0) {
            TextViewBindingAdapter.setText(this.textAddress, addressText);
        }
        // The mileage text and totalSeparator appear and disappear together.
        if ((dirtyFlags & 0x1010001L) != 0) {
            this.textMileage.setVisibility(mileageVisibility);
            TextViewBindingAdapter.setText(this.textMileage, mileageText);
            this.totalSeparator.setVisibility(mileageVisibility);
        }
        if ((dirtyFlags & 0x1008001L) != 0) {
            TextViewBindingAdapter.setText(this.textOrderCount, orderCountText);
        }
        if ((dirtyFlags & 0x1000101L) != 0) {
            TextViewBindingAdapter.setText(this.textRestaurant, restaurantName);
        }
        if ((dirtyFlags & 0x1001001L) != 0) {
            TextViewBindingAdapter.setText(this.textSecondRestaurant, secondRestaurantName);
        }
        // The total text is written under bit 19, separately from its right-hand icon under bit
        // 20.
        if ((dirtyFlags & 0x1080001L) != 0) {
            TextViewBindingAdapter.setText(this.textTotalAmount, totalAmountText);
        }
        // A null drawable removes the question-mark icon when the total is shown.
        if ((dirtyFlags & 0x1100001L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.textTotalAmount, totalAmountDrawableRight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isCurbFlow
        flag 2 (0x4L): viewModel.isEnRouteBundle
        flag 3 (0x8L): viewModel.orderLabelText
        flags 4, 5 (0x10L, 0x20L): viewModel.isLargeOrder, viewModel.isScheduledGroupOrder
        flag 6 (0x40L): viewModel.isCatering
        flag 7 (0x80L): viewModel.futurePickupTimeText
        flag 8 (0x100L): viewModel.restaurantName
        flag 9 (0x200L): viewModel.addressText
        flag 10 (0x400L): viewModel.pickupCount
        flag 11 (0x800L): viewModel.additionalPickupText
        flag 12 (0x1000L): viewModel.secondRestaurantName
        flag 13 (0x2000L): viewModel.ottBannerTextId
        flag 14 (0x4000L): viewModel.showOttBanner
        flag 15 (0x8000L): viewModel.orderCountText
        flag 16 (0x10000L): viewModel.mileageText
        flag 17 (0x20000L): viewModel.time
        flag 18 (0x40000L): viewModel.isNyc
        flag 19 (0x80000L): viewModel.totalAmountText
        flag 20 (0x100000L): viewModel.shouldShowTotal
        flag 21 (0x200000L): viewModel.breakdown
        flag 22 (0x400000L): viewModel.offerButtonText
        flag 23 (0x800000L): viewModel.isEmployee
        flag 24 (0x1000000L): null
    flag mapping end*/
}
