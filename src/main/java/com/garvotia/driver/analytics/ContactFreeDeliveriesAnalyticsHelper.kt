/*
 * Records analytics for the contact-free deliveries flow: two screen views identified by constant
 * names, and five user-action events. Each event is built by the injected event factory and handed
 * to the shared AnalyticsHelper. The methods keep no state and need no call order. Each is a
 * single delegation, so what an event carries is decided entirely by the factory.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.contactFreeDeliveries.ContactFreeDeliveriesEventFactory

open class ContactFreeDeliveriesAnalyticsHelper(private val utils: AnalyticsHelper, private val contactFreeDeliveriesEventFactory: ContactFreeDeliveriesEventFactory
) {

    companion object {
        /**
         * These strings go to sendScreenView unchanged, so renaming them changes the name the
         * screen views are recorded under.
         */
        const val CONTACT_FREE_DELIVERIES = "ContactFreeDeliveries"
        const val CONTACT_FREE_DELIVERIES_INTRO = "ContactFreeDeliveriesIntro"
    }

    fun sendContactFreeDeliveriesScreenView() = utils.sendScreenView(CONTACT_FREE_DELIVERIES)

    fun sendContactFreeDeliveriesIntroScreenView() = utils.sendScreenView(CONTACT_FREE_DELIVERIES_INTRO)


    fun logContactFreeDeliveriesCallCare() = utils.sendEvent(contactFreeDeliveriesEventFactory.getLogContactFreeDeliveriesCallCareEvent())

    fun logContactFreeDeliveriesCallDiner() = utils.sendEvent(contactFreeDeliveriesEventFactory.getLogContactFreeDeliveriesCallDinerEvent())

    fun logContactFreeDeliveriesContinue() = utils.sendEvent(contactFreeDeliveriesEventFactory.getLogContactFreeDeliveriesContinueEvent())

    fun logContactFreeDeliveriesIntroGotIt() = utils.sendEvent(contactFreeDeliveriesEventFactory.getLogContactFreeDeliveriesIntroGotItEvent())

    fun logContactFreeDeliveriesTextDiner() = utils.sendEvent(contactFreeDeliveriesEventFactory.getLogContactFreeDeliveriesTextDinerEvent())
}
