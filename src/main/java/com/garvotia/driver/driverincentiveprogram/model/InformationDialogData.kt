/*
 * Carries a tier and preformatted schedule strings for an information dialog, written to a Parcel
 * by hand. writeToParcel and CREATOR must keep the same field order: a presence flag with the tier
 * name, then the time, then the day.
 */
package com.garvotia.driver.driverincentiveprogram.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.api.incentives.model.Tier

data class InformationDialogData(
    val level: Tier?,
    val formattedScheduleTime: String?,
    val formattedScheduleDay: String?
) : Parcelable {
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes flag 1 and then the enum name, or only flag 0 when level is null. The reader
        // checks this flag to decide whether a name follows.
        level?.run { dest.writeInt(1); dest.writeString(name) } ?: dest.writeInt(0)
        dest.writeString(formattedScheduleTime)
        dest.writeString(formattedScheduleDay)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InformationDialogData> =
            object : Parcelable.Creator<InformationDialogData> {
                override fun createFromParcel(parcel: Parcel): InformationDialogData {
                    // Named arguments are evaluated in source order, which matches the write
                    // order. Tier.valueOf throws if the stored name matches no constant.
                    return InformationDialogData(
                        level = if (parcel.readInt() == 0) null else Tier.valueOf(parcel.readString()!!),
                        formattedScheduleTime = parcel.readString(),
                        formattedScheduleDay = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<InformationDialogData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
