/*
 * Tracks which stage of the home address edit flow to show, plus one field error, and carries both
 * across a Parcel as their enum names. writeToParcel writes stage then error, and the Parcel
 * constructor reads them back in that same order. The companion holds a preset instance for each
 * stage, all with error NONE, along with the CREATOR that rebuilds instances.
 */
package com.garvotia.driver.settings.editaddress

import android.os.Parcel
import android.os.Parcelable

data class EditHomeAddressData(
        val stage: Stage = EditHomeAddressData.Stage.EDIT,
        val error: Error = Error.NONE
) : Parcelable {

    constructor(stage: Stage) : this(stage, Error.NONE)

    /**
     * A null string falls back to EDIT or NONE, but a name that matches no constant makes valueOf
     * throw.
     */
    constructor(parcel: Parcel) : this(
            EditHomeAddressData.Stage.valueOf(parcel.readString() ?: Stage.EDIT.name),
            Error.valueOf(parcel.readString() ?: Error.NONE.name)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stage.name)
        parcel.writeString(error.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Each preset uses the one-argument constructor, so its error is NONE.
         */
        val starting = EditHomeAddressData(Stage.EDIT)
        val verification = EditHomeAddressData(Stage.VERIFICATION)
        val successful_verification = EditHomeAddressData(Stage.SUCCESSFUL_VERIFICATION)
        val success = EditHomeAddressData(Stage.SUCCESS)

        @JvmField
        val CREATOR = object : Parcelable.Creator<EditHomeAddressData> {
            override fun createFromParcel(parcel: Parcel): EditHomeAddressData {
                return EditHomeAddressData(parcel)
            }

            override fun newArray(size: Int): Array<EditHomeAddressData?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class Stage {
        EDIT,
        SUCCESS,
        VERIFICATION,
        SUCCESSFUL_VERIFICATION
    }
    enum class Error{
        CITY_WRONG_FORMAT,
        CITY_EMPTY_FIELD,
        CITY_NO_ERROR,
        STREET_EMPTY_FIELD,
        STREET_NO_ERROR,
        ZIP_EMPTY_FIELD,
        ZIP_WRONG_FORMAT,
        ZIP_NO_ERROR,
        NONE
    }
}
