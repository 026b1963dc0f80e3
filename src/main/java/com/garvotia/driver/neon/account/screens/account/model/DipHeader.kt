/*
 * Holds a driver's name, photo URL, photo timestamp, unread-message count, tier, two optional
 * Actions and a loading flag, and flattens them to a Parcel. The private Parcel constructor must
 * read fields in exactly the order writeToParcel writes them, or every later value shifts.
 */
package com.garvotia.driver.neon.account.screens.account.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.neon.global.model.Action

data class DipHeader(
        val driverName: String = "",
        var driverPhotoUrl: String? = "",
        var countUnreadMessages: Int = 0,
        var photoTimestamp: Long = 0,
        var tier: String? = null,
        var ViewMyStatsAction: Action? = null,
        var messageCenterAction: Action? = null,
        val loading: Boolean = true
) : Parcelable {

    /**
     * Each Action is read only when its preceding int flag is nonzero. driverName is forced
     * non-null with !!, which matches its non-null type on write.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(driverName)
        dest.writeString(driverPhotoUrl)
        dest.writeInt(countUnreadMessages)
        dest.writeLong(photoTimestamp)
        dest.writeString(tier)
        // A presence flag lets the reader know whether to parse an Action: null writes only 0, and
        // a set value writes 1 followed by the Action's own fields.
        if (ViewMyStatsAction == null) dest.writeInt(0) else {
            dest.writeInt(1)
            ViewMyStatsAction?.writeToParcel(dest, flags)
        }

        if (messageCenterAction == null) dest.writeInt(0) else {
            dest.writeInt(1)
            messageCenterAction?.writeToParcel(dest, flags)
        }
        // The Boolean is stored as 1 or 0, and any nonzero int reads back as true.
        dest.writeInt(if (loading) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DipHeader> {
            override fun createFromParcel(parcel: Parcel): DipHeader = DipHeader(parcel)

            override fun newArray(size: Int): Array<DipHeader?> = arrayOfNulls(size)
        }
    }
}
