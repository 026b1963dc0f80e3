/*
 * Holds one navigation request, made of an outside Intent, an in-fragment destination id,
 * arguments and analytics strings, and makes it Parcelable so it can travel inside Intents and
 * Bundles. writeToParcel and createFromParcel must handle the fields in the same order. Each
 * nullable Int or map is preceded by a 0/1 presence flag.
 */
package com.garvotia.driver.neon.global.model

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class Action(
    // navigation handled outside the main fragment
    val extenalNav: Intent? = null,
    // navigation destination within the main fragment
    val internalNavId: Int? = null,
    // arguments for the receiver
    val args: Bundle? = null,
    // analytics event data for the receiver to log
    val analyticEventMap: Map<String, String>? = null
) : Parcelable {

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(extenalNav, flags)
        // For example, internalNavId 7 writes 1 then 7, while null writes only 0, which the reader
        // checks before reading an id.
        if (internalNavId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(internalNavId)
        }
        dest.writeBundle(args)
        if (analyticEventMap == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // A one-entry map {k to v} writes 1, 1, k, v: the flag, the size, then alternating
            // keys and values.
            dest.writeInt(analyticEventMap.size)
            for ((key, value) in analyticEventMap.entries) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Action> {
        override fun createFromParcel(inParcel: Parcel): Action {
            val extenalNav = inParcel.readParcelable<Intent>(Action::class.java.classLoader)
            val internalNavId: Int? = if (inParcel.readInt() == 0) null
            else inParcel.readInt()
            val args = inParcel.readBundle(Action::class.java.classLoader)
            val analyticEventMap = if (inParcel.readInt() == 0) null
            else {
                val mapSize = inParcel.readInt()
                // LinkedHashMap keeps entries in parcel order; keys and values are read as
                // nullable strings and then cast to the non-null type.
                val map = LinkedHashMap<String?, String?>(mapSize)
                for (i in 0 until mapSize) {
                    val key = inParcel.readString()
                    val value = inParcel.readString()
                    map[key] = value
                }
                @Suppress("UNCHECKED_CAST")
                (map as Map<String, String>)
            }
            return Action(extenalNav, internalNavId, args, analyticEventMap)
        }

        override fun newArray(size: Int): Array<Action?> { return arrayOfNulls(size) }
    }
}
