/*
 * Answers screen intents for an offer page by dispatching a TurboTaxInviteState for each one.
 * Initialize loads the driver in the background. When the level-based premium config is on, it
 * sets the shared useTokenForUrl flag and tells the view whether to use modified texts. ClaimOffer
 * reads that flag: if set, it fetches a token off the main thread before building the URL,
 * otherwise it builds the standard URL at once. Initialize has to finish first for the token path
 * to be chosen.
 */
package com.garvotia.driver.settings.turboTax

import android.content.Context

import com.garvotia.data.dao.IDriverRepository
import com.garvotia.driver.R
import com.garvotia.driver.analytics.TurbotaxAnalyticsHelper
import com.garvotia.driver.toggle.configV2.ShowTurbotaxInvite
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.TurboTaxService
import com.garvotia.toggles.Configs

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TurboTaxInviteModel(
    private val turboTaxService: TurboTaxService,
    private val turbotaxAnalyticsHelper: TurbotaxAnalyticsHelper,
    private val driverRepository: IDriverRepository
) : BaseModel<TurboTaxInviteIntents, TurboTaxInviteStates>(), CoroutineScope {
    /**
     * Every coroutine launched by this model runs on the IO dispatcher as a child of this job.
     */
    private var job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job
    /**
     * Supplies the premium switch and both URL builders, and is read on each use.
     */
    var showTurbotaxInviteConfig: ShowTurbotaxInvite = Configs.ShowTurbotaxInviteConfig
    /**
     * Starts false, so the standard URL is used until Initialize's tier check sets it; nothing
     * here resets it.
     */
    internal var useTokenForUrl = false

    override fun publish(intent: TurboTaxInviteIntents) {
        when (intent) {
            is TurboTaxInviteIntents.Initialize -> handleInitialize()
            is TurboTaxInviteIntents.ClaimOfferIntent -> usingAppContext {
                claimOffer(it)
            }
            is TurboTaxInviteIntents.ViewTermsAndConditionsIntent -> viewTermsAndConditions()
        }
    }

    private fun claimOffer(appContext: Context) {
        if (useTokenForUrl) {
            turbotaxAnalyticsHelper.logTurbotaxProPremierClaimOfferSettings()
            // Shows loading before the token fetch, with no navigation or URL until the token
            // arrives.
            this.dispatchStates(TurboTaxInviteStates.TurboTaxInviteState(navAction = null, targetUrl = null, requestInProgress = true))
            launch {
                try {
                    // The fetched token is formatted into the string resource, and the config
                    // turns that string into the final offer URL.
                    val offerUrl =
                        showTurbotaxInviteConfig.getTokenOfferUrl(
                            appContext.getString(
                                R.string.url_turbotax_offer_webview,
                                turboTaxService.fetchToken()
                            )
                        )
                    mainContext {
                        this@TurboTaxInviteModel.dispatchStates(TurboTaxInviteStates.TurboTaxInviteState(
                            navAction = MviMessage.packageOneTimePayload(TurboTaxInviteStates.NavAction.SHOW_OFFER),
                            targetUrl = offerUrl,
                            requestInProgress = false))
                    }
                } catch (e: Exception) {
                    // Any exception from the token fetch or from building the URL ends as a
                    // SHOW_ERROR state with requestInProgress cleared.
                    dispatchErrorState()
                }
            }
        } else {
            turbotaxAnalyticsHelper.logTurbotaxClaimOfferSettings()
            // No network is needed here, so the state is dispatched right away on the calling
            // thread.
            val offerUrl =
                showTurbotaxInviteConfig.getStandardOfferUrl(appContext.getString(R.string.url_turbotax_offer_webview_no_token))
            this.dispatchStates(TurboTaxInviteStates.TurboTaxInviteState(
                navAction = MviMessage.packageOneTimePayload(TurboTaxInviteStates.NavAction.SHOW_OFFER),
                targetUrl = offerUrl,
                requestInProgress = false))
        }
    }

    private suspend fun dispatchErrorState() {
        // Moves the dispatch from the IO coroutine to the main thread.
        withContext(Dispatchers.Main) {
            this@TurboTaxInviteModel.dispatchStates(TurboTaxInviteStates.TurboTaxInviteState(
                navAction = MviMessage.packageOneTimePayload(TurboTaxInviteStates.NavAction.SHOW_ERROR),
                targetUrl = null,
                requestInProgress = false))
        }
    }

    private fun handleInitialize() {
        launch {
            // A null driver dispatches nothing and leaves the flag false.
            driverRepository.fetch()?.let { driver ->
                if(showTurbotaxInviteConfig.useLevelBasedPremium()) {
                    mainContext {
                        // Only these driver tiers get the token-based offer URL
                        if(driver.tierId == "mxcojdnPSWaZ7lwXiz9S7A" ||
                            driver.tierId == "e2Wt_5NpSueXIO6dzJpM9w") {
                            useTokenForUrl = true
                            this@TurboTaxInviteModel.dispatchStates(TurboTaxInviteStates.TurboTaxInviteState(setModifiedTexts = MviMessage.packageOneTimePayload(true)))
                        } else {
                            // Other tiers get false and keep the standard URL path.
                            this@TurboTaxInviteModel.dispatchStates(TurboTaxInviteStates.TurboTaxInviteState(setModifiedTexts = MviMessage.packageOneTimePayload(false)))
                        }
                    }
                }
            }
        }
    }

    private fun viewTermsAndConditions() {
        // Needs no fetched data, so it clears the URL and the progress flag in one state.
        this.dispatchStates(TurboTaxInviteStates.TurboTaxInviteState(
            navAction = MviMessage.packageOneTimePayload(TurboTaxInviteStates.NavAction.SHOW_TERMS_AND_CONDITIONS),
            targetUrl = null,
            requestInProgress = false))
    }
}
