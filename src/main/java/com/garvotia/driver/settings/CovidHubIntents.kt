/*
 * Closed set of user actions fed to CovidHubModel.publish; because the class is sealed, publish
 * can branch on every case without an else.
 */
package com.garvotia.driver.settings

import com.garvotia.mvi.intent.MviIntent

/**
 * Contains any intent which can dispatch a [CovidHubState]
 */
sealed class CovidHubIntents : MviIntent {
    /**
     * Carries its own URL, unlike the object intents, whose URLs the model reads from string
     * resources.
     */
    data class SubmitQuestion(val url: String) : CovidHubIntents()
    object SelectShop : CovidHubIntents()
    object SelectSocialDistancing : CovidHubIntents()
    object SelectCovid19Vaccine : CovidHubIntents()
    object SelectHealthTips : CovidHubIntents()
    object SelectGHSupport : CovidHubIntents()
    object SelectLocalResources : CovidHubIntents()
    object SelectDriverFAQ : CovidHubIntents()
    object NoSelection : CovidHubIntents()
}
