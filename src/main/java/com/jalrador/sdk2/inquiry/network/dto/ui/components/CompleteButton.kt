/*
 * A button UI component whose data Moshi reads from JSON and that Android can pass between
 * components as a Parcelable with hand-written code. writeToParcel writes the name, then a
 * presence int and the attributes, then a presence int and the styles. CREATOR reads the same
 * values in the same order, so any change to one side must be matched on the other. The companion
 * holds the string "button_complete" as type.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.components

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator
import com.jalrador.sdk2.inquiry.network.dto.ui.BasicButtonAttributes
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.ButtonCompleteComponentStyle

@JsonClass(generateAdapter = true)
class CompleteButton(
    override val name: String,
    override val attributes: BasicButtonAttributes?,
    override val styles: ButtonCompleteComponentStyle? = null,
) : Button, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Each nullable field is preceded by a presence flag (0 = null, 1 = present)
        val attributes = this.attributes
        if (attributes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            attributes.writeToParcel(dest, flags)
        }
        val styles = this.styles
        if (styles == null) {
            dest.writeInt(0)
            // Returning here means an absent styles value adds only its 0 flag, which is all the
            // reader expects after it.
            return
        }
        dest.writeInt(1)
        styles.writeToParcel(dest, flags)
    }

    companion object {
        const val type = "button_complete"

        @JvmField
        val CREATOR: Parcelable.Creator<CompleteButton> =
            object : Parcelable.Creator<CompleteButton> {
                override fun createFromParcel(parcel: Parcel): CompleteButton {
                    // name is a non-null String and is always written first, so the reader takes
                    // it before either presence flag.
                    return CompleteButton(
                        name = parcel.readString()!!,
                        attributes = if (parcel.readInt() == 0) null
                            else BasicButtonAttributes.CREATOR.createFromParcel(parcel),
                        styles = if (parcel.readInt() != 0)
                            parcelableCreator<ButtonCompleteComponentStyle>().createFromParcel(parcel) else null
                    )
                }

                override fun newArray(size: Int): Array<CompleteButton?> = arrayOfNulls(size)
            }
    }
}
