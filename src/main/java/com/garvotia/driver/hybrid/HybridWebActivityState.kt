/*
 * Holds the state of the hybrid web screen and copies it into and out of an Android Parcel field
 * by field. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order, or every later field is read from the wrong place. The two nested parameter objects are
 * each written after an int flag, with 0 for null and 1 when present.
 */
package com.garvotia.driver.hybrid

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

data class HybridWebActivityState(
    val title: String = "",
    val topRightLabel: String? = null,
    val topLeftButtonIcon: TopLeftVisual = TopLeftVisual.X,
    val exitWebActivityResult: MviMessage<String>? = null,
    val fileChooserParams: StateFileChooserParams? = null,
    val idVerificationParams: NavigateToIdVerificationParams? = null,
    val externalUrl: String? = null,
    val externalUrlTitle: String? = null,
    val navAction: MviMessage<NavAction>? = null
) : MviState, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(title)
            writeString(topRightLabel)
            // The enum is stored by name, so renaming a TopLeftVisual constant makes valueOf throw
            // on a Parcel written with the old name.
            writeString(topLeftButtonIcon.name)
            writeParcelable(exitWebActivityResult, flags)
            // The 0 or 1 written here tells createFromParcel whether to call
            // StateFileChooserParams.CREATOR or to leave the field null.
            if (fileChooserParams == null) {
                writeInt(0)
            } else {
                writeInt(1)
                fileChooserParams.writeToParcel(this, flags)
            }
            if (idVerificationParams == null) {
                writeInt(0)
            } else {
                writeInt(1)
                idVerificationParams.writeToParcel(this, flags)
            }
            writeString(externalUrl)
            writeString(externalUrlTitle)
            writeParcelable(navAction, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<HybridWebActivityState> {
        override fun createFromParcel(parcel: Parcel): HybridWebActivityState {
            // Title and the icon name use !! because writeToParcel only ever writes non-null
            // values for them.
            return HybridWebActivityState(
                title = parcel.readString()!!,
                topRightLabel = parcel.readString(),
                topLeftButtonIcon = TopLeftVisual.valueOf(parcel.readString()!!),
                exitWebActivityResult = parcel.readParcelable(HybridWebActivityState::class.java.classLoader),
                fileChooserParams = if (parcel.readInt() == 0) null else StateFileChooserParams.CREATOR.createFromParcel(parcel),
                idVerificationParams = if (parcel.readInt() == 0) null else NavigateToIdVerificationParams.CREATOR.createFromParcel(parcel),
                externalUrl = parcel.readString(),
                externalUrlTitle = parcel.readString(),
                navAction = parcel.readParcelable(HybridWebActivityState::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<HybridWebActivityState?> {
            return arrayOfNulls(size)
        }
    }
}
