/*
 * Holds a ratings summary that Gson fills from snake_case JSON keys and that implements Parcelable
 * by hand. writeToParcel and each CREATOR must walk the fields in the same order. Each nullable
 * scalar is written as an int flag, 0 for null and 1 followed by the value. Each list is written
 * as its size followed by every element in turn. Adding, removing or reordering a field means
 * changing the writer and the reader together, or later reads shift onto the wrong bytes.
 */
package com.garvotia.api.incentives.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so an instance built with no arguments has null scalars and three
 * empty lists.
 */
data class CourierRatings(
        @SerializedName("generated_at_time") val generatedAtTime: String? = null,
        @SerializedName("average_rating") val averageRating: Float? = null,
        @SerializedName("total_ratings") val totalRatings: Int? = null,
        @SerializedName("total_diner_ratings") val totalDinerRatings: Int? = null,
        @SerializedName("total_merchant_ratings") val totalMerchantRatings: Int? = null,
        @SerializedName("ratings_breakdown_total") val ratingsBreakdownTotal: List<RatingsBreakdown> = emptyList(),
        @SerializedName("ratings_breakdown_diner") val ratingsBreakdownDiner: List<RatingsBreakdown> = emptyList(),
        @SerializedName("ratings_breakdown_merchant") val ratingsBreakdownMerchant: List<RatingsBreakdown> = emptyList()
) : Parcelable {

    /**
     * Only the average and the total count decide validity. The diner and merchant totals and the
     * breakdown lists are not checked, so empty breakdowns still pass.
     */
    fun isValid() : Boolean{
        return averageRating != null && totalRatings != null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(generatedAtTime)
            // For example, an averageRating of 4.5 writes 1 and then 4.5f. A null writes only 0,
            // and the reader then skips readFloat.
            if (averageRating == null) writeInt(0) else {
                writeInt(1)
                writeFloat(averageRating)
            }
            if (totalRatings == null) writeInt(0) else {
                writeInt(1)
                writeInt(totalRatings)
            }
            if (totalDinerRatings == null) writeInt(0) else {
                writeInt(1)
                writeInt(totalDinerRatings)
            }
            if (totalMerchantRatings == null) writeInt(0) else {
                writeInt(1)
                writeInt(totalMerchantRatings)
            }
            // A list of two breakdowns writes 2 and then each breakdown's own fields inline. An
            // empty list writes only 0.
            writeInt(ratingsBreakdownTotal.size)
            ratingsBreakdownTotal.forEach { it.writeToParcel(dest, flags) }
            writeInt(ratingsBreakdownDiner.size)
            ratingsBreakdownDiner.forEach { it.writeToParcel(dest, flags) }
            writeInt(ratingsBreakdownMerchant.size)
            ratingsBreakdownMerchant.forEach { it.writeToParcel(dest, flags) }
        }
    }

    /**
     * One row of a breakdown: the rating value, how many ratings it got and its share of the
     * group. The two counts default to 0, not null.
     */
    data class RatingsBreakdown(
            @SerializedName("rating") val rating: Int,
            @SerializedName("total_ratings") val totalRatings: Int? = 0,
            @SerializedName("percentage_of_group") val percentageOfGroup: Float? = 0f
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * rating is non-null, so it is written with no flag, while the two optional fields use the
         * same 0/1 flag scheme as the outer class.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(rating)
            if (totalRatings == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(totalRatings)
            }
            if (percentageOfGroup == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeFloat(percentageOfGroup)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<RatingsBreakdown> = object : Parcelable.Creator<RatingsBreakdown> {
                // Kotlin evaluates the arguments left to right, so each flag read comes right
                // before the value it guards, matching the write order.
                override fun createFromParcel(source: Parcel): RatingsBreakdown {
                    return RatingsBreakdown(
                            source.readInt(),
                            if (source.readInt() == 0) null else source.readInt(),
                            if (source.readInt() == 0) null else source.readFloat())
                }

                override fun newArray(size: Int): Array<RatingsBreakdown?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CourierRatings> = object : Parcelable.Creator<CourierRatings> {
            // The five scalars are read first, then the total, diner and merchant lists, mirroring
            // writeToParcel.
            override fun createFromParcel(source: Parcel): CourierRatings {
                return CourierRatings(
                        source.readString(),
                        if (source.readInt() == 0) null else source.readFloat(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        calculateForm(source),
                        calculateForm(source),
                        calculateForm(source))
            }

            // Reads a size-prefixed list of breakdowns
            fun calculateForm(source: Parcel): List<RatingsBreakdown> {
                val size = source.readInt()
                // The size read from the parcel is used as the initial capacity. A size of 0 gives
                // an empty list and skips the loop.
                val doABarrelRoll = ArrayList<RatingsBreakdown>(size)
                // Each pass consumes exactly one breakdown's worth of data, which leaves the
                // parcel positioned at the next list's size.
                for (it in 0 until size) {
                    doABarrelRoll.add(RatingsBreakdown.CREATOR.createFromParcel(source))
                }
                return doABarrelRoll
            }

            // Returns an array of nulls that the Parcelable machinery fills when it reads arrays
            // of this type.
            override fun newArray(size: Int): Array<CourierRatings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
