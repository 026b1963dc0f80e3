/*
 * Describes one list entry: a string-resource title, an optional subtitle resource, an optional
 * navigation Action and an optional CustomAction, parcelled as a Section. Each nullable field is
 * preceded by a 0/1 flag, and the private constructor checks those flags in the same order.
 */
package com.garvotia.driver.neon.account.screens.account.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.neon.global.model.Action

data class Item(
        val titleResId: Int,
        val subtitleResId: Int? = null,
        val navAction: Action? = null,
        val customAction: CustomAction? = null
) : Section {

    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else CustomAction.valueOf(parcel.readString()!!)) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(titleResId)
        // The subtitle needs its own flag because every Int value is a possible resource id, so
        // none can stand for null.
        if (subtitleResId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(subtitleResId)
        }
        if (navAction == null) dest.writeInt(0) else {
            dest.writeInt(1)
            navAction.writeToParcel(dest, flags)
        }
        if (customAction == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(customAction.name)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item = Item(parcel)

            override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
        }
    }
}
