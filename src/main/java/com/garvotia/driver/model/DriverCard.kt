/*
 * Holds one driver card record that Gson maps from snake_case JSON keys, Android passes between
 * components as a Parcelable, and toJson turns back into JSON. The parcel write and read sides
 * must list the seven fields in the same order, with cardState carried as its enum name.
 */
package com.garvotia.driver.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class DriverCard(
    @SerializedName("card_id")
    var cardId: String,
    var vendor: String?,
    @SerializedName("created_date")
    var createDate: String,
    @SerializedName("updated_date")
    var updatedDate: String,
    @SerializedName("expiration_date")
    var expirationDate: String,
    @SerializedName("card_display_name")
    var cardDisplayName: String,
    @SerializedName("card_state")
    var cardState: CardState
) : Parcelable {

    /**
     * Gives empty strings and NO_ASSOCIATED_CARD; vendor becomes an empty string here, not null.
     */
    constructor(): this("", "", "", "",
        "", "", CardState.NO_ASSOCIATED_CARD)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.cardId)
        parcel.writeString(this.vendor)
        parcel.writeString(this.createDate)
        parcel.writeString(this.updatedDate)
        parcel.writeString(this.expirationDate)
        parcel.writeString(this.cardDisplayName)
        // Writing the enum name means renaming a CardState constant makes valueOf fail on read.
        parcel.writeString(this.cardState.name)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<DriverCard> {
        /**
         * Any null string except vendor throws at its !!, and an unknown state name makes valueOf
         * throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): DriverCard {
            return DriverCard(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                CardState.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<DriverCard?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each call builds a new Gson, and keys follow SerializedName, so cardId is written as
     * "card_id".
     */
    fun toJson(): String {
        return GsonInstrumentation.toJson(Gson(), this)
    }
}
