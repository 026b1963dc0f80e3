/*
 * Parcelable snapshot of the courier rating header's display values, so it can be written to a
 * Parcel; defaults describe an empty "0.0" rating.
 */
package com.garvotia.driver.courier_rating

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourierRatingHeaderState(
    val lastUpdatedDate: String? = null,
    val rating: String = "0.0",
    val filledStarsCount: Int = 0,
    val showHalfStar: Boolean = false,
    val emptyStarsCount: Int = 0,
    val numberOfReviews: Int = 0,
    val errorData: ErrorData? = null,
) : Parcelable {

    /**
     * Must itself be Parcelable so the enclosing state can parcel this field.
     */
    @Parcelize
    data class ErrorData(
        val title: String,
        val body: String
    ) : Parcelable
}
