/*
 * Builds analytics event maps for the contact-free deliveries screens. Each public method picks
 * one EventAction, passes its id string to the injected AnalyticsHelper's eventBuilder, and
 * returns the Map<String, String> that build() yields. The class keeps no state beyond that
 * helper, so the methods can be called in any order and as often as needed.
 */
package com.garvotia.driver.analytics.contactFreeDeliveries

import com.garvotia.driver.analytics.AnalyticsHelper

class ContactFreeDeliveriesEventFactory(private val utils: AnalyticsHelper) {

    enum class EventCategory(val id: String) {
        ContactFreeDeliveries("contact_free_deliveries")
    }

    /**
     * Each constant's id is the exact string handed to eventBuilder. Renaming a constant leaves
     * the logged data unchanged, but editing an id changes the action name that gets recorded.
     */
    enum class EventAction(val id: String) {
        ContactFreeDeliveriesCallDiner("contact_free_deliveries_call_diner"),
        ContactFreeDeliveriesTextDiner("contact_free_deliveries_text_diner"),
        ContactFreeDeliveriesCallCare("contact_free_deliveries_call_care"),
        ContactFreeDeliveriesContinue("contact_free_deliveries_continue"),
        ContactFreeDeliveriesIntoGotIt("contact_free_deliveries_intro_got_it")
    }

    fun getLogContactFreeDeliveriesCallCareEvent(): Map<String, String> =
        utils.eventBuilder(
            EventAction.ContactFreeDeliveriesCallCare.id
        ).build()

    fun getLogContactFreeDeliveriesCallDinerEvent(): Map<String, String> =
        utils.eventBuilder(
            EventAction.ContactFreeDeliveriesCallDiner.id
        ).build()

    fun getLogContactFreeDeliveriesContinueEvent(): Map<String, String> =
        utils.eventBuilder(
            EventAction.ContactFreeDeliveriesContinue.id
        ).build()

    /**
     * Passes the IntoGotIt constant, whose id is "contact_free_deliveries_intro_got_it".
     */
    fun getLogContactFreeDeliveriesIntroGotItEvent(): Map<String, String> =
        utils.eventBuilder(
            EventAction.ContactFreeDeliveriesIntoGotIt.id
        ).build()

    fun getLogContactFreeDeliveriesTextDinerEvent(): Map<String, String> =
        utils.eventBuilder(
            EventAction.ContactFreeDeliveriesTextDiner.id
        ).build()
}
