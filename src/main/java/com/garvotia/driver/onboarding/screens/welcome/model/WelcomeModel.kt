/*
 * Holds the welcome screen's state, starting from one default WelcomeState, and answers the
 * CleanUp intent by clearing its cache.
 */
package com.garvotia.driver.onboarding.screens.welcome.model

import com.garvotia.driver.di.scopes.ActivityScope
import com.garvotia.driver.onboarding.screens.welcome.intent.WelcomeIntents
import com.garvotia.mvi.model.BaseModel

@ActivityScope
class WelcomeModel : BaseModel<WelcomeIntents, WelcomeState>() {
    override fun getInitialStates(): List<WelcomeState> {
        return listOf(WelcomeState())
    }

    /**
     * The when covers every subtype of the sealed intent class.
     */
    override fun publish(intent: WelcomeIntents) {
        when(intent) {
            is WelcomeIntents.CleanUp -> clearCache()
        }
    }
}
