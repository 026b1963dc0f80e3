/*
 * Builds the analytics event maps for deep links: one event when a link is received and one when
 * the app opens a screen from a link. Both methods pick an EventAction id, put a text payload in
 * the Message dimension of a builder from AnalyticsHelper, and return the built String-to-String
 * map. The receive event names the link source and joins route and query into one string. The
 * launch event picks its id from the route alone and sends only the query. Neither method keeps
 * state.
 */
package com.garvotia.driver.analytics.deepLinking

import com.garvotia.driver.analytics.AnalyticsHelper
import com.garvotia.driver.analytics.AnalyticsHelper.Dimension
import com.garvotia.driver.model.DeepLinkItem

class DeepLinkingAnalyticsEventFactory(private val utils: AnalyticsHelper) {
    /*
    Events
    */

    fun getDeepLinkReceived(deepLinkItem: DeepLinkItem, isAppsflyer: Boolean): Map<String, String> {
        val route = deepLinkItem.route
        val query = deepLinkItem.queryString
        // The template prints the route's string form and the query as is; a null queryString is
        // printed as the text "null", as in "Route: X Query: null".
        val message = "Route: $route Query: $query"
        // Only two sources are told apart: true gives the Appsflyer action, and every false call
        // is recorded as a Branch link.
        val action = if (isAppsflyer) {
            EventAction.AppsflyerDeepLinkReceived.id
        } else {
            EventAction.BranchIODeepLinkReceived.id
        }
        val eventBuilder = utils.eventBuilder(action)
        eventBuilder.setCustomDimension(Dimension.Message.id, message)
        return eventBuilder.build()
    }

    /**
     * The route chooses only the event name; the DeepLinkItem itself is not needed here.
     */
    fun getLogLaunchedFromDeepLinkEvent(route: DeepLinkItem.Route, queryString: String?): Map<String, String> {
        // This when is used as a value and has no else branch, so the compiler requires a branch
        // for every Route; a newly added route will not compile until it gets an action here.
        val action = when (route) {
            DeepLinkItem.Route.DRP -> EventAction.LaunchedDrpFromDeepLink.id
            DeepLinkItem.Route.EARNINGS -> EventAction.LaunchedEarningsFromDeepLink.id
            DeepLinkItem.Route.SETTINGS -> EventAction.LaunchedSettingsFromDeepLink.id
            DeepLinkItem.Route.ACCOUNT -> EventAction.LaunchedAccountFromDeepLink.id
            DeepLinkItem.Route.DRIVER_CARD -> EventAction.LaunchedDriverCardFromDeepLink.id
            DeepLinkItem.Route.SCHEDULING -> EventAction.LaunchedSchedulingFromDeepLink.id
            DeepLinkItem.Route.UPDATE_SCHEDULE -> EventAction.LaunchedUpdateScheduleFromDeepLink.id
            DeepLinkItem.Route.TASKS -> EventAction.LaunchedTaskListFromDeepLink.id
            DeepLinkItem.Route.MESSAGE_INBOX -> EventAction.LaunchedMessageInboxFromDeepLink.id
            DeepLinkItem.Route.TAX_INFORMATION -> EventAction.LaunchedTaxInformationFromDeepLink.id
            DeepLinkItem.Route.TUTORIAL -> EventAction.LaunchedTutorialFromDeepLink.id
            DeepLinkItem.Route.BETA_STATUS -> EventAction.LaunchedBetaStatusFromDeepLink.id
            DeepLinkItem.Route.GASBUDDY -> EventAction.LaunchedGasBuddyFromDeepLink.id
            DeepLinkItem.Route.TURBOTAX -> EventAction.LaunchedTurboTaxFromDeepLink.id
            DeepLinkItem.Route.HEALTHCARE_SUBSIDY -> EventAction.LaunchedHealthcareSubsidyFromDeepLink.id
            DeepLinkItem.Route.PROOF_OF_HEALTH_INSURANCE -> EventAction.LaunchedProofOfHealthInsuranceWithDeepLink.id
            DeepLinkItem.Route.APPLICANT -> EventAction.LaunchedApplicantDeepLink.id
            DeepLinkItem.Route.ACCOUNT_VIOLATIONS -> EventAction.LaunchedAccountViolationsDeepLink.id
            DeepLinkItem.Route.CASHOUT_OPTIONS -> EventAction.LaunchedCashoutOptionsDeeplink.id
            DeepLinkItem.Route.EXTRA_PERKS -> EventAction.LaunchedExtraPerksDeeplink.id
            DeepLinkItem.Route.AUTO_ACCEPT_OFFERS -> EventAction.LaunchedAutoAcceptDeeplink.id
            DeepLinkItem.Route.SELF_SERVICE -> EventAction.LaunchedSelfServiceDeeplink.id
            DeepLinkItem.Route.UNKNOWN -> EventAction.LaunchedUnknownDeepLink.id
            DeepLinkItem.Route.CASHOUT -> EventAction.LaunchedCashoutDeeplink.id
            DeepLinkItem.Route.MAP_SELECTION -> EventAction.LaunchedMapSelectionDeepLink.id
        }

        // Unlike the receive event, a missing query is sent as an empty Message instead of the
        // text "null".
        val sanitizedMessage = queryString ?: ""
        val eventBuilder = utils.eventBuilder(action)
        eventBuilder.setCustomDimension(Dimension.Message.id, sanitizedMessage)
        return eventBuilder.build()
    }

    /**
     * The id strings, not the constant names, are what get reported. They do not all follow one
     * pattern, for example some end in "_link" without "from_deep", so any dashboard or query
     * matching on them should use the exact strings.
     */
    enum class EventAction(val id: String) {
        LaunchedDrpFromDeepLink("launched_drp_from_deep_link"),
        LaunchedEarningsFromDeepLink("launched_earnings_from_deep_link"),
        LaunchedSettingsFromDeepLink("launched_settings_from_deep_link"),
        LaunchedAccountFromDeepLink("launched_account_from_deep_link"),
        LaunchedDriverCardFromDeepLink("launched_driver_card_from_deep_link"),
        LaunchedSchedulingFromDeepLink("launched_scheduling_from_deep_link"),
        LaunchedUpdateScheduleFromDeepLink("launched_update_schedule_from_deep_link"),
        LaunchedTaskListFromDeepLink("launched_task_list_from_deep_link"),
        LaunchedMessageInboxFromDeepLink("launched_message_inbox_from_deep_link"),
        LaunchedTaxInformationFromDeepLink("launched_tax_information_from_deep_link"),
        LaunchedTutorialFromDeepLink("launched_tutorial_from_deep_link"),
        LaunchedBetaStatusFromDeepLink("launched_beta_status_from_deep_link"),
        LaunchedGasBuddyFromDeepLink("launched_gas_buddy_from_deep_link"),
        LaunchedTurboTaxFromDeepLink("launched_turbo_tax_from_deep_link"),
        LaunchedHealthcareSubsidyFromDeepLink("launched_healthcare_subsidy_from_deep_link"),
        LaunchedApplicantDeepLink("launched_applicant_deep_link"),
        LaunchedAccountViolationsDeepLink("launched_account_violations_link"),
        LaunchedCashoutOptionsDeeplink("launched_cashout_options_link"),
        LaunchedExtraPerksDeeplink("launched_extra_perks_from_deep_link"),
        LaunchedAutoAcceptDeeplink("launched_auto_accept_from_deep_link"),
        LaunchedSelfServiceDeeplink("launched_self_service_from_deep_link"),
        LaunchedUnknownDeepLink("launched_unknown_deep_link"),
        /**
         * Its constant name says "With" but its id says "from_deep_link"; the id is what is
         * reported.
         */
        LaunchedProofOfHealthInsuranceWithDeepLink("launched_proof_of_health_insurance_from_deep_link"),
        /**
         * The two received actions are chosen only by getDeepLinkReceived; the launch method never
         * maps a route to them.
         */
        BranchIODeepLinkReceived("branch_io_deep_link_received"),
        AppsflyerDeepLinkReceived("appsflyer_deep_link_received"),
        LaunchedCashoutDeeplink("launched_cashout_link"),
        /**
         * This id is the bare "map_selection" with no deep link wording, so it is reported under
         * that name.
         */
        LaunchedMapSelectionDeepLink("map_selection")
    }
}
