/*
 * Describes what the rating screen renders: a header, a per-star breakdown and a flag marking the
 * screen inactive. Hand-written parceling stores them in that order, with the flag as an int, and
 * CREATOR reads them back the same way. createDummyState builds sample states for a normal, error
 * or empty screen and derives the inactive flag from the case requested.
 */
package com.garvotia.driver.courier_rating

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.ComposeUiState
import kotlinx.parcelize.parcelableCreator

data class CourierRatingUiState(
    val header: CourierRatingHeaderState = CourierRatingHeaderState(),
    val breakdown: CourierRatingBreakdownState = CourierRatingBreakdownState(),
    val isInactiveState: Boolean = false,
    ): ComposeUiState, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the parcel format, so CREATOR must read the same three values in the
     * same sequence, or every later read will be misaligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        header.writeToParcel(dest, flags)
        breakdown.writeToParcel(dest, flags)
        dest.writeInt(if (isInactiveState) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CourierRatingUiState> {
            // Hands the header and breakdown to parcelize-generated creators, then decodes the
            // flag, so any non-zero int, such as the 1 written for true, becomes true.
            override fun createFromParcel(parcel: Parcel): CourierRatingUiState {
                return CourierRatingUiState(
                    parcelableCreator<CourierRatingHeaderState>().createFromParcel(parcel),
                    parcelableCreator<CourierRatingBreakdownState>().createFromParcel(parcel),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CourierRatingUiState?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Both flags default to false, which gives the populated sample; passing both as true
         * yields the error header, because the when below checks isErrorState first.
         */
        fun createDummyState(
            isErrorState: Boolean = false,
            isEmptyState: Boolean = false
        ): CourierRatingUiState {
            // In the populated case the star slots add up to five, with 3 filled, one half star
            // and 1 empty for a 3.6 rating; both other cases show 0 filled and 5 empty.
            val header = when {
                isErrorState -> CourierRatingHeaderState(
                    lastUpdatedDate = null,
                    rating = "0.0",
                    filledStarsCount = 0,
                    emptyStarsCount = 5,
                    numberOfReviews = 0,
                    errorData = CourierRatingHeaderState.ErrorData(
                        title = "Cannot show rating at this time",
                        body = "There seems to be a connection error right now. Please try again later.",
                    )
                )
                // Builds the same zeroed header as the error case and differs only in the body
                // text of its error data.
                isEmptyState -> CourierRatingHeaderState(
                    lastUpdatedDate = null,
                    rating = "0.0",
                    filledStarsCount = 0,
                    emptyStarsCount = 5,
                    numberOfReviews = 0,
                    errorData = CourierRatingHeaderState.ErrorData(
                        title = "Cannot show rating at this time",
                        body = "Please complete more deliveries to see ratings information.",
                    )
                )
                else -> CourierRatingHeaderState(
                    rating = "3.6",
                    filledStarsCount = 3,
                    showHalfStar = true,
                    emptyStarsCount = 1,
                    numberOfReviews = 59,
                    lastUpdatedDate = "1/27/2025",
                    errorData = null
                )
            }

            // The realistic bars appear only when neither flag is set; either flag switches to the
            // placeholder list below.
            val breakdown = if (!isErrorState && !isEmptyState) {
                CourierRatingBreakdownState(
                    ratingBars = listOf(
                        RatingBarState(numberOfStars = 5, numberOfRatings = 30, barFillPercentage = 0.2855F),
                        RatingBarState(numberOfStars = 4, numberOfRatings = 45, barFillPercentage = 0.428F),
                        RatingBarState(numberOfStars = 3, numberOfRatings = 20, barFillPercentage = 0.19F),
                        RatingBarState(numberOfStars = 2, numberOfRatings = 5, barFillPercentage = 0.0475F),
                        RatingBarState(numberOfStars = 1, numberOfRatings = 5, barFillPercentage = 0.0475F)
                    )
                )
            } else {
                // The placeholder bars run from 5 stars down to 1, each with zero ratings and a
                // small 0.04 fill.
                CourierRatingBreakdownState(
                    ratingBars = listOf(5, 4, 3, 2, 1).map { starCount ->
                        RatingBarState(
                            numberOfStars = starCount,
                            numberOfRatings = 0,
                            barFillPercentage = 0.04F
                        )
                    }
                )
            }

            // The screen is marked inactive whenever either dummy flag was requested, so the error
            // and empty cases share this flag.
            return CourierRatingUiState(header, breakdown, isErrorState || isEmptyState)
        }
    }
}
