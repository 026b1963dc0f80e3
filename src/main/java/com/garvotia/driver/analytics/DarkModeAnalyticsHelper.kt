/*
 * Logs actions on the dark-mode settings screen and welcome sheet: applying or deferring changes,
 * choosing a preference, and showing the sheet. The event methods fetch an event from
 * DarkModeAnalyticsEventFactory and call sendEvent. logScreenView bypasses the factory and calls
 * sendScreenView directly.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.darkMode.DarkModeAnalyticsEventFactory

/**
 * The class is open but its methods are not, so a subclass cannot override any of them.
 */
open class DarkModeAnalyticsHelper constructor(
    private val utils: AnalyticsHelper,
    private val darkModeAnalyticsEventFactory: DarkModeAnalyticsEventFactory
) {

    fun logDarkModeSettingsApplyChanges() {
        utils.sendEvent(darkModeAnalyticsEventFactory.getLogDarkModeSettingsApplyChangesEvent())
    }

    fun logDarkModeSettingsApplyLater() {
        utils.sendEvent(darkModeAnalyticsEventFactory.getLogDarkModeSettingsApplyLaterEvent())
    }

    /**
     * pref is forwarded as a raw string and is not checked against known values here.
     */
    fun logDarkModeSettingsPrefSet(pref: String) {
        utils.sendEvent(darkModeAnalyticsEventFactory.getLogDarkModeSettingsPrefSetEvent(pref))
    }

    fun logDarkModeWelcomeSheetApplyChanges() {
        utils.sendEvent(darkModeAnalyticsEventFactory.getLogDarkModeWelcomeSheetApplyChangesEvent())
    }

    fun logDarkModeWelcomeSheetApplyLater() {
        utils.sendEvent(darkModeAnalyticsEventFactory.getLogDarkModeWelcomeSheetApplyLaterEvent())
    }

    fun logDarkModeWelcomeSheetPrefSet(pref: String) {
        utils.sendEvent(darkModeAnalyticsEventFactory.getLogDarkModeWelcomeSheetPrefSetEvent(pref))
    }

    fun logDarkModeWelcomeSheetShown() {
        utils.sendEvent(darkModeAnalyticsEventFactory.getLogDarkModeWelcomeSheetShownEvent())
    }

    fun logScreenView(tag: String) {
        utils.sendScreenView(tag)
    }
}
