/*
 * Holds the interstitial's navigation result: an optional message wrapping DISMISS or CONTINUE,
 * made Parcelable via Parcelize.
 */
package com.garvotia.driver.tasks.amazon_key.model

import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmazonKeyInterstitialState(
    val navAction: MviMessage<NavAction>?
) : MviState {

    enum class NavAction {
        DISMISS,
        CONTINUE
    }

}
