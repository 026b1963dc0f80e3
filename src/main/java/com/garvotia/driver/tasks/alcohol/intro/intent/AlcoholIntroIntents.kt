/*
 * Defines the intents for the alcohol intro screen: an init intent carrying delivery ids, brand
 * name and driver name, then user actions for reporting a problem, choosing an issue, and scanning
 * the diner's ID.
 */
package com.garvotia.driver.tasks.alcohol.intro.intent

import com.garvotia.driver.helpers.AlcoholIssue
import com.garvotia.mvi.intent.MviIntent

sealed class AlcoholIntroIntents : MviIntent {
    data class InitIntent(
        val deliveryIds: List<String>,
        val brandName: String,
        val driverName: String
    ) : AlcoholIntroIntents()
    object OnTheresAProblemTappedIntent : AlcoholIntroIntents()
    data class OnProblemSelectedIntent(val issue: AlcoholIssue) : AlcoholIntroIntents()

    object OnScanDinersIdTappedIntent: AlcoholIntroIntents()
}
