/*
 * Holds the tutorial screen's MVI state: the current page position, whether the next, back and
 * got-it controls show, and an optional page list wrapped in MviMessage. It is made Parcelable by
 * hand, so the state can be written out and restored field by field.
 */
package com.garvotia.driver.pnp.tutorial

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

data class PnPTutorialState(
    val position: Int,
    val nextVisible: Boolean,
    val backVisible: Boolean,
    val gotItVisible: Boolean,
    val pages: MviMessage<List<TutorialScreenData>>? = null
) : MviState, Parcelable {

    override fun describeContents(): Int = 0

    /**
     * This order must match createFromParcel exactly: position, the three flags as 1/0 ints, then
     * pages. For example, nextVisible=true is written as 1 and read back as 1 != 0, which is true.
     * Reordering either side would swap the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.position)
        dest.writeInt(if (this.nextVisible) 1 else 0)
        dest.writeInt(if (this.backVisible) 1 else 0)
        dest.writeInt(if (this.gotItVisible) 1 else 0)
        dest.writeParcelable(this.pages, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PnPTutorialState> = object : Parcelable.Creator<PnPTutorialState> {
            override fun createFromParcel(source: Parcel): PnPTutorialState = PnPTutorialState(
                source.readInt(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readParcelable(PnPTutorialState::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<PnPTutorialState?> = arrayOfNulls(size)
        }
    }
}
