/*
 * Sealed set of intents for the alcohol intro screen: InitIntent carries the delivery ID and the
 * brand and driver names, and the rest report taps or a chosen problem.
 */
package com.garvotia.driver.tasks.alcohol.v2.intent

import com.garvotia.driver.helpers.AlcoholIssue
import com.garvotia.mvi.intent.MviIntent

sealed class AlcoholIntroIntents : MviIntent {

    data class InitIntent(
        val deliveryId: String,
        val brandName: String,
        val driverName: String,
    ) : AlcoholIntroIntents()

    data class OnProblemSelectedIntent(val issue: AlcoholIssue) : AlcoholIntroIntents()

    object OnScanDinersIdTappedIntent : AlcoholIntroIntents()
    object OnTheresAProblemTappedIntent : AlcoholIntroIntents()
}
