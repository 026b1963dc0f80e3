/*
 * Holds a remote image's name and hidden condition, built from a RemoteImage config, with
 * hand-written equality, hashing, toString and Parcelable support. Only name and hidden take part
 * in these. associatedViews is left out and starts empty on every new instance, including one read
 * from a parcel.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.components.RemoteImage

internal class RemoteImageComponent(
    override val name: String,
    override val hidden: JsonLogicBoolean?,
) : UiComponent, HideableComponent {

    override val associatedViews: ArrayList<View> = ArrayList()

    public constructor(config: RemoteImage) : this(
        name = config.name,
        hidden = config.attributes?.hidden,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteImageComponent) return false

        if (name != other.name) return false
        if (hidden != other.hidden) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // A null hidden adds 0, so the hash is then 31 times the name's hash.
        result = 31 * result + (hidden?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RemoteImageComponent(name=$name, hidden=$hidden)"
    }

    companion object CREATOR : Parcelable.Creator<RemoteImageComponent> {
        /**
         * Fields are read in the order writeToParcel writes them. The name is never written as
         * null, so the non-null assertion holds for parcels made here.
         */
        override fun createFromParcel(parcel: Parcel): RemoteImageComponent {
            return RemoteImageComponent(
                name = parcel.readString()!!,
                hidden = parcel.readParcelable(javaClass.classLoader),
            )
        }

        override fun newArray(size: Int): Array<out RemoteImageComponent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeParcelable(hidden, flags)
    }
}
