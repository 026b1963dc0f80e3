package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.neon.account.PersonalInfoAnalyticsEventFactory

/**
 * Each method sends one fixed event from the factory. None takes arguments or adds an action id,
 * so repeated calls send identical events.
 */
class PersonalInfoAnalyticsHelper(
    private val analyticsHelper: AnalyticsHelper,
    private val eventFactory: PersonalInfoAnalyticsEventFactory
) {
    fun logDeleteAccountClicked() {
        analyticsHelper.sendEvent(eventFactory.deleteAccountClickEvent)
    }

    fun logEditBankInfoClicked() {
        analyticsHelper.sendEvent(eventFactory.editBankInfoClickEvent)
    }

    fun logEditChosenNameClicked() {
        analyticsHelper.sendEvent(eventFactory.chosenNameClickEvent)
    }

    fun logEditPhoneNumberClicked() {
        analyticsHelper.sendEvent(eventFactory.editPhoneClickEvent)
    }

    fun logEditPhotoClicked() {
        analyticsHelper.sendEvent(eventFactory.editPhotoClickEvent)
    }

    fun logHomeAddressClicked() {
        analyticsHelper.sendEvent(eventFactory.editAddressClickEvent)
    }

    fun logProofOfHealthInsuranceClicked() {
        analyticsHelper.sendEvent(eventFactory.proofOfHealthInsuranceClickEvent)
    }

    fun logTaxInformationClicked() {
        analyticsHelper.sendEvent(eventFactory.taxInformationClickEvent)
    }
}
