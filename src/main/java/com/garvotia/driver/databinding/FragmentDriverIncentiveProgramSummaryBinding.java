/*
 * Declares the view fields and factory methods for the incentive program summary layout, and
 * leaves the state binding to a subclass. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with the fragment_driver_incentive_program_summary
 * layout id. The three CardDriverIncentiveMetricBinding fields are nested bindings of included
 * metric cards, each inside its own FrameLayout container. setState is abstract, and getState
 * returns whatever a subclass last stored in mState.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramSummaryState;

public abstract class FragmentDriverIncentiveProgramSummaryBinding extends ViewDataBinding {

    @NonNull
    public final CardDriverIncentiveMetricBinding acceptanceCard;
    @NonNull
    public final FrameLayout acceptanceCardContainer;
    @NonNull
    public final TextView errorModalBody;
    @NonNull
    public final TextView errorModalTitle;
    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final MaterialButton levelBadge;
    @NonNull
    public final TextView nextUpdateText;
    @NonNull
    public final CardDriverIncentiveMetricBinding onTimeCard;
    @NonNull
    public final FrameLayout onTimeCardContainer;
    @NonNull
    public final ImageView profilePic;
    @NonNull
    public final ImageView ratingIcon;
    @NonNull
    public final TextView ratingScoreLabel;
    @NonNull
    public final ImageView redCross;
    @NonNull
    public final CardDriverIncentiveMetricBinding scheduleCommitmentCard;
    @NonNull
    public final FrameLayout scheduleCommitmentCardContainer;
    @NonNull
    public final TextView statsClarification;
    @NonNull
    public final MaterialButton viewRatingsButton;
    /**
     * Stays null until a subclass's setState stores a value; getState returns it unchanged.
     */
    protected DriverIncentiveProgramSummaryState mState;

    /**
     * _localFieldCount tells the base class how many observable local fields to track. The
     * remaining arguments are assigned straight to the public view fields.
     */
    public FragmentDriverIncentiveProgramSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardDriverIncentiveMetricBinding acceptanceCard
        , FrameLayout acceptanceCardContainer
        , TextView errorModalBody
        , TextView errorModalTitle
        , ConstraintLayout header
        , MaterialButton levelBadge
        , TextView nextUpdateText
        , CardDriverIncentiveMetricBinding onTimeCard
        , FrameLayout onTimeCardContainer
        , ImageView profilePic
        , ImageView ratingIcon
        , TextView ratingScoreLabel
        , ImageView redCross
        , CardDriverIncentiveMetricBinding scheduleCommitmentCard
        , FrameLayout scheduleCommitmentCardContainer
        , TextView statsClarification
        , MaterialButton viewRatingsButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptanceCard = acceptanceCard;
        this.acceptanceCardContainer = acceptanceCardContainer;
        this.errorModalBody = errorModalBody;
        this.errorModalTitle = errorModalTitle;
        this.header = header;
        this.levelBadge = levelBadge;
        this.nextUpdateText = nextUpdateText;
        this.onTimeCard = onTimeCard;
        this.onTimeCardContainer = onTimeCardContainer;
        this.profilePic = profilePic;
        this.ratingIcon = ratingIcon;
        this.ratingScoreLabel = ratingScoreLabel;
        this.redCross = redCross;
        this.scheduleCommitmentCard = scheduleCommitmentCard;
        this.scheduleCommitmentCardContainer = scheduleCommitmentCardContainer;
        this.statsClarification = statsClarification;
        this.viewRatingsButton = viewRatingsButton;
    }

    /**
     * FragmentDriverIncentiveProgramSummaryBindingImpl stores the value, marks itself dirty and
     * schedules a rebind.
     */
    public abstract void setState(@Nullable DriverIncentiveProgramSummaryState State);

    @Nullable
    public DriverIncentiveProgramSummaryState getState() {
        return mState;
    }

    @NonNull
    public static FragmentDriverIncentiveProgramSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FragmentDriverIncentiveProgramSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToRoot false, so the inflated root is not attached to
        // any view group.
        return inflate(inflater, null);
    }
    @NonNull
    public static FragmentDriverIncentiveProgramSummaryBinding bind(@NonNull View view) {
        // Wraps an existing view hierarchy of this layout, with no binding component.
        return bind(view, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentDriverIncentiveProgramSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the summary layout into the given parent and returns its
        // binding, typed through the explicit generic argument.
        return ViewDataBinding.<FragmentDriverIncentiveProgramSummaryBinding>inflateInternal(inflater, R.layout.fragment_driver_incentive_program_summary, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentDriverIncentiveProgramSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, but with a null parent and no attachment.
        return ViewDataBinding.<FragmentDriverIncentiveProgramSummaryBinding>inflateInternal(inflater, R.layout.fragment_driver_incentive_program_summary, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentDriverIncentiveProgramSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, so the cast narrows it to this layout's
        // binding.
        return (FragmentDriverIncentiveProgramSummaryBinding)bind(component, view, R.layout.fragment_driver_incentive_program_summary);
    }
}
