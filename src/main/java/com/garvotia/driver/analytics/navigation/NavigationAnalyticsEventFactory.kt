/*
 * Supplies analytics payloads for navigation drawer and settings actions such as terms of use,
 * privacy policy, logout and profile. Every member is a property whose getter builds a fresh map
 * from AnalyticsHelper with only the event action set. No dimensions are attached, and reading a
 * property twice yields two separate payloads.
 */
package com.garvotia.driver.analytics.navigation

import com.garvotia.driver.analytics.AnalyticsHelper

class NavigationAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    /**
     * Because this is a getter rather than a stored value, the helper's eventBuilder is invoked on
     * each read; keep the result if the same map is needed more than once.
     */
    val logNeonPersonalInfoClickEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.NeonPersonalInfoClick.id).build()

    val logAppLaunchFromPersistentPushEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.AppLaunchedFromPersistentPush.id).build()

    val logNavigationSchedulingWalkthroughEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.NavigationSchedulingWalkthrough.id).build()

    val logTermsOfUseEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.TermsOfUse.id).build()

    val logPrivacyPolicyEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.PrivacyPolicy.id).build()

    val phase0ViewDipRefreshEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.Phase0ViewDipRefresh.id).build()

    val phase0ViewLogoutEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.Phase0ViewLogout.id).build()

    val logSettingsProfileEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.SettingsProfile.id).build()

    val logAboutTheAppEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.AboutTheApp.id).build()

    val logNavigateToOttCardSettingsEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.NavigateToOttCardSettings.id).build()

    val logLegalSettingsClickEvent: Map<String, String>
        get() = utils.eventBuilder(EventAction.LegalSettingsClick.id).build()

    /**
     * The id string, not the constant name, is what reaches eventBuilder. Several ids differ from
     * their names; for example, Phase0ViewLogout sends "nav_logout" and
     * NavigationSchedulingWalkthrough sends "navigate_to_scheduling_walkthrough_from_menu".
     */
    enum class EventAction(val id: String) {
        AppLaunchedFromPersistentPush("app_launched_from_persistent_push"),
        NavigationSchedulingWalkthrough("navigate_to_scheduling_walkthrough_from_menu"),
        NavigationProgramLevel("navigate_to_recognition_from_menu"),
        TermsOfUse("terms_of_use"),
        PrivacyPolicy("privacy_policy"),
        NeonPersonalInfoClick("neon_nav_drawer_view_personal_info_click"),
        Phase0ViewDipRefresh("nav_dip_refresh"),
        Phase0ViewLogout("nav_logout"),
        SettingsProfile("settings_profile"),
        AboutTheApp("about_the_app"),
        NavigateToOttCardSettings("navigate_to_ott_card_settings"),
        LegalSettingsClick("legal_settings_click")
    }
}
