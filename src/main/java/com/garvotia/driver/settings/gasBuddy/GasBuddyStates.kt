/*
 * Holds one parcelable screen state: an optional navigation message that picks one of two targets,
 * and a URL that defaults to null.
 */
package com.garvotia.driver.settings.gasBuddy

import android.os.Parcelable
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

sealed class GasBuddyStates : MviState {
    @Parcelize
    data class GasBuddyState(
        val navAction: MviMessage<NavAction>?,
        val url: String? = null
    ) : GasBuddyStates(), Parcelable

    enum class NavAction {
        TOKEN_ERROR,
        OPEN_GAS_BUDDY_URL
    }
}
