/*
 * Holds MVI state as a sealed hierarchy with one parcelable variant that carries location fields
 * as strings, clock-in and simulation flags, and an optional message wrapping a ResponseState.
 */
package com.garvotia.driver.neon.account.screens.debug.mapbox

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.android.parcel.Parcelize

sealed class DebugMapboxSettingsStates : MviState {

    /**
     * PREFS_SAVED is the only response value; responseState stays null until one is set.
     */
    enum class ResponseState {
        PREFS_SAVED
    }

    @Parcelize
    data class DebugMapboxSettingsState(
        val clockedIn: Boolean,
        val name: String,
        val address: String,
        val addressLine2: String?,
        val city: String,
        val state: String,
        val zip: String,
        val lat: String,
        val lng: String,
        val instructions: String?,
        val isSimulation: Boolean,
        val responseState: MviMessage<ResponseState>? = null
    ) : DebugMapboxSettingsStates(), Parcelable
}
