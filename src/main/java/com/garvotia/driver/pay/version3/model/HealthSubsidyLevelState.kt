/*
 * Holds the text, fill fraction and resolved bar color for one subsidy level, parcelled as
 * strings, a float and an int in declaration order. Its fields are var, so a state can be edited
 * after construction. The companion supplies the Parcelable creator and helpers that build display
 * strings from resources, an all-zero placeholder state and a US-dollar rate string.
 */
package com.garvotia.driver.pay.version3.model

import android.content.Context
import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable

import androidx.core.content.ContextCompat

import com.garvotia.driver.R

import java.text.NumberFormat
import java.util.Locale

data class HealthSubsidyLevelState(
    var label: String,
    var rate: String,
    var fillText: String,
    var fillPercent: Float,
    var captionText: String,
    var remainingText: String,
    var barFillColor: Int
) : Parcelable {
    /**
     * Each readString is forced non-null, matching the non-null String fields that writeToParcel
     * always writes.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(rate)
        parcel.writeString(fillText)
        parcel.writeFloat(fillPercent)
        parcel.writeString(captionText)
        parcel.writeString(remainingText)
        parcel.writeInt(barFillColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HealthSubsidyLevelState> = object : Parcelable.Creator<HealthSubsidyLevelState> {
            override fun createFromParcel(parcel: Parcel): HealthSubsidyLevelState {
                return HealthSubsidyLevelState(parcel)
            }

            override fun newArray(size: Int): Array<HealthSubsidyLevelState?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * For example, percentFilled 100 or more gives the completed string, while percentFilled
         * 40 with hours 12 gives "12".
         */
        fun getFillText(resources: Resources, hours: Int, percentFilled: Int): String = when {
            percentFilled >= 100 -> resources.getString(R.string.prop_22_subsidy_completed_text)
            else -> hours.toString()
        }

        /**
         * Engaged hours are capped at the required hours: engaged 25 with required 20 passes 20
         * and 20 to the format string.
         */
        fun getLevelCaptionText(resources: Resources, engagedHours: Int, requiredHours: Int): String = resources.getString(
            R.string.prop_22_subsidy_progress_text,
            if (engagedHours > requiredHours) requiredHours else engagedHours,
            requiredHours
        )

        /**
         * Builds a level with every count at zero: fill text "0", a caption of 0 of 0, zero
         * remaining hours and an empty rate.
         */
        fun emptyState(context: Context, label: String): HealthSubsidyLevelState {
            val resources = context.resources
            val hours = 0
            // barFillColor receives a resolved color value from ContextCompat.getColor, not a
            // resource id.
            return HealthSubsidyLevelState(
                label = label,
                rate = "",
                fillText = hours.toString(),
                fillPercent = 0f,
                captionText = getLevelCaptionText(resources = resources, engagedHours = hours, requiredHours = hours),
                remainingText = context.getString(R.string.prop_22_subsidy_remaining_hours, hours),
                barFillColor = ContextCompat.getColor(context, R.color.cookbook_interactive_normal)
            )
        }

        /**
         * The rate is treated as hundredths: 1250 becomes 12.5 and formats as "$12.50".
         */
        fun formatRate(rate: Int): String {
            return NumberFormat.getCurrencyInstance(Locale.US).format(rate / 100.0)
        }
    }
}
