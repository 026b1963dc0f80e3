/*
 * Holds the rating bars for a courier's rating breakdown, empty by default, as Parcelable state.
 */
package com.garvotia.driver.courier_rating

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourierRatingBreakdownState(
    val ratingBars: List<RatingBarState> = emptyList()
) : Parcelable
