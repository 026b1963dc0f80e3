/*
 * Builds NavDirections for the destinations reachable from the app settings screen. The global and
 * graph-level actions delegate to AccountsTabGraphDirections, so their ids and arguments come from
 * that graph. The settings-specific actions wrap a fixed action id in ActionOnlyNavDirections,
 * which carries no arguments. The private constructor means callers use only the companion's
 * factory functions.
 */
package com.garvotia.driver.neon.account.screens.appsettings.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.AccountsTabGraphDirections
import com.garvotia.driver.R

public class AppSettingsFragmentDirections private constructor() {
  public companion object {
    /**
     * These calls only delegate, so a change to the accounts tab graph changes what they return.
     */
    public fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()

    public fun globalNavDisabledComponent(): NavDirections =
        AccountsTabGraphDirections.globalNavDisabledComponent()

    public fun globalNavCashoutRequest(): NavDirections =
        AccountsTabGraphDirections.globalNavCashoutRequest()

    /**
     * title and url are passed straight to the graph action, with no check here.
     */
    public fun globalNavWebView(title: String, url: String): NavDirections =
        AccountsTabGraphDirections.globalNavWebView(title, url)

    public fun actionActivateDriverCard(): NavDirections =
        AccountsTabGraphDirections.actionActivateDriverCard()

    public fun actionDriverCardActivationReminder(): NavDirections =
        AccountsTabGraphDirections.actionDriverCardActivationReminder()

    public fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()

    public fun actionAvailabilityV2(): NavDirections =
        AccountsTabGraphDirections.actionAvailabilityV2()

    public fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()

    public fun actionShowWebView(title: String, url: String): NavDirections =
        AccountsTabGraphDirections.actionShowWebView(title, url)

    /**
     * ActionOnlyNavDirections gives an empty argument bundle, so these destinations receive no
     * parameters through these functions.
     */
    public fun actionPushSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_push_settings)

    public fun actionDarkMode(): NavDirections = ActionOnlyNavDirections(R.id.action_dark_mode)

    public fun actionBiometricsMode(): NavDirections =
        ActionOnlyNavDirections(R.id.action_biometrics_mode)

    public fun actionTranslationPreferences(): NavDirections =
        ActionOnlyNavDirections(R.id.action_translation_preferences)

    public fun actionOfferNotificationSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_offer_notification_settings)

    public fun actionNavigationPreference(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_preference)
  }
}
