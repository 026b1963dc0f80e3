/*
 * Turns interstitial intents into states. Init stores the delivery id and marks the intro as seen
 * in a stored preference. Each button click logs an analytics event with that id and dispatches a
 * state holding a navigation action. Init must be published before any click, or the click logs a
 * null id.
 */
package com.garvotia.driver.tasks.amazon_key.model

import com.garvotia.driver.analytics.AmazonKeyAnalyticsHelper
import com.garvotia.driver.tasks.amazon_key.intent.AmazonKeyInterstitialIntent
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.util.SynchronizedValueMap

class AmazonKeyInterstitialModel(
    private val amazonKeyIntroPreference: SynchronizedValueMap.AmazonKeyIntroPreference,
    private val amazonKeyAnalyticsHelper: AmazonKeyAnalyticsHelper
) : BaseModel<AmazonKeyInterstitialIntent, AmazonKeyInterstitialState>() {

    /**
     * Set only by init and reused by both click handlers.
     */
    private var deliveryId: String? = null

    override fun publish(intent: AmazonKeyInterstitialIntent) {
        when (intent) {
            is AmazonKeyInterstitialIntent.InitIntent -> handleInit(deliveryId = intent.deliveryId)
            AmazonKeyInterstitialIntent.ContinueClickedIntent -> handleContinue()
            AmazonKeyInterstitialIntent.ContinueWithoutAmazonKeyClickedIntent -> handleContinueWithoutAmazonKey()
        }
    }

    private fun handleInit(deliveryId: String?) {
        this.deliveryId = deliveryId
        // The read is asynchronous, so any write happens in the callback after init returns. A
        // stored "true" in any letter case leaves the preference untouched; any other value is
        // overwritten with "true".
        amazonKeyIntroPreference.getAsync("") {
            if (it.equals("true", ignoreCase = true))
                return@getAsync
            // mark the intro as seen
            amazonKeyIntroPreference.put("true")
        }
    }

    private fun handleContinue() {
        amazonKeyAnalyticsHelper.logAmazonKeyIntroContinue(deliveryId)
        dispatchStates(
            AmazonKeyInterstitialState(MviMessage.packageOneTimePayload(AmazonKeyInterstitialState.NavAction.CONTINUE))
        )
    }

    private fun handleContinueWithoutAmazonKey() {
        amazonKeyAnalyticsHelper.logAmazonKeyIntroContinueWithoutKey(deliveryId)
        dispatchStates(
            AmazonKeyInterstitialState(MviMessage.packageOneTimePayload(AmazonKeyInterstitialState.NavAction.DISMISS))
        )
    }

}
