/*
 * Named stages of the closed-restaurant flow, covering the picked reason, photo handling, valid
 * input and the submission outcome. Each stage is parcelled by its constant name.
 */
package com.garvotia.driver.tasks.closed_restaurant.model

import android.os.Parcel
import android.os.Parcelable

enum class Stage: Parcelable {
    REASON_PICKED,
    NEW_PHOTO_LOADED,
    REMOVE_PHOTO,
    ALL_INPUT_DATA_VALID,
    ERROR_SUBMITTING_FLAW,
    FLAW_CREATION_SUCCESS
    ;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Stage> {
        override fun createFromParcel(parcel: Parcel): Stage {
            // This reverses writeToParcel, and a renamed constant makes valueOf throw when reading
            // older parcels.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Stage?> {
            return arrayOfNulls(size)
        }
    }

}
