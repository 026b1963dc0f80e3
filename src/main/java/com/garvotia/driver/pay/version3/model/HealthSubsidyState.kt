/*
 * Holds the values shown for a health subsidy screen, including request and error flags, status
 * strings, a list of levels and optional one-shot messages carrying an Intent or a navigation id.
 * It can be written to an Android Parcel and rebuilt from one. The secondary constructor must read
 * fields in exactly the order writeToParcel writes them, and the level list is stored as a count
 * followed by each level's own data. emptyState builds a placeholder from localized default
 * strings.
 */
package com.garvotia.driver.pay.version3.model

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

import com.garvotia.driver.R
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

data class HealthSubsidyState(
    val makingRequest: Boolean = false,
    val hasError: Boolean = false,
    val minHoursMetStatus: String,
    val proofOfInsuranceStatus: String,
    val activeHoursWorked: String,
    val levels: ArrayList<HealthSubsidyLevelState>,
    val disclaimer: String,
    val launchIntent: MviMessage<Intent>? = null,
    val navAction: MviMessage<Int>? = null
) : MviState, Parcelable {

    /**
     * Booleans come back from the ints 1 or 0 written below. The three status strings use !!
     * because writeToParcel always writes non-null values for them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        arrayListOf<HealthSubsidyLevelState>().apply {
            // This reads the count written by writeInt(levels.size). A count of 0 gives the empty
            // range 1..0, so no level is read, while a count of 2 reads two levels back to back
            // from the same parcel.
            val size = parcel.readInt()
            (1..size).forEach {
                add(HealthSubsidyLevelState.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readParcelable(HealthSubsidyState::class.java.classLoader),
        parcel.readParcelable(HealthSubsidyState::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (makingRequest) 1 else 0)
            writeInt(if (hasError) 1 else 0)
            writeString(minHoursMetStatus)
            writeString(proofOfInsuranceStatus)
            writeString(activeHoursWorked)
            writeInt(levels.size)
            // Each level is written inline, with no class-name marker, so reading must go through
            // HealthSubsidyLevelState.CREATOR rather than readParcelable.
            levels.forEach { it.writeToParcel(parcel, flags) }
            writeString(disclaimer)
            // writeParcelable records the class name ahead of the data, so a null message is
            // allowed and readParcelable returns null for it.
            writeParcelable(launchIntent, flags)
            writeParcelable(navAction, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HealthSubsidyState> = object : Parcelable.Creator<HealthSubsidyState> {
            override fun createFromParcel(parcel: Parcel): HealthSubsidyState {
                return HealthSubsidyState(parcel)
            }

            override fun newArray(size: Int): Array<HealthSubsidyState?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * activeHoursWorked starts at "0" and the disclaimer is empty. Two levels are created,
         * labelled from the level 1 and level 2 default strings.
         */
        fun emptyState(context: Context): HealthSubsidyState {
            return HealthSubsidyState(
                minHoursMetStatus = context.getString(R.string.prop_22_subsidy_min_hours_met_default),
                proofOfInsuranceStatus = context.getString(R.string.prop_22_subsidy_proof_of_insurance_default),
                activeHoursWorked = "0",
                levels = arrayListOf(HealthSubsidyLevelState.emptyState(context, context.getString(R.string.prop_22_subsidy_default_level_1_label)),
                        HealthSubsidyLevelState.emptyState(context, context.getString(R.string.prop_22_subsidy_default_level_2_label))),
                disclaimer = "")
        }
    }
}
