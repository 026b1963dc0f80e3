/*
 * Parcelable screen state that carries only an optional navigation message.
 */
package com.garvotia.driver.fullscreen_takeovers.first_launch.model

import android.os.Parcelable

import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

import kotlinx.parcelize.Parcelize

@Parcelize
data class FirstLaunchState(
    val navAction: MviMessage<NavAction>? = null
): MviState, Parcelable {

    enum class NavAction {
        LEARNING_HUB,
        DISMISS
    }
}
