/*
 * Turns each Covid hub intent into one CovidHubState carrying a web view URL and title, pushes it
 * out through BaseModel's dispatchStates, and for the seven resource-backed choices then records a
 * matching analytics event. URLs for those choices and every non-null title are read from string
 * resources on each publish call, so the values follow the current Resources. SubmitQuestion is
 * the only case whose URL comes from the caller, and NoSelection is the only one that emits an
 * empty state. The model keeps no state of its own between calls.
 */
package com.garvotia.driver.settings

import android.content.res.Resources
import com.garvotia.driver.R
import com.garvotia.driver.analytics.CoronaVirusAnalyticsHelper
import com.garvotia.mvi.model.BaseModel

/**
 * Contains all user interactions (Intents) which can affect this portion of the app.
 * This acts as a single truth source which responds to View interactions.
 */
class CovidHubModel(
    val resources: Resources,
    private val coronaVirusAnalyticsHelper: CoronaVirusAnalyticsHelper
) : BaseModel<CovidHubIntents, CovidHubState>() {

    /**
     * Every CovidHubIntents subtype has exactly one branch; the object intents match by equality,
     * while SubmitQuestion needs an is check because each instance carries its own url.
     */
    override fun publish(intent: CovidHubIntents) {
        when (intent) {
            // Shop is the only branch titled with covid_hub_store_link_title, and every other
            // branch that sets a title uses covid_hub_faq_link_title.
            CovidHubIntents.SelectShop -> {
                dispatchStates(
                    CovidHubState(
                        resources.getString(R.string.covid_hub_gear_url),
                        resources.getString(R.string.covid_hub_store_link_title)
                    )
                )
                // In each logging branch the analytics call comes after dispatchStates, so the
                // state is handed off before the event is recorded.
                coronaVirusAnalyticsHelper.logDriverShopClick()
            }
            CovidHubIntents.SelectSocialDistancing -> {
                dispatchStates(
                    CovidHubState(
                        resources.getString(R.string.covid_hub_delivering_faq_url),
                        resources.getString(R.string.covid_hub_faq_link_title)
                    )
                )
                coronaVirusAnalyticsHelper.logSocialDistancingClick()
            }
            CovidHubIntents.SelectHealthTips -> {
                dispatchStates(
                    CovidHubState(
                        resources.getString(R.string.covid_hub_health_tips_url),
                        resources.getString(R.string.covid_hub_faq_link_title)
                    )
                )
                coronaVirusAnalyticsHelper.logHealthTipsClick()
            }
            CovidHubIntents.SelectGHSupport -> {
                dispatchStates(
                    CovidHubState(
                        resources.getString(R.string.covid_hub_gh_support_url),
                        resources.getString(R.string.covid_hub_faq_link_title)
                    )
                )
                coronaVirusAnalyticsHelper.logGarvotiaSupportClick()
            }
            CovidHubIntents.SelectLocalResources -> {
                dispatchStates(
                    CovidHubState(
                        resources.getString(R.string.covid_hub_local_resources_url),
                        resources.getString(R.string.covid_hub_faq_link_title)
                    )
                )
                coronaVirusAnalyticsHelper.logLocalResourcesClickEvent()
            }
            CovidHubIntents.SelectDriverFAQ -> {
                dispatchStates(
                    CovidHubState(
                        resources.getString(R.string.covid_hub_general_faq_url),
                        resources.getString(R.string.covid_hub_faq_link_title)
                    )
                )
                coronaVirusAnalyticsHelper.logFAQsClickEvent()
            }
            CovidHubIntents.SelectCovid19Vaccine -> {
                dispatchStates(
                    CovidHubState(
                        resources.getString(R.string.covid_hub_vaccine_faq_url),
                        resources.getString(R.string.covid_hub_faq_link_title)
                    )
                )
                coronaVirusAnalyticsHelper.logCovid19VaccineClick()
            }
            // Emits CovidHubState(null, null), identical to the default CovidHubState(), and logs
            // nothing.
            CovidHubIntents.NoSelection -> {
                dispatchStates(
                    CovidHubState(null, null)
                )
            }
            is CovidHubIntents.SubmitQuestion -> {
                // The submitted url is dispatched unchanged with the FAQ title, and unlike the
                // selection branches no analytics event is logged.
                dispatchStates(CovidHubState(intent.url, resources.getString(R.string.covid_hub_faq_link_title)))
            }
        }
    }
}
