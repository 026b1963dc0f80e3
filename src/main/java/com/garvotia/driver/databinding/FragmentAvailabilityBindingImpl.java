/*
 * Binds one AvailabilityState onto the availability screen's views. setState stores the state and
 * marks it dirty; a later executeBindings pass reads the state and its availabilityView,
 * autoAcceptState and takeAPauseCard parts, turns their booleans into VISIBLE or GONE, and pushes
 * text, colors, a drawable and visibilities onto the views. The constructor finds every view once,
 * from a 40-slot array that mapBindings fills partly from layout tags and partly from the id table
 * in the static block. mDirtyFlags is the state shared between callers, and each method touches it
 * only inside synchronized(this).
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;

public class FragmentAvailabilityBindingImpl extends FragmentAvailabilityBinding  {

    /**
     * No included layouts are bound here, so the include table handed to mapBindings is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to fixed slots 23 to 39, so
        // mapBindings can place them by id. Slots 0 to 22 are filled from the views' binding tags
        // instead, and the highest slot, 39, fits inside the size 40 passed in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 23);
        sViewsWithIds.put(R.id.screenContainer, 24);
        sViewsWithIds.put(R.id.availability_view, 25);
        sViewsWithIds.put(R.id.barTouchArea, 26);
        sViewsWithIds.put(R.id.contentContainer, 27);
        sViewsWithIds.put(R.id.bar_container, 28);
        sViewsWithIds.put(R.id.bar, 29);
        sViewsWithIds.put(R.id.buttonContainer, 30);
        sViewsWithIds.put(R.id.powerSaveWarningIcon, 31);
        sViewsWithIds.put(R.id.powerSaveWarningLabel, 32);
        sViewsWithIds.put(R.id.powerSaveWarningBody, 33);
        sViewsWithIds.put(R.id.warningIcon, 34);
        sViewsWithIds.put(R.id.warningLabel, 35);
        sViewsWithIds.put(R.id.auto_accept_logo, 36);
        sViewsWithIds.put(R.id.autoAcceptButton, 37);
        sViewsWithIds.put(R.id.sos_logo, 38);
        sViewsWithIds.put(R.id.sos_header, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These four text views are held only by this class: executeBindings writes the title to
     * mboundView3, the subtitle to mboundView4, the unavailable color to mboundView7, and the
     * available text and color to mboundView8.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Builds the binding from a root that is already inflated; mapBindings walks the view tree and
     * returns the 40-slot array that the private constructor reads.
     */
    public FragmentAvailabilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentAvailabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, because nothing observable is tracked, and hands each public
        // view to the base class by its slot. Each cast must match the view type in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.view.View) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ScrollView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ProgressBar) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            );
        // Clears the tags that mapBindings used to find the bound views; views found by id are
        // left as they are.
        this.activeTAPBody.setTag(null);
        this.autoAccept.setTag(null);
        this.autoAcceptBody.setTag(null);
        this.autoAcceptTitle.setTag(null);
        this.dimmer.setTag(null);
        this.endPauseButton.setTag(null);
        this.inactiveTAPBody.setTag(null);
        this.inactiveTAPHeader.setTag(null);
        this.inactiveTakeAPauseCard.setTag(null);
        // Slot 0 is the root ConstraintLayout itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pauseOffersButton.setTag(null);
        this.powerSaveModeWarning.setTag(null);
        this.prop22Warning.setTag(null);
        this.rapidSos.setTag(null);
        this.sliderPoint.setTag(null);
        this.sliderSpinner.setTag(null);
        this.spinner.setTag(null);
        this.takeAPauseAnimation.setTag(null);
        this.warningBody.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind; until that bind runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x2 instead of adding to them. A pending 0x1 from setState is
     * dropped, but 0x2 also falls under the 0x3 mask that executeBindings tests, so the next pass
     * still rebinds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the all-ones starting value. A binding is
     * therefore pending from construction until executeBindings clears the flags.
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
     * Only variable id 71 is accepted, and it is routed to setState; any other id returns false
     * and leaves the binding unchanged. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setState((com.garvotia.driver.availability.v2.state.AvailabilityStates.AvailabilityState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new state first, then sets bit 0x1 under the lock, notifies listeners of property
     * 71 and asks for a rebind. Null is allowed, and the next pass then binds every view from
     * default values.
     */
    @Override
    public void setState(@Nullable com.garvotia.driver.availability.v2.state.AvailabilityStates.AvailabilityState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in three stages: under the 0x3 mask it reads the state and derives every value, under
     * 0x200 it reads auto-accept visibility, and under 0x3 again it writes all views. With a null
     * state the warning, SOS, auto-accept and pause cards are GONE, the inactive pause body,
     * header and button are VISIBLE inside the hidden card, and the available text falls back to
     * the default string.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step, so a setState that arrives during
        // this pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateProp22FrictionMessage = null;
        boolean stateShowPowerSaveModeWarningBoolean = false;
        int statePowerSaveWarningCardView = 0;
        boolean stateShowProp22FrictionBoolean = false;
        int stateShowProp22FrictionCardView = 0;
        boolean stateShowSosBoolean = false;
        int stateShowSosCardView = 0;
        android.text.SpannableStringBuilder stateAutoAcceptStateBoldedTitle = null;
        java.lang.String stateAutoAcceptStateBody = null;
        boolean stateAutoAcceptStateIsNotNull = false;
        boolean stateAutoAcceptStateVisibleBoolean = false;
        int stateAutoAcceptStateVisibleReally = 0;
        int autoAcceptVisibleAutoAcceptCardView = 0;
        boolean availabilityViewTitleVisibleBoolean = false;
        int availabilityViewTitleVisibilityReally = 0;
        java.lang.String availabilityViewSubtitle = null;
        boolean availabilityViewSpinAndDimVisibilityBoolean = false;
        int availabilityViewSpinAndDimVisibilityReally = 0;
        boolean availabilityViewSliderSpinnerVisibilityBoolean = false;
        int availabilityViewSliderSpinnerVisibilityReally = 0;
        boolean availabilityViewSliderPointVisibilityBoolean = false;
        int availabilityViewSliderPointVisibilityReally = 0;
        int availabilityViewSliderPointDrawable = 0;
        java.lang.String availabilityViewTitle = null;
        java.lang.String availabilityViewAvailableText = null;
        boolean availabilityViewAvailableTextIsNull = false;
        int availabilityViewAvailableColorId = 0;
        int availabilityViewUnavailableColorId = 0;
        boolean takeAPauseCardIsVisibleBoolean = false;
        int stateTakeAPauseCardInactiveCard = 0;
        boolean stateTakeAPauseCardPausedBoolean = false;
        int stateTakeAPauseCardActiveTAPVisibility = 0;
        int stateTakeAPauseCardInactiveTAPVisibility = 0;
        java.lang.String takeAPauseCardInactiveMessage = null;
        java.lang.String takeAPauseCardActiveMessage = null;
        boolean takeAPauseCardButtonEnabledBoolean = false;
        com.garvotia.driver.availability.v2.state.AvailabilityStates.TakeAPauseCard stateTakeAPauseCard = null;
        com.garvotia.driver.availability.v2.state.AvailabilityStates.AvailabilityView stateAvailabilityView = null;
        com.garvotia.driver.availability.v2.state.AvailabilityStates.AutoAcceptState stateAutoAcceptState = null;
        // Read once into a local, so the whole pass works from one state object even if setState
        // replaces mState meanwhile.
        com.garvotia.driver.availability.v2.state.AvailabilityStates.AvailabilityState state = mState;

        // Bit 0x1 (state set) or 0x2 (full invalidate) starts the full read; with neither bit set,
        // the pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null state leaves every derived value at its default of false, 0 or null, and so
            // does a null availabilityView, autoAcceptState or takeAPauseCard further down.
            if (state != null) {
                // read state.prop22FrictionMessage
                stateProp22FrictionMessage = state.getProp22FrictionMessage();
                // read state.availabilityView
                stateAvailabilityView = state.getAvailabilityView();
                // read state.showProp22Friction
                stateShowProp22FrictionBoolean = state.getShowProp22Friction();
                // read state.showPowerSaveModeWarning
                stateShowPowerSaveModeWarningBoolean = state.getShowPowerSaveModeWarning();
                // read state.autoAcceptState
                stateAutoAcceptState = state.getAutoAcceptState();
                // read state.takeAPauseCard
                stateTakeAPauseCard = state.getTakeAPauseCard();
                // read state.showSos
                stateShowSosBoolean = state.getShowSos();
            }
            // Each condition records the branch it took in its own pair of bits, for example
            // 0x2000 when showProp22Friction is true and 0x1000 when it is false.
            if ((dirtyFlags & 0x3L) != 0) {
                if(stateShowProp22FrictionBoolean) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(stateShowPowerSaveModeWarningBoolean) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(stateShowSosBoolean) {
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x1000000L;
                }
            }


            // read state.availabilityView
            if(stateAvailabilityView != null) {

                // read state.availabilityView.sliderSpinnerVisibility
                availabilityViewSliderSpinnerVisibilityBoolean = stateAvailabilityView.getSliderSpinnerVisibility();
                // read state.availabilityView.subtitle
                availabilityViewSubtitle = stateAvailabilityView.getSubtitle();
                // read state.availabilityView.sliderPointVisibility
                availabilityViewSliderPointVisibilityBoolean = stateAvailabilityView.getSliderPointVisibility();
                // read state.availabilityView.availableColorId
                availabilityViewAvailableColorId = stateAvailabilityView.getAvailableColorId();
                // read state.availabilityView.unavailableColorId
                availabilityViewUnavailableColorId = stateAvailabilityView.getUnavailableColorId();
                // read state.availabilityView.sliderPointDrawable
                availabilityViewSliderPointDrawable = stateAvailabilityView.getSliderPointDrawable();
                // read state.availabilityView.titleVisible
                availabilityViewTitleVisibleBoolean = stateAvailabilityView.getTitleVisible();
                // read state.availabilityView.spinAndDimVisibility
                availabilityViewSpinAndDimVisibilityBoolean = stateAvailabilityView.getSpinAndDimVisibility();
                // read state.availabilityView.availableText
                availabilityViewAvailableText = stateAvailabilityView.getAvailableText();
                // read state.availabilityView.title
                availabilityViewTitle = stateAvailabilityView.getTitle();
            }
            // The four availabilityView flags get the bit pairs 0x10/0x20, 0x40/0x80,
            // 0x4000/0x8000 and 0x100000/0x200000, with the false branch taking the lower bit.
            if ((dirtyFlags & 0x3L) != 0) {
                if(availabilityViewSliderSpinnerVisibilityBoolean) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(availabilityViewSliderPointVisibilityBoolean) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(availabilityViewTitleVisibleBoolean) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(availabilityViewSpinAndDimVisibilityBoolean) {
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x100000L;
                }
            }

            // CompoundButton.VISIBLE and GONE are the View constants inherited through
            // CompoundButton; each card's boolean maps to VISIBLE when true and to GONE when
            // false.
            if(stateShowProp22FrictionBoolean) {
                    stateShowProp22FrictionCardView = android.widget.CompoundButton.VISIBLE;
            } else {
                    stateShowProp22FrictionCardView = android.widget.CompoundButton.GONE;
            }

            if(stateShowPowerSaveModeWarningBoolean) {
                    statePowerSaveWarningCardView = android.widget.CompoundButton.VISIBLE;
            } else {
                    statePowerSaveWarningCardView = android.widget.CompoundButton.GONE;
            }

            // read state.autoAcceptState != null
            stateAutoAcceptStateIsNotNull = ((stateAutoAcceptState) != (null));

            if(stateShowSosBoolean) {
                    stateShowSosCardView = android.widget.CompoundButton.VISIBLE;
            } else {
                    stateShowSosCardView = android.widget.CompoundButton.GONE;
            }
        // This branch gates later work: 0x200 means an autoAcceptState exists and enables the
        // visibility read in the second stage, while 0x100 leaves that stage skipped.
        if((dirtyFlags & 0x3L) != 0) {
            if(stateAutoAcceptStateIsNotNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
            // read state.autoAcceptState
            if(stateAutoAcceptState != null) {

                // read state.autoAcceptState.body
                stateAutoAcceptStateBody = stateAutoAcceptState.getBody();
                // read state.autoAcceptState.boldedTitle
                stateAutoAcceptStateBoldedTitle = stateAutoAcceptState.getBoldedTitle();
            }

            // read state.takeAPauseCard
            if(stateTakeAPauseCard != null) {

                // read state.takeAPauseCard.inactiveMessage
                takeAPauseCardInactiveMessage = stateTakeAPauseCard.getInactiveMessage();
                // read state.takeAPauseCard.buttonEnabled
                takeAPauseCardButtonEnabledBoolean = stateTakeAPauseCard.getButtonEnabled();
                // read state.takeAPauseCard.activeMessage
                takeAPauseCardActiveMessage = stateTakeAPauseCard.getActiveMessage();
                // read state.takeAPauseCard.isVisible
                takeAPauseCardIsVisibleBoolean = stateTakeAPauseCard.isVisible();
                // read state.takeAPauseCard.paused
                stateTakeAPauseCardPausedBoolean = stateTakeAPauseCard.getPaused();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(takeAPauseCardIsVisibleBoolean) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // The single paused flag sets two bits at once, 0x808 when paused and 0x404 when not,
            // and it drives the two opposite visibilities below.
            if ((dirtyFlags & 0x3L) != 0) {
                if(stateTakeAPauseCardPausedBoolean) {
                        dirtyFlags |= 0x808L;
                } else {
                        dirtyFlags |= 0x404L;
                }
            }

            if(availabilityViewSliderSpinnerVisibilityBoolean) {
                    availabilityViewSliderSpinnerVisibilityReally = android.widget.CompoundButton.VISIBLE;
            } else {
                    availabilityViewSliderSpinnerVisibilityReally = android.widget.CompoundButton.GONE;
            }

            if(availabilityViewSliderPointVisibilityBoolean) {
                    availabilityViewSliderPointVisibilityReally = android.widget.CompoundButton.VISIBLE;
            } else {
                    availabilityViewSliderPointVisibilityReally = android.widget.CompoundButton.GONE;
            }

            if(availabilityViewTitleVisibleBoolean) {
                    availabilityViewTitleVisibilityReally = android.widget.CompoundButton.VISIBLE;
            } else {
                    availabilityViewTitleVisibilityReally = android.widget.CompoundButton.GONE;
            }

            if(availabilityViewSpinAndDimVisibilityBoolean) {
                    availabilityViewSpinAndDimVisibilityReally = android.widget.CompoundButton.VISIBLE;
            } else {
                    availabilityViewSpinAndDimVisibilityReally = android.widget.CompoundButton.GONE;
            }

            // read state.availabilityView.availableText == null
            availabilityViewAvailableTextIsNull = ((availabilityViewAvailableText) == (null));

            // For example, paused true makes activeTAPBody, endPauseButton and takeAPauseAnimation
            // VISIBLE and makes inactiveTAPBody, inactiveTAPHeader and pauseOffersButton GONE;
            // paused false swaps the two groups.
            if(stateTakeAPauseCardPausedBoolean) {
                    stateTakeAPauseCardActiveTAPVisibility = android.widget.CompoundButton.VISIBLE;
            } else {
                    stateTakeAPauseCardActiveTAPVisibility = android.widget.CompoundButton.GONE;
            }

            if(stateTakeAPauseCardPausedBoolean) {
                    stateTakeAPauseCardInactiveTAPVisibility = android.widget.CompoundButton.GONE;
            } else {
                    stateTakeAPauseCardInactiveTAPVisibility = android.widget.CompoundButton.VISIBLE;
            }
        // Records 0x8000000 when availableText is null and 0x4000000 otherwise; the fallback in
        // the third stage reads the boolean itself.
        if((dirtyFlags & 0x3L) != 0) {
            if(availabilityViewAvailableTextIsNull) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
        }

            // The whole inactive pause card follows isVisible alone, whatever paused is, so with
            // isVisible false it is GONE even if its body and button were set VISIBLE above.
            if(takeAPauseCardIsVisibleBoolean) {
                    stateTakeAPauseCardInactiveCard = android.widget.CompoundButton.VISIBLE;
            } else {
                    stateTakeAPauseCardInactiveCard = android.widget.CompoundButton.GONE;
            }
        }
        // the auto accept visibility is only needed when there is an auto accept state
        if ((dirtyFlags & 0x200L) != 0) {

            // Depends on 0x200 having been set by the first stage in this same pass, so this stage
            // must stay after that one.
            if(stateAutoAcceptState != null) {
                // read state.autoAcceptState.visible
                stateAutoAcceptStateVisibleBoolean = stateAutoAcceptState.getVisible();
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(stateAutoAcceptStateVisibleBoolean) {
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x400000L;
                }
            }

            // When this stage is skipped, the local keeps its default 0, which equals
            // View.VISIBLE; the choice below must therefore not use it when autoAcceptState is
            // null.
            if(stateAutoAcceptStateVisibleBoolean) {
                    stateAutoAcceptStateVisibleReally = android.widget.CompoundButton.VISIBLE;
            } else {
                    stateAutoAcceptStateVisibleReally = android.widget.CompoundButton.GONE;
            }
        }

        // Must run after the auto-accept stage, because the card visibility chosen here needs that
        // stage's result.
        if ((dirtyFlags & 0x3L) != 0) {

            // fall back to the default text when no available text is given
            if(availabilityViewAvailableTextIsNull) {
                    // For example, an availabilityView whose availableText is null, or no
                    // availabilityView at all, shows R.string.receiving_offers, resolved through
                    // mboundView8's resources.
                    availabilityViewAvailableText = this.mboundView8.getResources().getString(R.string.receiving_offers);
            }

            // autoAcceptState null gives GONE; present with visible true gives VISIBLE; present
            // with visible false gives GONE.
            if(stateAutoAcceptStateIsNotNull) {
                    autoAcceptVisibleAutoAcceptCardView = stateAutoAcceptStateVisibleReally;
            } else {
                    autoAcceptVisibleAutoAcceptCardView = android.widget.CompoundButton.GONE;
            }
        }

        // Writes every view on each pass that reached this point, whether the state changed or the
        // whole binding was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.activeTAPBody, takeAPauseCardActiveMessage);
            this.activeTAPBody.setVisibility(stateTakeAPauseCardActiveTAPVisibility);
            this.autoAccept.setVisibility(autoAcceptVisibleAutoAcceptCardView);
            TextViewBindingAdapter.setText(this.autoAcceptBody, stateAutoAcceptStateBody);
            TextViewBindingAdapter.setText(this.autoAcceptTitle, stateAutoAcceptStateBoldedTitle);
            // dimmer and spinner both follow spinAndDimVisibility, so they appear and disappear
            // together.
            this.dimmer.setVisibility(availabilityViewSpinAndDimVisibilityReally);
            this.endPauseButton.setVisibility(stateTakeAPauseCardActiveTAPVisibility);
            TextViewBindingAdapter.setText(this.inactiveTAPBody, takeAPauseCardInactiveMessage);
            this.inactiveTAPBody.setVisibility(stateTakeAPauseCardInactiveTAPVisibility);
            this.inactiveTAPHeader.setVisibility(stateTakeAPauseCardInactiveTAPVisibility);
            this.inactiveTakeAPauseCard.setVisibility(stateTakeAPauseCardInactiveCard);
            TextViewBindingAdapter.setText(this.mboundView3, availabilityViewTitle);
            this.mboundView3.setVisibility(availabilityViewTitleVisibilityReally);
            TextViewBindingAdapter.setText(this.mboundView4, availabilityViewSubtitle);
            // The text colors and the slider drawable go to the app's DataBindingAdapters as
            // resource ids; with a null state or a null availabilityView these ids are 0.
            com.garvotia.driver.DataBindingAdapters.setTextColor(this.mboundView7, availabilityViewUnavailableColorId);
            com.garvotia.driver.DataBindingAdapters.setTextColor(this.mboundView8, availabilityViewAvailableColorId);
            TextViewBindingAdapter.setText(this.mboundView8, availabilityViewAvailableText);
            // Enabled comes from buttonEnabled while visibility comes from paused, so the pause
            // button can be visible yet disabled.
            this.pauseOffersButton.setEnabled(takeAPauseCardButtonEnabledBoolean);
            this.pauseOffersButton.setVisibility(stateTakeAPauseCardInactiveTAPVisibility);
            this.powerSaveModeWarning.setVisibility(statePowerSaveWarningCardView);
            this.prop22Warning.setVisibility(stateShowProp22FrictionCardView);
            this.rapidSos.setVisibility(stateShowSosCardView);
            com.garvotia.driver.DataBindingAdapters.setSrc(this.sliderPoint, availabilityViewSliderPointDrawable);
            this.sliderPoint.setVisibility(availabilityViewSliderPointVisibilityReally);
            this.sliderSpinner.setVisibility(availabilityViewSliderSpinnerVisibilityReally);
            this.spinner.setVisibility(availabilityViewSpinAndDimVisibilityReally);
            this.takeAPauseAnimation.setVisibility(stateTakeAPauseCardActiveTAPVisibility);
            // prop22Warning's visibility comes separately from showProp22Friction, so this message
            // may be set while the warning is hidden.
            TextViewBindingAdapter.setText(this.warningBody, stateProp22FrictionMessage);
        }
    }
    // dirty flag: 0x1 state changed, 0x2 full rebind, higher bits record which branch each condition took
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
