/*
 * Drives the thank-you screen shown after an alcohol return. Initialize stores the delivery id and
 * the attempt flag. LetsMoveOn logs one of two analytics events, chosen by that flag, and then
 * navigates to the home destination. Initialize must be published before LetsMoveOn.
 */
package com.garvotia.driver.tasks.alcohol.returns.model

import com.garvotia.driver.R
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.tasks.alcohol.returns.intent.ReturnAlcoholThankYouIntents
import com.garvotia.mvi.model.BaseModel

class ReturnAlcoholThankYouModel(
    private val alcoholAnalyticsHelper: AlcoholAnalyticsHelper
) : BaseModel<ReturnAlcoholThankYouIntents, ReturnAlcoholThankYouStates.ReturnAlcoholThankYouState>() {

    /**
     * Set only by Initialize; if LetsMoveOn runs first, reading this lateinit property throws.
     */
    lateinit var deliveryId: String
    private var isAttempt: Boolean = false

    override fun publish(intent: ReturnAlcoholThankYouIntents) {
        when (intent) {
            is ReturnAlcoholThankYouIntents.Initialize -> {
                deliveryId = intent.deliveryId
                isAttempt = intent.isAttempt
            }
            is ReturnAlcoholThankYouIntents.LetsMoveOn -> handleLetsMoveOn(intent)
        }
    }

    private fun handleLetsMoveOn(intent: ReturnAlcoholThankYouIntents.LetsMoveOn) {
        // An attempt logs the item-will-be-disposed event; otherwise the item-returned event is
        // logged, both keyed by the stored delivery id.
        if (isAttempt) {
            alcoholAnalyticsHelper.logItemWillBeDisposedLetsMoveOnSelected(deliveryId)
        } else {
            alcoholAnalyticsHelper.logItemReturnedLetsMoveOnSelected(deliveryId)
        }
        // Logging happens before navigation, so the event is sent even though the screen is
        // leaving.
        intent.navController.safelyNavigateTo(R.id.global_nav_home)
    }
}
