/*
 * Lists the stages a meal checklist can be in and makes them Parcelable by writing each constant's
 * name.
 */
package com.garvotia.driver.tasks.sgo.model

import android.os.Parcel
import android.os.Parcelable

enum class MealChecklistStage : Parcelable {
    INIT_FAILURE,
    INIT_SUCCESS,
    GOT_ORDER_SUCCESS,
    GOT_ORDER_IN_PROGRESS,
    GOT_ORDER_FAILURE,
    CHANGE_HEADER_TEXT;

    /**
     * Only the name is written, so reading depends on the constant names being the same on both
     * sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MealChecklistStage> {
            override fun createFromParcel(parcel: Parcel): MealChecklistStage {
                // A null string fails at the !! and an unknown name makes valueOf throw, for
                // example after a stage is renamed.
                return MealChecklistStage.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MealChecklistStage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
