/*
 * Screen state for the beta status view: the release notes plus two optional messages, one
 * carrying a dialog builder and one a survey flag. It is parcelable, so writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.garvotia.driver.neon.account.screens.betastatus.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

data class StatusState(
    val notes: List<ReleaseNoteData>,
    val dialog: MviMessage<CookbookSimpleDialog.Builder>? = null,
    val showSurvey: MviMessage<Boolean>? = null
) : MviState, Parcelable {
    // Notes are read as a count followed by each note's own parcel data
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { ReleaseNoteData.CREATOR.createFromParcel(parcel) },
        parcel.readParcelable(StatusState::class.java.classLoader),
        parcel.readParcelable(StatusState::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(notes.size)
        for (note in notes) {
            // Notes are written inline with flags 0 rather than through writeParcelable, so no
            // class name is stored; the constructor reads them back directly through
            // ReleaseNoteData.CREATOR.
            note.writeToParcel(parcel, 0)
        }
        parcel.writeParcelable(dialog, flags)
        parcel.writeParcelable(showSurvey, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusState> = object : Parcelable.Creator<StatusState> {
            override fun createFromParcel(parcel: Parcel): StatusState = StatusState(parcel)

            override fun newArray(size: Int): Array<StatusState?> = arrayOfNulls(size)
        }
    }
}
