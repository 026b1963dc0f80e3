/*
 * Holds a title component's name and its optional hidden and disabled JsonLogicBoolean values, and
 * moves them through a Parcel. writeToParcel writes name, hidden, then disabled, and CREATOR reads
 * them back in that order. associatedViews is declared in the class body, so it is neither
 * parcelled nor part of data-class equality, and a restored instance starts with an empty list.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean

internal data class TitleComponent(
    override val name: String,
    override val hidden: JsonLogicBoolean?,
    override val disabled: JsonLogicBoolean?
) : UiComponent, DisableableComponent, HideableComponent {
    override val associatedViews: ArrayList<View> = arrayListOf()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeParcelable(hidden, flags)
        dest.writeParcelable(disabled, flags)
    }

    companion object CREATOR : Parcelable.Creator<TitleComponent> {
        /**
         * The read order must match writeToParcel, and the !! fails if the name is missing.
         */
        override fun createFromParcel(parcel: Parcel): TitleComponent {
            return TitleComponent(
                name = parcel.readString()!!,
                hidden = parcel.readParcelable(TitleComponent::class.java.classLoader),
                disabled = parcel.readParcelable(TitleComponent::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<TitleComponent?> {
            return arrayOfNulls(size)
        }
    }
}
