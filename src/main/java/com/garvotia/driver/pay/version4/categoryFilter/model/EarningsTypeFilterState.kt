/*
 * Screen state for the earning-type filter, combining the UI state with an optional navigation
 * message, with parcel support. uiState is written inline with no class header and read back
 * through EarningsTypeFilterUiState's creator. navAction goes through writeParcelable and
 * readParcelable, and it must follow uiState in the parcel.
 */
package com.garvotia.driver.pay.version4.categoryFilter.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.data.entities.EarningType
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.parcelableCreator

data class EarningsTypeFilterState(
    override val uiState: EarningsTypeFilterUiState = EarningsTypeFilterUiState(),
    val navAction: MviMessage<NavAction>? = null,
) : MviComposeState {

    /**
     * Dismiss carries no data, while ApplyFilters carries the earning types that are enabled.
     */
    sealed class NavAction {
        data object Dismiss : NavAction()
        data class ApplyFilters(val enabledTypeFilters: List<EarningType>) : NavAction()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No type information is written here, so the reader must already know the concrete class
        // to decode these bytes.
        uiState.writeToParcel(dest, flags)
        // writeParcelable records the class name, and it writes a null marker when navAction is
        // null, which readParcelable turns back into null.
        dest.writeParcelable(navAction, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EarningsTypeFilterState> = object : Parcelable.Creator<EarningsTypeFilterState> {

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                val inUiState = parcelableCreator<EarningsTypeFilterUiState>().createFromParcel(parcel)
                // The class loader of this class is passed so that the recorded MviMessage class
                // can be resolved.
                val inNavAction = parcel.readParcelable<MviMessage<NavAction>>(EarningsTypeFilterState::class.java.classLoader)
                EarningsTypeFilterState(inUiState, inNavAction)
            }

            override fun newArray(size: Int) = arrayOfNulls<EarningsTypeFilterState?>(size)
        }
    }
}
