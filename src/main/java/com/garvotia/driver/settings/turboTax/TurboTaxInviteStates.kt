/*
 * Defines the single parcelable state the TurboTax invite screen renders: a pending navigation,
 * the offer URL, a loading flag and a text-variant switch, plus the three navigation targets.
 */
package com.garvotia.driver.settings.turboTax

import android.os.Parcelable
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

sealed class TurboTaxInviteStates : MviState {
    @Parcelize
    data class TurboTaxInviteState(
            val navAction: MviMessage<NavAction>? = null,
            val targetUrl: String? = null,
            val requestInProgress: Boolean = false,
            val setModifiedTexts: MviMessage<Boolean>? = null
    ) : TurboTaxInviteStates(), Parcelable

    enum class NavAction { SHOW_OFFER, SHOW_ERROR, SHOW_TERMS_AND_CONDITIONS }
}
