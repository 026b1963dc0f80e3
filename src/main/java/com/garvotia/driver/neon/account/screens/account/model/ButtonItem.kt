/*
 * Describes a button section: a string resource, a prominence and an optional navigation or custom
 * action. Its parcel layout is the text id, the prominence name, a flag plus the inline
 * global.model Action, then a flag plus the CustomAction name. createFromParcel reads these back
 * in the same order.
 */
package com.garvotia.driver.neon.account.screens.account.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.garvotia.cookbook.utils.ButtonProminence

data class ButtonItem(@StringRes val textResId: Int,
                      val buttomProminence: ButtonProminence = ButtonProminence.PRIMARY,
                      val navAction: com.garvotia.driver.neon.global.model.Action? = null,
                      val customAction: CustomAction? = null) : Section {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(textResId)
        // The enum is stored by name, so valueOf throws on read if the constant was renamed
        // between write and read.
        dest.writeString(buttomProminence.name)
        navAction.let { nav ->
            if (nav == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The Action is written inline with no class name, so the reader calls its CREATOR
                // directly instead of using readParcelable.
                nav.writeToParcel(dest, flags)
            }
        }

        customAction.let { customAction ->
            if (customAction == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(customAction.name)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ButtonItem> {
        override fun createFromParcel(parcel: Parcel): ButtonItem {
            val textResId = parcel.readInt()
            val buttonProminence = ButtonProminence.valueOf(parcel.readString()!!)
            val navAction = if (parcel.readInt() == 0) null
                    else com.garvotia.driver.neon.global.model.Action.CREATOR.createFromParcel(parcel)
            // This check uses != 0 where navAction uses == 0. Both treat any nonzero flag as
            // present.
            val customAction = if (parcel.readInt() != 0) CustomAction.valueOf(parcel.readString()!!) else null

            return ButtonItem(textResId, buttonProminence, navAction, customAction)
        }

        override fun newArray(size: Int): Array<ButtonItem?> {
            return arrayOfNulls(size)
        }
    }
}
