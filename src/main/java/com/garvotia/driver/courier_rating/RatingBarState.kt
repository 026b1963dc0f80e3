package com.garvotia.driver.courier_rating

import android.os.Parcel
import android.os.Parcelable

/**
 * The fill values built for this class are fractions of 1, so 0.428 fills about 43% of the bar.
 */
data class RatingBarState(
    val numberOfStars: Int, // The number of stars of the rating bar i.e. 1 star, 2 stars, 3 stars, etc.
    val numberOfRatings: Int, // The number of ratings for this number of star i.e. 5 star rating with 3 ratings
    val barFillPercentage: Float, // The percent of the bar that needs to be filled

): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RatingBarState> {
            override fun createFromParcel(parcel: Parcel): RatingBarState {
                return RatingBarState(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<RatingBarState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out as stars, ratings, then fill, the exact order createFromParcel reads them
     * back, so the two must stay in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(numberOfStars)
        dest.writeInt(numberOfRatings)
        dest.writeFloat(barFillPercentage)
    }
}
