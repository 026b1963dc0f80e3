/*
 * Carries a spacer's name, hidden condition, height and width, with hand-written Parcelable,
 * equality, hashing and toString. All four values take part in each of these, always in the order
 * name, hidden, height, width. associatedViews takes part in none of them and is a new empty list
 * on every instance.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean

internal class SpacerComponent(
    override val name: String,
    override val hidden: JsonLogicBoolean?,
    val height: Int,
    val width: Int,
) : UiComponent, HideableComponent {

    override val associatedViews: ArrayList<View> = ArrayList()

    companion object CREATOR : Parcelable.Creator<SpacerComponent> {
        override fun createFromParcel(parcel: Parcel): SpacerComponent {
            // The reads follow writeToParcel's order exactly, with height read before width.
            return SpacerComponent(
                name = parcel.readString()!!,
                hidden = parcel.readParcelable(javaClass.classLoader),
                height = parcel.readInt(),
                width = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<out SpacerComponent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpacerComponent) return false

        if (name != other.name) return false
        if (hidden != other.hidden) return false
        if (height != other.height) return false
        if (width != other.width) return false

        return true
    }

    /**
     * With hidden null, height 8 and width 16, the hash is 29791 times the name hash plus 264,
     * wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (hidden?.hashCode() ?: 0)
        result = 31 * result + height
        result = 31 * result + width.hashCode()
        return result
    }

    override fun toString(): String {
        return "SpacerComponent(name=$name, hidden=$hidden, height=$height, width=$width)"
    }

    /**
     * The write order here is the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeParcelable(hidden, flags)
        parcel.writeInt(height)
        parcel.writeInt(width)
    }
}
