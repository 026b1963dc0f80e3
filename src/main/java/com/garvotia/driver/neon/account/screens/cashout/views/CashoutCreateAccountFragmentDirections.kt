/*
 * Declares the navigation directions reachable from the create-account screen. Only the web-view
 * action carries arguments: a title and a URL, written to a fresh Bundle each time `arguments` is
 * read. The add-card, edit-address (old and v2) and pop-to-options actions are argument-free
 * ActionOnlyNavDirections built from their action ids.
 */
package com.garvotia.driver.neon.account.screens.cashout.views

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class CashoutCreateAccountFragmentDirections private constructor() {

    /**
     * Both fields are non-null, so the web view always receives a title and a URL string.
     */
    data class ActionShowWebView(val title: String, val url: String) : NavDirections {
        override val actionId: Int = R.id.action_show_web_view
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("url", this.url)
                return result
            }
    }

    companion object {
        fun actionCashoutAddDebitCard(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cashout_add_debit_card)

        fun actionCashoutEditAddress(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cashout_edit_address)

        fun actionCashoutEditAddressV2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cashout_edit_address_v2)

        fun actionPopToOptions(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pop_to_options)

        fun actionShowWebView(title: String, url: String): NavDirections =
            ActionShowWebView(title, url)
    }
}
