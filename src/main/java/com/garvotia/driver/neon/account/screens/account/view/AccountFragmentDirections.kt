/*
 * Builds the NavDirections the account screen can navigate with. Each factory either wraps one
 * R.id action in an ActionOnlyNavDirections, which carries no arguments, or forwards to the
 * matching AccountsTabGraphDirections function. The screen obtains its destinations from these
 * functions, so a changed action id or graph method only needs updating here.
 */
package com.garvotia.driver.neon.account.screens.account.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.AccountsTabGraphDirections
import com.garvotia.driver.R

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class AccountFragmentDirections private constructor() {
  companion object {
    /**
     * An ActionOnlyNavDirections holds just the action id and an empty argument set, which suits
     * destinations that need no input.
     */
    fun actionAboutApp(): NavDirections = ActionOnlyNavDirections(R.id.action_about_app)

    /**
     * This one has no local action id and forwards to the graph-level directions object.
     */
    fun actionActivateDriverCard(): NavDirections =
        AccountsTabGraphDirections.actionActivateDriverCard()

    fun actionAlcoholLicense(): NavDirections = ActionOnlyNavDirections(R.id.action_alcohol_license)

    fun actionAppSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_app_settings)

    fun actionAvailabilityV2(): NavDirections = AccountsTabGraphDirections.actionAvailabilityV2()

    fun actionDebug(): NavDirections = ActionOnlyNavDirections(R.id.action_debug)

    fun actionDeliveryPreferences(): NavDirections =
        ActionOnlyNavDirections(R.id.action_delivery_preferences)

    fun actionDriverCard(): NavDirections = ActionOnlyNavDirections(R.id.action_driver_card)

    fun actionDriverCardActivationReminder(): NavDirections =
        AccountsTabGraphDirections.actionDriverCardActivationReminder()

    fun actionDriverCardChooseCard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_driver_card_choose_card)

    fun actionGasbuddy(): NavDirections = ActionOnlyNavDirections(R.id.action_gasbuddy)

    fun actionHelp(): NavDirections = ActionOnlyNavDirections(R.id.action_help)

    fun actionInbox(): NavDirections = ActionOnlyNavDirections(R.id.action_inbox)

    fun actionNavDip(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_dip)

    fun actionNavDisabledComponent(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_disabled_component)

    fun actionPayment(): NavDirections = ActionOnlyNavDirections(R.id.action_payment)

    fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()

    fun actionPersonalInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_personal_info)

    fun actionReportDiscrimination(): NavDirections =
        ActionOnlyNavDirections(R.id.action_report_discrimination)

    /**
     * Title and url are passed unchanged to the graph-level builder, which must supply them as
     * that destination's arguments.
     */
    fun actionShowWebView(title: String, url: String): NavDirections =
        AccountsTabGraphDirections.actionShowWebView(title, url)

    fun actionTurbotax(): NavDirections = ActionOnlyNavDirections(R.id.action_turbotax)

    /**
     * Global actions are taken from the tab graph, so they are reachable from this screen as well
     * as from others in that graph.
     */
    fun globalNavCashoutRequest(): NavDirections =
        AccountsTabGraphDirections.globalNavCashoutRequest()

    fun globalNavDisabledComponent(): NavDirections =
        AccountsTabGraphDirections.globalNavDisabledComponent()

    fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()

    /**
     * Takes the same title/url pair as actionShowWebView but goes through the global web-view
     * action.
     */
    fun globalNavWebView(title: String, url: String): NavDirections =
        AccountsTabGraphDirections.globalNavWebView(title, url)

    fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()
  }
}
