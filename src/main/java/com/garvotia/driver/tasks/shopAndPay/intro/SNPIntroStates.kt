/*
 * Holds the intro screen's parcelable MVI state: optional one-shot label texts and a navigation
 * message whose only action is DISMISS.
 */
package com.garvotia.driver.tasks.shopAndPay.intro

import android.os.Parcelable

import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

import kotlinx.parcelize.Parcelize

sealed class SNPIntroStates : MviState {

    enum class NavAction {
        DISMISS
    }

    @Parcelize
    data class SNPIntroState(
        val labels: MviMessage<Array<CharSequence>>? = null,
        val navAction: MviMessage<NavAction>? = null
    ) : SNPIntroStates(), Parcelable

}
