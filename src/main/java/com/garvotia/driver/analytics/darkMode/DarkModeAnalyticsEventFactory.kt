/*
 * Builds the analytics event maps for the dark mode welcome sheet and the dark mode settings
 * screen. Each method takes a fresh builder from the shared AnalyticsHelper, keyed by an
 * EventAction id, and returns the built String-to-String map. The two preference methods also
 * carry the chosen preference; the rest send only the action. No state is kept between calls, so
 * the order of calls does not matter.
 */
package com.garvotia.driver.analytics.darkMode

import com.garvotia.driver.analytics.AnalyticsHelper

class DarkModeAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    /*
    * Events
    * */

    fun getLogDarkModeWelcomeSheetShownEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.DarkModeWelcomeSheetShown.id).build()

    /**
     * The preference string is placed as given in the Message dimension; nothing checks or trims
     * it, so an empty string is sent as empty.
     */
    fun getLogDarkModeWelcomeSheetPrefSetEvent(pref: String): Map<String, String> =
        utils.eventBuilder(EventAction.DarkModeWelcomeSheetPrefSet.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, pref)
            .build()

    fun getLogDarkModeWelcomeSheetApplyChangesEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.DarkModeWelcomeSheetApplyChanges.id).build()

    fun getLogDarkModeWelcomeSheetApplyLaterEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.DarkModeWelcomeSheetApplyLater.id).build()

    /**
     * Same shape as the welcome sheet preference event; only the action id tells the two sources
     * apart in the reported data.
     */
    fun getLogDarkModeSettingsPrefSetEvent(pref: String): Map<String, String> =
        utils.eventBuilder(EventAction.DarkModeSettingsPrefSet.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, pref)
            .build()

    fun getLogDarkModeSettingsApplyChangesEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.DarkModeSettingsApplyChanges.id).build()

    fun getLogDarkModeSettingsApplyLaterEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.DarkModeSettingsApplyLater.id).build()

    /*
    * Event Actions
    * */

    enum class EventAction(val id: String) {
        // Each action exists once for the welcome sheet and once for settings, except the shown
        // event, which only the welcome sheet has.
        DarkModeWelcomeSheetShown("dark_mode_welcome_sheet_shown"),
        DarkModeWelcomeSheetPrefSet("dark_mode_welcome_sheet_pref_set"),
        DarkModeWelcomeSheetApplyChanges("dark_mode_welcome_sheet_apply_changes"),
        DarkModeWelcomeSheetApplyLater("dark_mode_welcome_sheet_apply_later"),
        DarkModeSettingsPrefSet("dark_mode_settings_pref_set"),
        DarkModeSettingsApplyChanges("dark_mode_settings_apply_changes"),
        DarkModeSettingsApplyLater("dark_mode_settings_apply_later")
    }
}
