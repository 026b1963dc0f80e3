/*
 * Top-level pay details: a total amount plus a nullable list of sections. The parcel holds the
 * total, a presence flag, a count, and then each section written inline by PayDetailSection.
 * createFromParcel mirrors that order exactly, so changing one side alone misreads everything
 * after the change.
 */
package com.garvotia.api.earnings.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PayDetails(
    @SerializedName("total_amount") val totalAmount: Int,
    @SerializedName("details") val _details: List<PayDetailSection>?
) : Parcelable {

    /**
     * Returns an empty list whenever _details is null.
     */
    val details: List<PayDetailSection>
        get() = _details ?: emptyList()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(totalAmount)
        // Presence flag, then the size and each section
        if (_details == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        // The count tells the reader how many sections to read, since sections follow each other
        // with no separator.
        dest.writeInt(_details.size)
        for (section in _details) {
            section.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayDetails> = object : Parcelable.Creator<PayDetails> {
            override fun createFromParcel(source: Parcel): PayDetails {
                val totalAmount = source.readInt()
                // For example, a parcel written as 500, 1, 2, then two sections reads back as a
                // total of 500 with two sections. A parcel written as 500, 0 reads back as a total
                // of 500 with null details.
                val sections = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    ArrayList<PayDetailSection>(size).apply {
                        repeat(size) { add(PayDetailSection.CREATOR.createFromParcel(source)) }
                    }
                }
                return PayDetails(totalAmount, sections)
            }

            override fun newArray(size: Int): Array<PayDetails?> = arrayOfNulls(size)
        }
    }
}
