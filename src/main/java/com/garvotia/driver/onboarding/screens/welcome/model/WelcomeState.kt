/*
 * Welcome screen state, parcelable so it can go into a Bundle. Both message fields default to
 * null, so the initial state has no navigation target or Intent.
 */
package com.garvotia.driver.onboarding.screens.welcome.model

import android.content.Intent
import com.garvotia.driver.onboarding.model.NavAction
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

@Parcelize
data class WelcomeState(
    val navigateToTarget: MviMessage<NavAction>? = null,
    val intent: MviMessage<Intent>? = null
) : MviState
