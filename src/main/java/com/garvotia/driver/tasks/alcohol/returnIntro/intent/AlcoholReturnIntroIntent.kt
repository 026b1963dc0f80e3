/*
 * Intents for the alcohol return intro flow: one initialization intent carrying delivery ids, plus
 * two argument-free events.
 */
package com.garvotia.driver.tasks.alcohol.returnIntro.intent

import com.garvotia.mvi.intent.MviIntent

sealed class AlcoholReturnIntroIntent : MviIntent {

    data class InitializeIntent(
        val deliveryIds: List<String>,
    ) : AlcoholReturnIntroIntent()

    object ShowAlcoholReturnIntent : AlcoholReturnIntroIntent()

    object ContinueAfterAlcoholFailureIntent : AlcoholReturnIntroIntent()
}
