/*
 * Holds the immutable state of the driver incentive program summary screen, along with static
 * helpers that turn an error state or a tier into view visibility, text, icon and padding. The
 * helpers are `@JvmStatic`, so Java-side callers can use them as static methods on the class.
 * `writeToParcel` writes the fields in a fixed order, and `CREATOR` reads them back in exactly
 * that order. Nullable enums are encoded as an int presence flag followed by the enum name.
 * `buildErrorState` produces a state where everything except the error keeps its default.
 */
package com.garvotia.driver.driverincentiveprogram.model

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.garvotia.api.incentives.model.Tier
import com.garvotia.api.incentives.model.Tier.ENTRY
import com.garvotia.api.incentives.model.Tier.PARTNER
import com.garvotia.api.incentives.model.Tier.PREMIER
import com.garvotia.api.incentives.model.Tier.PRO
import com.garvotia.api.incentives.model.Tier.RESET
import com.garvotia.driver.R
import com.garvotia.driver.driverincentiveprogram.model.enums.DriverIncentiveProgramErrorStates
import com.garvotia.driver.driverincentiveprogram.model.enums.DriverIncentiveProgramErrorStates.BACKEND_ERROR
import com.garvotia.driver.driverincentiveprogram.model.enums.DriverIncentiveProgramErrorStates.CONNECTION_ERROR
import com.garvotia.driver.driverincentiveprogram.model.enums.DriverIncentiveProgramErrorStates.NO_ERROR
import com.garvotia.driver.driverincentiveprogram.model.enums.DriverIncentiveProgramErrorStates.UNKNOWN_ERROR
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

/**
 * Every property has a default, so `DriverIncentiveProgramSummaryState()` is an empty,
 * non-fetching state, and `copy()` can change single fields.
 */
data class DriverIncentiveProgramSummaryState(
    val driverImageUrl: String? = null,
    val driverIncentiveTier: Tier? = null,
    val nextUpdateText: String? = null,
    val topLabel: String? = null,
    val topCopy: String? = null,
    val offerCommitmentCardState: DriverIncentiveCardState = DriverIncentiveCardState(),
    val onTimeToMerchantCardState: DriverIncentiveCardState = DriverIncentiveCardState(),
    val scheduleCommitmentCardState: DriverIncentiveCardState = DriverIncentiveCardState(),
    val screenTitle: MviMessage<String>? = null,
    val informationDialogMessage: MviMessage<InformationDialogData>? = null,
    val errorState: DriverIncentiveProgramErrorStates? = null,
    val isFetching: Boolean = false,
    val showCourierRating: Boolean = false,
    val courierRatingScore: String? = null
) : MviState {
    companion object {
        @JvmStatic
        fun bindErrorModalVisible(view: View, errorState: DriverIncentiveProgramErrorStates?) {
            // Both null and `NO_ERROR` hide the modal. Any other error value shows it.
            when (errorState) {
                null,
                NO_ERROR -> view.visibility = View.GONE
                else -> view.visibility = View.VISIBLE
            }
        }

        @JvmStatic
        fun bindErrorModalTitle(textView: TextView, errorState: DriverIncentiveProgramErrorStates?) {
            // All three listed errors share one title. Null and `NO_ERROR` set the text to an
            // empty string rather than hiding the view.
            textView.text = when (errorState) {
                UNKNOWN_ERROR,
                BACKEND_ERROR,
                CONNECTION_ERROR -> {
                    textView.resources.getString(R.string.program_level_error_modal_title)
                }
                else -> ""
            }
        }

        @JvmStatic
        fun bindErrorModalBody(textView: TextView, errorState: DriverIncentiveProgramErrorStates?) {
            // Only `CONNECTION_ERROR` has a body text. For `BACKEND_ERROR` and `UNKNOWN_ERROR` the
            // body view is hidden while the title still shows.
            val errorText = when (errorState) {
                CONNECTION_ERROR -> textView.resources.getString(R.string.program_level_error_modal_body_no_network)
                else -> null
            }
            // The `let` lambda ends in an assignment and so returns `Unit`, which is non-null. The
            // `run` branch therefore executes only when `errorText` is null.
            errorText?.let {
                textView.visibility = View.VISIBLE
                textView.text = it
            } ?: run { textView.visibility = View.GONE }
        }

        @JvmStatic
        fun bindLevelText(badge: MaterialButton, level: Tier?) {
            val res = badge.resources
            // The `else` branch covers null and any `Tier` value not listed, giving an empty name.
            val tierLevel = when (level) {
                ENTRY -> res.getString(R.string.dip_entry)
                PREMIER -> res.getString(R.string.dip_premier)
                PRO -> res.getString(R.string.dip_pro)
                PARTNER -> res.getString(R.string.dip_partner)
                RESET -> res.getString(R.string.dip_reset)
                else -> ""
            }

            // A blank name is left as is instead of being formatted into the level label. For
            // example, `PRO` yields `dip_level_label` filled with the `dip_pro` string.
            badge.text = if (tierLevel.isNotBlank()) {
                res.getString(R.string.dip_level_label, tierLevel)
            } else {
                tierLevel
            }

            // Only a null tier gets the exclamation icon with zero icon padding and `spacing_2`
            // side padding. Every non-null tier, even one that got an empty label, gets the info
            // icon and large badge padding. Top and bottom padding are always kept.
            when (level) {
                null -> {
                    badge.setIconResource(R.drawable.cookbook_icon_exclamation)
                    badge.iconPadding = res.getDimensionPixelSize(R.dimen.cookbook_dimension_0)
                    badge.setPaddingRelative(
                        res.getDimensionPixelSize(R.dimen.cookbook_spacing_2),
                        badge.paddingTop,
                        res.getDimensionPixelSize(R.dimen.cookbook_spacing_2),
                        badge.paddingBottom
                    )
                }
                else -> {
                    badge.setIconResource(R.drawable.cookbook_icon_info)
                    badge.iconPadding = res.getDimensionPixelSize(R.dimen.cookbook_spacing_2)
                    badge.setPaddingRelative(
                        res.getDimensionPixelSize(R.dimen.cookbook_badge_large_padding),
                        badge.paddingTop,
                        res.getDimensionPixelSize(R.dimen.cookbook_badge_large_padding),
                        badge.paddingBottom
                    )
                }
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DriverIncentiveProgramSummaryState> =
            object : Parcelable.Creator<DriverIncentiveProgramSummaryState> {
                // Reads must mirror `writeToParcel` one for one. A field added to one side without
                // the other shifts every later read. `valueOf` throws if the parcel holds a name
                // that the enum does not contain.
                override fun createFromParcel(pc: Parcel): DriverIncentiveProgramSummaryState =
                    DriverIncentiveProgramSummaryState(
                        pc.readString(),
                        if (pc.readInt() != 0) Tier.valueOf(pc.readString()) else null,
                        pc.readString(),
                        pc.readString(),
                        pc.readString(),
                        DriverIncentiveCardState.CREATOR.createFromParcel(pc),
                        DriverIncentiveCardState.CREATOR.createFromParcel(pc),
                        DriverIncentiveCardState.CREATOR.createFromParcel(pc),
                        pc.readParcelable(DriverIncentiveProgramSummaryState::class.java.classLoader),
                        pc.readParcelable(DriverIncentiveProgramSummaryState::class.java.classLoader),
                        if (pc.readInt() != 0) DriverIncentiveProgramErrorStates.valueOf(pc.readString()) else null,
                        pc.readInt() != 0,
                        pc.readInt() != 0,
                        pc.readString()
                    )

                // Returns an array whose slots are all null, as `Parcelable.Creator` expects.
                override fun newArray(size: Int): Array<DriverIncentiveProgramSummaryState?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * All other fields keep their defaults, so `isFetching` is false and all text is null.
         */
        fun buildErrorState(errorState: DriverIncentiveProgramErrorStates): DriverIncentiveProgramSummaryState {
            return DriverIncentiveProgramSummaryState(errorState = errorState)
        }
    }

    /**
     * Zero declares no file descriptors among the parceled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(driverImageUrl)
        // Presence flag first, then the enum name when present
        if (driverIncentiveTier == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(driverIncentiveTier.name)
        }
        dest.writeString(nextUpdateText)
        dest.writeString(topLabel)
        dest.writeString(topCopy)
        // Card states are written inline without a class name, which is why they are read back
        // directly through `DriverIncentiveCardState.CREATOR`.
        offerCommitmentCardState.writeToParcel(dest, flags)
        onTimeToMerchantCardState.writeToParcel(dest, flags)
        scheduleCommitmentCardState.writeToParcel(dest, flags)
        // `writeParcelable` records the class and handles null, and the reader resolves it with
        // this class's loader.
        dest.writeParcelable(screenTitle, flags)
        dest.writeParcelable(informationDialogMessage, flags)
        if (errorState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(errorState.name)
        }
        // Booleans are stored as 1 or 0 and read back as `!= 0`.
        dest.writeInt(if (isFetching) 1 else 0)
        dest.writeInt(if (showCourierRating) 1 else 0)
        dest.writeString(courierRatingScore)
    }
}
