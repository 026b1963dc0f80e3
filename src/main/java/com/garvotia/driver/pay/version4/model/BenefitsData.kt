/*
 * Bundles an optional healthcare subsidy and an optional active delivery time for parceling,
 * writing an int flag before each field, 0 for null and 1 for present, followed by the nested
 * object's own payload.
 */
package com.garvotia.driver.pay.version4.model

import android.os.Parcel
import android.os.Parcelable

data class BenefitsData(
    val healthcareSubsidy: HealthcareSubsidyData? = null,
    val activeDeliveryTime: ActiveDeliveryTimeData? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.run {
            // Example: a null subsidy and a present delivery time write 0, 1, then two strings;
            // reading the 0 here skips straight to the next flag.
            if (readInt() == 0) { null } else { HealthcareSubsidyData.CREATOR.createFromParcel(parcel) }
        },
        parcel.run {
            if (readInt() == 0) { null } else { ActiveDeliveryTimeData.CREATOR.createFromParcel(parcel) }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (healthcareSubsidy == null) { writeInt(0) } else {
            writeInt(1)
            healthcareSubsidy.writeToParcel(dest, flags)
        }

        if (activeDeliveryTime == null) { writeInt(0) } else {
            writeInt(1)
            activeDeliveryTime.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BenefitsData> {
        override fun createFromParcel(parcel: Parcel): BenefitsData {
            return BenefitsData(parcel)
        }

        override fun newArray(size: Int): Array<BenefitsData?> {
            return arrayOfNulls(size)
        }
    }
}
