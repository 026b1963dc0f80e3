/*
 * Enumerates reasons a delivery can't be completed, each paired with a string resource for
 * display, and makes them Parcelable by writing the constant's name and rebuilding it with
 * valueOf. The resource id is not written to the parcel, because the decoded constant already
 * carries it.
 */
package com.garvotia.driver.helpers

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.garvotia.driver.R

enum class CantDeliverIssue(@StringRes val displayStringResource: Int) : Parcelable {
    DISTANCE_IS_TOO_FAR(displayStringResource = R.string.problem_reason_too_far),
    EQUIPMENT(displayStringResource = R.string.problem_reason_equipment),
    TOO_LOW(displayStringResource = R.string.problem_reason_too_low),
    TOO_MANY(displayStringResource = R.string.problem_reason_too_many),
    /**
     * This exact spelling is what goes into parcels, so changing it stops parcels written with it
     * from decoding.
     */
    VEHICILE_ISSUES(displayStringResource = R.string.problem_reason_vehicle),
    TAKING_TOO_LONG(displayStringResource = R.string.problem_reason_taking_too_long),
    SOMETHING_ELSE(displayStringResource = R.string.problem_reason_something_else),
    INACCESSIBLE(displayStringResource = R.string.problem_reason_inaccessible),
    UNFORESEEN_OBSTACLE(displayStringResource = R.string.problem_reason_unforeseen_obstacle),
    SEXUAL_HARASSMENT_OR_DISCRIMINATION(displayStringResource = R.string.problem_reason_sexual_harassment_or_discrimination),
    SUBSTANTIALLY_INCORRECT_ESTIMATES(displayStringResource = R.string.problem_reason_substantially_incorrect_info),
    /**
     * Shares its display string with VEHICILE_ISSUES, so both show the same text but stay distinct
     * when compared or parceled.
     */
    VEHICLE_ISSUES_COMPLIANCE(displayStringResource = R.string.problem_reason_vehicle),
    TOO_LARGE(displayStringResource = R.string.problem_reason_too_large),
    UNSEALED_HAZARD(displayStringResource = R.string.problem_reason_unsealed_hazard),
    UNSAFE(displayStringResource = R.string.problem_reason_unsafe) ;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR: Parcelable.Creator<CantDeliverIssue> {
        override fun createFromParcel(parcel: Parcel): CantDeliverIssue {
            // A null string fails at !!, and a name matching no constant makes valueOf throw
            // IllegalArgumentException.
            return CantDeliverIssue.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CantDeliverIssue?> {
            return arrayOfNulls(size)
        }
    }
}
