/*
 * Holds the signature screen's full state, a UI part plus an optional navigation message, and
 * writes it to and reads it from a Parcel by hand. writeToParcel and createFromParcel must stay in
 * step: the UI fields come first, then navData, so any new field has to be added to both in the
 * same order.
 */
package com.garvotia.driver.tasks.alcohol.signature.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

data class AlcoholSignatureState(
    override val uiState: AlcoholSignatureUiState = AlcoholSignatureUiState(),
    val navData: MviMessage<NavData>? = null
) : MviComposeState {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        uiState.writeToParcel(dest, flags)
        dest.writeParcelable(navData, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlcoholSignatureState> = object : Parcelable.Creator<AlcoholSignatureState> {
            override fun createFromParcel(parcel: Parcel): AlcoholSignatureState =
                AlcoholSignatureState(
                    AlcoholSignatureUiState.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable(AlcoholSignatureState::class.java.classLoader)
                )
            override fun newArray(size: Int): Array<AlcoholSignatureState?> = arrayOfNulls(size)
        }
    }
}
