/*
 * Copies one screen-state object into the views of a layout about proof of health insurance. Four
 * cards (progress, confirmation, information and upload) get their text, visibility, tint and
 * progress from that state, and a loading/error part drives a spinner, an error panel and the
 * scrolling content. setState stores the state and sets dirty bit 0x1, while invalidateAll sets
 * bit 0x2, and both then ask for a rebind. executeBindings later takes and clears mDirtyFlags
 * under the object's lock, then reads the state, replaces unset colours with resource colours and
 * writes every bound view in one pass. mDirtyFlags is the only state shared between callers, and
 * every read or write of it is synchronized on this.
 */
package com.garvotia.driver.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.garvotia.driver.DataBindingAdapters;
import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.proofOfHealthInsurance.ProofOfHealthInsuranceStates;
import com.garvotia.localbookbook.widget.LoudUtilityBanner;

public class FragmentProofOfHealthInsuranceBindingImpl extends FragmentProofOfHealthInsuranceBinding  {

    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array (slots 24 to 40); these views are handed to the
     * base constructor, but executeBindings never writes to any of them.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.errorBanner, 24);
        sViewsWithIds.put(R.id.uploadFileButton, 25);
        sViewsWithIds.put(R.id.uploadFileText, 26);
        sViewsWithIds.put(R.id.takePhotoButton, 27);
        sViewsWithIds.put(R.id.takePhotoText, 28);
        sViewsWithIds.put(R.id.progressIndicator3, 29);
        sViewsWithIds.put(R.id.confirmationText, 30);
        sViewsWithIds.put(R.id.noButton, 31);
        sViewsWithIds.put(R.id.yesButton, 32);
        sViewsWithIds.put(R.id.topDivider, 33);
        sViewsWithIds.put(R.id.bodyHeader, 34);
        sViewsWithIds.put(R.id.body1, 35);
        sViewsWithIds.put(R.id.body2, 36);
        sViewsWithIds.put(R.id.body3, 37);
        sViewsWithIds.put(R.id.body4, 38);
        sViewsWithIds.put(R.id.errorBorder, 39);
        sViewsWithIds.put(R.id.errorIcon, 40);
    }
    /**
     * Root layout, bindings slot 0; it is only held and has its tag cleared, and no binding writes
     * to it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bindings slot 1; its visibility is always the opposite of the error view's, so the scrolling
     * content and the error panel never show together.
     */
    @NonNull
    private final ScrollView mboundView1;

    // To indicate that a field is updated.
    // 1 if that field is dirty.
    // 0 if that field is not dirty
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root into a 41-slot array (indices 0 to 40) using sViewsWithIds; the
     * private constructor then casts each slot to its field.
     */
    public FragmentProofOfHealthInsuranceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentProofOfHealthInsuranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange always
        // returning false; the order of the casts must follow the base constructor's parameter
        // order, because a slot passed in the wrong place gives a ClassCastException or binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[34]
            , (MaterialButton) bindings[18]
            , (MaterialCardView) bindings[17]
            , (TextView) bindings[30]
            , (LoudUtilityBanner) bindings[24]
            , (TextView) bindings[22]
            , (AppCompatImageView) bindings[39]
            , (MaterialButton) bindings[23]
            , (TextView) bindings[21]
            , (AppCompatImageView) bindings[40]
            , (ConstraintLayout) bindings[20]
            , (TextView) bindings[5]
            , (MaterialCardView) bindings[2]
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (MaterialButton) bindings[31]
            , (MaterialButton) bindings[9]
            , (MaterialCardView) bindings[8]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[29]
            , (TextView) bindings[16]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (FrameLayout) bindings[19]
            , (AppCompatImageView) bindings[27]
            , (TextView) bindings[28]
            , (View) bindings[33]
            , (MaterialButton) bindings[7]
            , (MaterialCardView) bindings[6]
            , (AppCompatImageView) bindings[25]
            , (TextView) bindings[26]
            , (MaterialButton) bindings[32]
            );
        // Tags are cleared only on the views that executeBindings writes to, after the base class
        // has stored them in its fields.
        this.confirmationBadge.setTag(null);
        this.confirmationCard.setTag(null);
        this.errorBody.setTag(null);
        this.errorButton.setTag(null);
        this.errorHeader.setTag(null);
        this.errorView.setTag(null);
        this.informationBody.setTag(null);
        this.informationCard.setTag(null);
        this.informationHeader.setTag(null);
        this.informationIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBadge.setTag(null);
        this.progressCard.setTag(null);
        this.progressIndicator1.setTag(null);
        this.progressIndicator1Check.setTag(null);
        this.progressIndicator2.setTag(null);
        this.progressWidgetAcceptedLabel.setTag(null);
        this.progressWidgetBar.setTag(null);
        this.progressWidgetSubmittedLabel.setTag(null);
        this.progressWidgetUnderReviewLabel.setTag(null);
        this.spinner.setTag(null);
        this.uploadBadge.setTag(null);
        this.uploadCard.setTag(null);
        // Links this binding to the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Called last, so the first binding pass runs even if setState is never called; with no
        // state it hides the cards and applies the fallback colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than OR-ing it, so a pending 0x1 bit is dropped; the
                // 0x3 test in executeBindings still matches, so a full rebind happens anyway.
                mDirtyFlags = 0x2L;
        }
        // The rebind is requested outside the lock so that no scheduling happens while the monitor
        // is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so a state set by setState or by invalidateAll and not yet applied
            // reports as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the same id that setState passes to notifyPropertyChanged; for any other id the
        // state is left alone and false is returned, and a null value with id 71 clears the state.
        if (71 == variableId) {
            setState((ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState state) {
        // The field is written outside the lock and only the flag update is synchronized, so
        // executeBindings may read a newer state than the one that set the bit.
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 71 are told before the rebind is requested.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (the base receives 0 local fields), so a field change
        // never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setState that runs during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mState is read once, so every view in this pass is bound from the same state object even
        // if setState runs meanwhile.
        ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState state = mState;
        String loadingStateErrorButton = null;
        String loadingStateErrorHeader = null;
        String loadingStateErrorBody = null;
        String progressWidgetCardBadgeCopy = null;
        String confirmLastQuarterCardBadgeCopy = null;
        String informationCardCardHeader = null;
        String informationCardCardCopy = null;
        String uploadCardBadgeCopy = null;
        Integer submittedLabelColor = null;
        Integer indicator2Color = null;
        Integer underReviewLabelColor = null;
        Integer indicator1Color = null;
        Integer acceptedLabelColor = null;
        Integer progressWidgetCardBadgeColor = null;
        Integer confirmLastQuarterCardBadgeColor = null;
        Integer informationCardIconColor = null;
        Integer uploadCardBadgeColor = null;
        Integer uploadCardBadgeTextColor = null;
        int progressWidgetCardProgress = 0;
        int progressWidgetCardIndicatorCheckVisibility = 0;
        int progressWidgetCardVisibility = 0;
        int confirmLastQuarterCardVisibility = 0;
        int informationCardVisibility = 0;
        int informationCardCardHeaderVisibility = 0;
        int informationCardCardCopyVisibility = 0;
        int uploadCardVisibility = 0;
        int loadingStateIsLoadingVisibility = 0;
        int loadingStateHasErrorVisibility = 0;
        int loadingStateNoErrorVisibility = 0;
        boolean submittedLabelColorIsNull = false;
        boolean indicator2ColorIsNull = false;
        boolean underReviewLabelColorIsNull = false;
        boolean indicator1ColorIsNull = false;
        boolean acceptedLabelColorIsNull = false;
        boolean progressWidgetCardBadgeColorIsNull = false;
        boolean confirmLastQuarterCardBadgeColorIsNull = false;
        boolean informationCardIconColorIsNull = false;
        boolean uploadCardBadgeColorIsNull = false;
        boolean uploadCardBadgeTextColorIsNull = false;

        // Bit 0x1 comes from setState and bit 0x2 from invalidateAll, and these are the only bits
        // written to mDirtyFlags, so any pending change recomputes and rewrites every view.
        if ((dirtyFlags & 0x3L) != 0) {
            ProofOfHealthInsuranceStates.ProgressWidgetCard progressWidgetCard = null;
            ProofOfHealthInsuranceStates.ConfirmLastQuarterCard confirmLastQuarterCard = null;
            ProofOfHealthInsuranceStates.InformationCard informationCard = null;
            ProofOfHealthInsuranceStates.UploadCard uploadCard = null;
            ProofOfHealthInsuranceStates.LoadingState loadingState = null;

            // With a null state every card stays null and every boolean stays false, so all four
            // cards, the check mark, the error view and the spinner become GONE, the scroll view
            // stays VISIBLE, texts are set to null, progress becomes 0 and all colours fall back
            // to resources.
            if (state != null) {
                // read state.progressWidgetCard
                progressWidgetCard = state.getProgressWidgetCard();
                // read state.confirmLastQuarterCard
                confirmLastQuarterCard = state.getConfirmLastQuarterCard();
                // read state.informationCard
                informationCard = state.getInformationCard();
                // read state.uploadCard
                uploadCard = state.getUploadCard();
                // read state.loadingState
                loadingState = state.getLoadingState();
            }

            boolean progressWidgetCardIndicatorCheck = false;
            boolean progressWidgetCardVisible = false;
            // The getters are read only when the card exists; a missing progress card leaves every
            // colour null (resource default) and progress at 0.
            if (progressWidgetCard != null) {
                progressWidgetCardIndicatorCheck = progressWidgetCard.getIndicator1Check();
                submittedLabelColor = progressWidgetCard.getSubmittedLabelColor();
                indicator2Color = progressWidgetCard.getIndicator2Color();
                underReviewLabelColor = progressWidgetCard.getUnderReviewLabelColor();
                indicator1Color = progressWidgetCard.getIndicator1Color();
                progressWidgetCardProgress = progressWidgetCard.getProgress();
                progressWidgetCardBadgeCopy = progressWidgetCard.getBadgeCopy();
                progressWidgetCardVisible = progressWidgetCard.getVisible();
                progressWidgetCardBadgeColor = progressWidgetCard.getBadgeColor();
                acceptedLabelColor = progressWidgetCard.getAcceptedLabelColor();
            }
            // These branch bits are OR-ed only into the local copy; mDirtyFlags is not touched,
            // and the later blocks test only the 0x3 mask.
            if((dirtyFlags & 0x3L) != 0) {
                if(progressWidgetCardIndicatorCheck){
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(progressWidgetCardVisible){
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }

            boolean confirmLastQuarterCardVisible = false;
            // The confirmation card supplies the badge colour, badge text and card visibility for
            // confirmationBadge and confirmationCard.
            if (confirmLastQuarterCard != null) {
                confirmLastQuarterCardBadgeColor = confirmLastQuarterCard.getBadgeColor();
                confirmLastQuarterCardVisible = confirmLastQuarterCard.getVisible();
                confirmLastQuarterCardBadgeCopy = confirmLastQuarterCard.getBadgeCopy();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(confirmLastQuarterCardVisible){
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }

            boolean informationCardVisible = false;
            boolean informationCardCardHeaderVisible = false;
            boolean informationCardCardCopyVisible = false;
            // The header and the body each have their own visibility flag besides the card's, so a
            // visible card can still hide its header or body text.
            if (informationCard != null) {
                informationCardVisible = informationCard.getVisible();
                informationCardIconColor = informationCard.getIconColor();
                informationCardCardCopy = informationCard.getCardCopy();
                informationCardCardHeaderVisible = informationCard.getCardHeaderVisible();
                informationCardCardCopyVisible = informationCard.getCardCopyVisible();
                informationCardCardHeader = informationCard.getCardHeader();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(informationCardVisible){
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(informationCardCardHeaderVisible){
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(informationCardCardCopyVisible){
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }

            boolean uploadCardVisible = false;
            // The upload card has separate badge background and badge text colours, which fall
            // back to different resource colours.
            if (uploadCard != null) {
                uploadCardBadgeCopy = uploadCard.getBadgeCopy();
                uploadCardBadgeColor = uploadCard.getBadgeColor();
                uploadCardVisible = uploadCard.getVisible();
                uploadCardBadgeTextColor = uploadCard.getBadgeTextColor();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(uploadCardVisible){
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }

            boolean loadingStateIsLoading = false;
            boolean loadingStateHasError = false;
            // The error strings are read from the loading state even when hasError is false; they
            // are still set as text, but the error view is hidden.
            if (loadingState != null) {
                loadingStateErrorButton = loadingState.getErrorButtonText();
                loadingStateErrorBody = loadingState.getErrorBody();
                loadingStateErrorHeader = loadingState.getErrorHeader();
                loadingStateIsLoading = loadingState.isLoading();
                loadingStateHasError = loadingState.getHasError();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(loadingStateIsLoading){
                    dirtyFlags |= 0x8000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(loadingStateHasError){
                    // One flag sets two bits here because both errorView and mboundView1 depend on
                    // hasError.
                    dirtyFlags |= 0x800200L;
                }
                else {
                    dirtyFlags |= 0x400100L;
                }
            }

            // Each boolean becomes VISIBLE or GONE, never INVISIBLE; for example, indicator1Check
            // true shows progressIndicator1Check, and false removes it from layout.
            progressWidgetCardIndicatorCheckVisibility = progressWidgetCardIndicatorCheck ? View.VISIBLE : View.GONE;
            submittedLabelColorIsNull = submittedLabelColor == null;
            indicator2ColorIsNull = indicator2Color == null;
            underReviewLabelColorIsNull = underReviewLabelColor == null;
            indicator1ColorIsNull = indicator1Color == null;
            progressWidgetCardVisibility = progressWidgetCardVisible ? View.VISIBLE : View.GONE;
            progressWidgetCardBadgeColorIsNull = progressWidgetCardBadgeColor == null;
            acceptedLabelColorIsNull = acceptedLabelColor == null;
            confirmLastQuarterCardBadgeColorIsNull = confirmLastQuarterCardBadgeColor == null;
            confirmLastQuarterCardVisibility = confirmLastQuarterCardVisible ? View.VISIBLE : View.GONE;
            informationCardVisibility = informationCardVisible ? View.VISIBLE : View.GONE;
            informationCardIconColorIsNull = informationCardIconColor == null;
            informationCardCardHeaderVisibility = informationCardCardHeaderVisible ? View.VISIBLE : View.GONE;
            informationCardCardCopyVisibility = informationCardCardCopyVisible ? View.VISIBLE : View.GONE;
            uploadCardBadgeColorIsNull = uploadCardBadgeColor == null;
            uploadCardVisibility = uploadCardVisible ? View.VISIBLE : View.GONE;
            uploadCardBadgeTextColorIsNull = uploadCardBadgeTextColor == null;
            loadingStateIsLoadingVisibility = loadingStateIsLoading ? View.VISIBLE : View.GONE;
            loadingStateHasErrorVisibility = loadingStateHasError ? View.VISIBLE : View.GONE;
            // This is the inverse of the line above: hasError true gives errorView VISIBLE and
            // mboundView1 GONE, and false gives the reverse.
            loadingStateNoErrorVisibility = loadingStateHasError ? View.GONE : View.VISIBLE;

            // These bits record in the local flags which colour branch was taken; the values
            // actually used come from the IsNull booleans below.
            if((dirtyFlags & 0x3L) != 0) {
                if(submittedLabelColorIsNull){
                    dirtyFlags |= 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(indicator2ColorIsNull){
                    dirtyFlags |= 0x2000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(underReviewLabelColorIsNull){
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(indicator1ColorIsNull){
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(progressWidgetCardBadgeColorIsNull){
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(acceptedLabelColorIsNull){
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(confirmLastQuarterCardBadgeColorIsNull){
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(informationCardIconColorIsNull){
                    dirtyFlags |= 0x20000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(uploadCardBadgeColorIsNull){
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(uploadCardBadgeTextColorIsNull){
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }

        // Colors fall back to resource defaults when the state leaves them unset.
        int uploadCardBadgeColorValue = 0;
        // Each value is either the state's colour or a colour resource resolved for that view; for
        // example, a null indicator1Color makes progressIndicator1 use cookbook_icon_inactive.
        int indicator1ColorValue = 0;
        int uploadCardBadgeTextColorValue = 0;
        int confirmLastQuarterCardBadgeColorValue = 0;
        int underReviewLabelColorValue = 0;
        int acceptedLabelColorValue = 0;
        int submittedLabelColorValue = 0;
        int progressWidgetCardBadgeColorValue = 0;
        int indicator2ColorValue = 0;
        int informationCardIconColorValue = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the upload badge text colour falls back to cookbook_text_primary; every other
            // unset colour uses cookbook_icon_inactive.
            uploadCardBadgeColorValue = uploadCardBadgeColorIsNull ? getColorFromResource(uploadBadge, R.color.cookbook_icon_inactive) : uploadCardBadgeColor.intValue();
            indicator1ColorValue = indicator1ColorIsNull ? getColorFromResource(progressIndicator1, R.color.cookbook_icon_inactive) : indicator1Color.intValue();
            uploadCardBadgeTextColorValue = uploadCardBadgeTextColorIsNull ? getColorFromResource(uploadBadge, R.color.cookbook_text_primary) : uploadCardBadgeTextColor.intValue();
            confirmLastQuarterCardBadgeColorValue = confirmLastQuarterCardBadgeColorIsNull ? getColorFromResource(confirmationBadge, R.color.cookbook_icon_inactive) : confirmLastQuarterCardBadgeColor.intValue();
            underReviewLabelColorValue = underReviewLabelColorIsNull ? getColorFromResource(progressWidgetUnderReviewLabel, R.color.cookbook_icon_inactive) : underReviewLabelColor.intValue();
            acceptedLabelColorValue = acceptedLabelColorIsNull ? getColorFromResource(progressWidgetAcceptedLabel, R.color.cookbook_icon_inactive) : acceptedLabelColor.intValue();
            submittedLabelColorValue = submittedLabelColorIsNull ? getColorFromResource(progressWidgetSubmittedLabel, R.color.cookbook_icon_inactive) : submittedLabelColor.intValue();
            progressWidgetCardBadgeColorValue = progressWidgetCardBadgeColorIsNull ? getColorFromResource(progressBadge, R.color.cookbook_icon_inactive) : progressWidgetCardBadgeColor.intValue();
            indicator2ColorValue = indicator2ColorIsNull ? getColorFromResource(progressIndicator2, R.color.cookbook_icon_inactive) : indicator2Color.intValue();
            informationCardIconColorValue = informationCardIconColorIsNull ? getColorFromResource(informationIcon, R.color.cookbook_icon_inactive) : informationCardIconColor.intValue();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Tint lists exist only from API 21, so on older devices the badge backgrounds and
            // icons keep their layout colours, while text, visibility and text colours below are
            // still applied.
            if (getBuildSdkInt() >= 21) {
                confirmationBadge.setBackgroundTintList(ColorStateList.valueOf(confirmLastQuarterCardBadgeColorValue));
                informationIcon.setImageTintList(ColorStateList.valueOf(informationCardIconColorValue));
                progressBadge.setBackgroundTintList(ColorStateList.valueOf(progressWidgetCardBadgeColorValue));
                progressIndicator1.setImageTintList(ColorStateList.valueOf(indicator1ColorValue));
                progressIndicator2.setImageTintList(ColorStateList.valueOf(indicator2ColorValue));
                uploadBadge.setBackgroundTintList(ColorStateList.valueOf(uploadCardBadgeColorValue));
            }
            // A null badge string, as with a missing confirmation card, is passed through as the
            // text.
            TextViewBindingAdapter.setText(this.confirmationBadge, confirmLastQuarterCardBadgeCopy);
            this.confirmationCard.setVisibility(confirmLastQuarterCardVisibility);
            TextViewBindingAdapter.setText(this.errorBody, loadingStateErrorBody);
            TextViewBindingAdapter.setText(this.errorButton, loadingStateErrorButton);
            TextViewBindingAdapter.setText(this.errorHeader, loadingStateErrorHeader);
            // The error panel is shown from hasError alone; isLoading has no effect on it.
            this.errorView.setVisibility(loadingStateHasErrorVisibility);
            TextViewBindingAdapter.setText(this.informationBody, informationCardCardCopy);
            this.informationBody.setVisibility(informationCardCardCopyVisibility);
            this.informationCard.setVisibility(informationCardVisibility);
            TextViewBindingAdapter.setText(this.informationHeader, informationCardCardHeader);
            this.informationHeader.setVisibility(informationCardCardHeaderVisibility);
            // Hides the whole scrolling content whenever an error is shown.
            this.mboundView1.setVisibility(loadingStateNoErrorVisibility);
            TextViewBindingAdapter.setText(this.progressBadge, progressWidgetCardBadgeCopy);
            this.progressCard.setVisibility(progressWidgetCardVisibility);
            this.progressIndicator1Check.setVisibility(progressWidgetCardIndicatorCheckVisibility);
            // The label colours are passed as resolved int values, never as null, because nulls
            // were replaced with resource colours above.
            DataBindingAdapters.setTextColor(this.progressWidgetAcceptedLabel, acceptedLabelColorValue);
            // The progress value is passed straight from the state, with no clamping here; with no
            // progress card it is 0.
            this.progressWidgetBar.setProgress(progressWidgetCardProgress);
            DataBindingAdapters.setTextColor(this.progressWidgetSubmittedLabel, submittedLabelColorValue);
            DataBindingAdapters.setTextColor(this.progressWidgetUnderReviewLabel, underReviewLabelColorValue);
            // The spinner depends only on isLoading, so it can be visible together with either the
            // error panel or the content.
            this.spinner.setVisibility(loadingStateIsLoadingVisibility);
            TextViewBindingAdapter.setText(this.uploadBadge, uploadCardBadgeCopy);
            DataBindingAdapters.setTextColor(this.uploadBadge, uploadCardBadgeTextColorValue);
            this.uploadCard.setVisibility(uploadCardVisibility);
        }
    }
}
