/*
 * Holds the courier rating screen's UI state together with an optional navigation message, and
 * writes both into a Parcel by hand. CREATOR rebuilds the state by reading the same two values
 * back in the order writeToParcel wrote them.
 */
package com.garvotia.driver.courier_rating

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

data class CourierRatingState(
    override val uiState: CourierRatingUiState = CourierRatingUiState(),
    val navAction: MviMessage<NavAction>? = null,
) : MviComposeState, Parcelable {
    sealed class NavAction {
        data class OpenExternalLink(val launchIntent: Intent) : NavAction()
        data object Exit : NavAction()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order matters here: the UI state goes first and the navigation message second, because
     * createFromParcel reads them back by position in that same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        uiState.writeToParcel(dest, flags)
        dest.writeParcelable(navAction, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CourierRatingState> {
            override fun createFromParcel(parcel: Parcel): CourierRatingState {
                return CourierRatingState(
                    CourierRatingUiState.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable(CourierRatingState::class.java.classLoader),
                )
            }

            override fun newArray(size: Int): Array<CourierRatingState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
