/*
 * Reports analytics for coronavirus-related screens. Click and button events are built by the
 * factory and sent through AnalyticsHelper, and one safety-gear screen view is sent by name. The
 * helper holds no state of its own, so calls may come in any order. Call-to-action presses arrive
 * as a level number that is mapped to one of three private senders.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.coronavirus.CoronaVirusEventFactory

class CoronaVirusAnalyticsHelper(
        private val utils: AnalyticsHelper,
        private val factory: CoronaVirusEventFactory
) {
    /**
     * The screen view is sent under the id string, which here matches the constant's own name.
     */
    enum class ScreenTitle(val id: String) {
        SafetyGearCheck("SafetyGearCheck")
    }

    fun logDriverShopClick() {
        utils.sendEvent(factory.getDriverShopClickEvent())
    }

    fun logSocialDistancingClick() {
        utils.sendEvent(factory.getSocialDistancingClickEvent())
    }

    fun logFAQsClickEvent() {
        utils.sendEvent(factory.getFAQsClickEvent())
    }

    fun logLocalResourcesClickEvent() {
        utils.sendEvent(factory.getLocalResourcesClickEvent())
    }

    fun logHealthTipsClick() {
        utils.sendEvent(factory.getHealthTipsClickEvent())
    }

    fun logGarvotiaSupportClick() {
        utils.sendEvent(factory.getGarvotiaSupportClickEvent())
    }

    fun logCovid19VaccineClick() {
        utils.sendEvent(factory.getCovid19VaccineClickEvent())
    }

    /**
     * These are private, so they run only through logCtaPressForLevel.
     */
    private fun logLevelOneCtaPress() = utils.sendEvent(factory.getLevelOneCtaEvent())
    private fun logLevelTwoCtaPress() = utils.sendEvent(factory.getLevelTwoCtaEvent())
    private fun logLevelThreeCtaPress() = utils.sendEvent(factory.getLevelThreeCtaEvent())

    /**
     * Levels 1, 2 and 3 each send their own event. Any other value, such as 0 or 4, sends nothing
     * and raises no error.
     */
    fun logCtaPressForLevel(level: Int) {
        when(level) {
            1 -> logLevelOneCtaPress()
            2 -> logLevelTwoCtaPress()
            3 -> logLevelThreeCtaPress()
            else -> {
            }
        }
    }

    fun sendSafetyGearCheckScreenView() {
        utils.sendScreenView(ScreenTitle.SafetyGearCheck.id)
    }

    fun logSafetyGearPrimaryButtonClicked() {
        utils.sendEvent(factory.getLogSafetyGearPrimaryButtonClickedEvent())
    }

    fun logSafetyGearSecondaryButtonClicked() {
        utils.sendEvent(factory.getLogSafetyGearSecondaryButtonClickedEvent())
    }
}
