/*
 * Holds the state of the detail screen for one feature toggle and makes it Parcelable by hand.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order: four strings, the
 * metadata count and its key/value pairs, the isV2 int, a presence int for the nullable Boolean
 * and then its value, two strings, and the UUID as a Serializable. empty() builds a placeholder
 * state.
 */
package com.garvotia.driver.neon.account.screens.debug.featureToggleDetails

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.ComposeUiState

import java.util.UUID

data class FeatureToggleDetailUiState(
    val toggleName: String,
    val className: String,
    val key: String,
    val tag: String,
    var metadata: HashMap<String, String>,
    val isV2: Boolean,
    val isV2AssignedTOCO: Boolean? = null,
    val v2Expires: String,
    val v2Purpose: String,

    // random by default, so two states with otherwise equal fields still compare unequal
    val updateFlag: java.util.UUID = java.util.UUID.randomUUID()
) : ComposeUiState, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(toggleName)
        parcel.writeString(className)
        parcel.writeString(key)
        parcel.writeString(tag)
        // The size goes first so that the reader knows how many key/value pairs follow.
        parcel.writeInt(metadata.size)
        metadata.forEach { (k, v) ->
            parcel.writeString(k)
            parcel.writeString(v)
        }
        parcel.writeInt(if (isV2) 1 else 0)
        // The nullable Boolean takes one or two ints: null writes 0, and false writes 1 then 0.
        if (isV2AssignedTOCO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isV2AssignedTOCO) 1 else 0)
        }
        parcel.writeString(v2Expires)
        parcel.writeString(v2Purpose)
        parcel.writeSerializable(updateFlag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * isV2AssignedTOCO is false here, not null, and each call gets a new random updateFlag.
         */
        fun empty() = FeatureToggleDetailUiState("", "", "DEFAULT", "DEFAULT",
            hashMapOf(), false, false, "", "")

        @JvmField
        val CREATOR: Parcelable.Creator<FeatureToggleDetailUiState> = object : Parcelable.Creator<FeatureToggleDetailUiState> {
            override fun createFromParcel(parcel: Parcel): FeatureToggleDetailUiState {
                val toggleName = parcel.readString()!!
                val className = parcel.readString()!!
                val key = parcel.readString()!!
                val tag = parcel.readString()!!
                val metaSize = parcel.readInt()
                val metadata = HashMap<String, String>(metaSize).apply {
                    for (i in 0.until(metaSize)) {
                        // A key or value that reads back as null is stored as an empty string.
                        put(parcel.readString().orEmpty(), parcel.readString().orEmpty())
                    }
                }
                val isV2 = parcel.readInt() != 0
                // The second int is read only when the presence int is nonzero, which mirrors
                // writeToParcel.
                val isAssignedTOCO = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val v2Expires = parcel.readString()!!
                val v2Purpose = parcel.readString()!!
                // The cast is needed because readSerializable returns a general Serializable.
                val updateFlag = parcel.readSerializable() as java.util.UUID
                return FeatureToggleDetailUiState(toggleName, className, key, tag, metadata, isV2, isAssignedTOCO, v2Expires, v2Purpose, updateFlag)
            }

            override fun newArray(size: Int): Array<FeatureToggleDetailUiState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
