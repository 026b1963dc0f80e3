/*
 * Turns each personal-info tap into an event built by the injected factory and passes it to the
 * analytics helper's sendEvent. The two collaborators do all the work. The class keeps no state of
 * its own, so its methods may be called in any order and any number of times. Each call hands
 * exactly one event to sendEvent, with no extra id.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.neon.account.PersonalInfoAnalyticsEventFactory

class PersonalInfoAnalyticsHelper(
    private val analyticsHelper: AnalyticsHelper,
    private val eventFactory: PersonalInfoAnalyticsEventFactory
) {
    fun logDeleteAccountClicked() {
        analyticsHelper.sendEvent(eventFactory.getDeleteAccountClickEvent())
    }

    fun logEditBankInfoClicked() {
        analyticsHelper.sendEvent(eventFactory.getEditBankInfoClickEvent())
    }

    fun logEditChosenNameClicked() {
        analyticsHelper.sendEvent(eventFactory.getChosenNameClickEvent())
    }

    fun logEditPhoneNumberClicked() {
        analyticsHelper.sendEvent(eventFactory.getEditPhoneClickEvent())
    }

    fun logEditPhotoClicked() {
        analyticsHelper.sendEvent(eventFactory.getEditPhotoClickEvent())
    }

    fun logHomeAddressClicked() {
        analyticsHelper.sendEvent(eventFactory.getEditAddressClickEvent())
    }

    fun logProofOfHealthInsuranceClicked() {
        analyticsHelper.sendEvent(eventFactory.getProofOfHealthInsuranceClickEvent())
    }

    fun logTaxInformationClicked() {
        analyticsHelper.sendEvent(eventFactory.getTaxInformationClickEvent())
    }
}
