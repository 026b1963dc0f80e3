/*
 * Drives the shop-and-pay survey screen. Published intents either store the delivery and merchant
 * ids, dismiss the survey or start it, and both user actions log analytics first. Every outcome
 * reaches the view through sendNavAction, which folds a one-time navigation action and an optional
 * link into the cached state. Starting the survey reads a base URL from config, resolves it to a
 * seamless link in an IO coroutine, then dispatches on the main thread.
 */
package com.garvotia.driver.tasks.shopAndPay.survey

import androidx.annotation.VisibleForTesting
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.EduMeHelper
import com.garvotia.driver.toggle.config.ShopAndPaySurveyConfig
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.util.SynchronizedValueMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShopAndPaySurveyModel(
        private val eduMeHelper: EduMeHelper,
        private val surveyConfig: ShopAndPaySurveyConfig,
        private val completeTutorialPreference: SynchronizedValueMap.SNPCompleteTutorialPreference,
        private val snpAnalyticsHelper: SNPAnalyticsHelper
) : BaseModel<ShopAndPaySurveyIntents, ShopAndPaySurveyStates>(), CoroutineScope {

    /**
     * Null until an InitSurveyModelIntent arrives; the analytics calls pass whatever is stored,
     * null included.
     */
    private var deliveryId: String? = null
    private var orderMerchantId: String? = null

    /**
     * Added to Dispatchers.IO in coroutineContext, so each launch here runs as a child of this
     * job.
     */
    private var job: CompletableJob = Job()

    private fun initModel(deliveryId: String?, orderMerchantId: String?) {
        this.deliveryId = deliveryId
        this.orderMerchantId = orderMerchantId
    }

    private fun onGotItTapped() {
        snpAnalyticsHelper.logSurveyGotIt(deliveryId, orderMerchantId)
        sendNavAction(ShopAndPaySurveyStates.NavAction.DISMISS_SURVEY)
    }

    private fun onTakeSurvey() {
        snpAnalyticsHelper.logTakeSurvey(deliveryId, orderMerchantId)
        val baseUrl = surveyConfig.baseUrl

        // A null or empty base URL reports the error at once, without starting a coroutine.
        if (baseUrl.isNullOrEmpty()) {
            sendNavAction(ShopAndPaySurveyStates.NavAction.SURVEY_URL_ERROR)
        } else {
            launch {
                val seamlessLink = eduMeHelper.getSeamlessLinkFromBaseUrl(baseUrl)
                // The lookup ran on IO and states are dispatched on Main; a null or empty link
                // maps to SURVEY_URL_ERROR but is still stored as seamlessLink.
                withContext(Dispatchers.Main) {
                    sendNavAction(
                            if (seamlessLink.isNullOrEmpty()) ShopAndPaySurveyStates.NavAction.SURVEY_URL_ERROR
                            else ShopAndPaySurveyStates.NavAction.TAKE_SURVEY,
                            seamlessLink
                    )
                }
            }
        }
    }

    @VisibleForTesting
    internal fun sendNavAction(action: ShopAndPaySurveyStates.NavAction, s: String? = null) {
        // seamlessLink is always replaced by s, so a dismiss (s defaults to null) clears any
        // earlier link; other fields come from the cached state.
        val currentState = getFromCache(ShopAndPaySurveyStates.ShopAndPaySurveyState::class)
        if (currentState != null) {
            dispatchStates(currentState.copy(seamlessLink = s, navAction = MviMessage.packageOneTimePayload(action)))
        } else {
            dispatchStates(ShopAndPaySurveyStates.ShopAndPaySurveyState(seamlessLink = s, navAction = MviMessage.packageOneTimePayload(action)))
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    override fun onFirstViewRegistered() {
        super.onFirstViewRegistered()
        // Runs once the first view registers, recording the tutorial as complete.
        completeTutorialPreference.put("true")
    }

    override fun publish(intent: ShopAndPaySurveyIntents) {
        when (intent) {
            is ShopAndPaySurveyIntents.InitSurveyModelIntent -> initModel(intent.deliveryId, intent.orderMerchantId)
            is ShopAndPaySurveyIntents.GotItIntent -> onGotItTapped()
            is ShopAndPaySurveyIntents.TakeSurveyIntent -> onTakeSurvey()
        }
    }
}
