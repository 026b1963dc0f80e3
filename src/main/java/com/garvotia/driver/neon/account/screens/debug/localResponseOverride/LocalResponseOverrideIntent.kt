/*
 * Lists the intents the override model accepts: Init, Stop, and AddRule, which carries an endpoint
 * with params, method, override code and body as strings.
 */
package com.garvotia.driver.neon.account.screens.debug.localResponseOverride

import com.garvotia.mvi.intent.MviIntent

sealed class LocalResponseOverrideIntent : MviIntent {
    data object Init : LocalResponseOverrideIntent()

    data class AddRule(
        val endpointWithParams: String,
        val method: String,
        val overrideCode: String,
        val overrideBody: String
    ) : LocalResponseOverrideIntent()

    data object Stop : LocalResponseOverrideIntent()
}
