/*
 * Builds the navigation actions that leave the shopping list screen. Three actions belong to this
 * screen, and each carries a hideBottomTabs flag that defaults to true. The companion's factory
 * functions return these as plain NavDirections. The remaining factories delegate to
 * TasksTabGraphDirections, so actions shared across the tasks tab graph are reached through the
 * same entry point. The private constructor means the class is used only as a namespace for its
 * nested types and companion.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvotia.driver.R
import com.garvotia.driver.TasksTabGraphDirections

class SNPShoppingListFragmentDirections private constructor() {
    /**
     * The data class gives equality by flag, so two instances built with the same hideBottomTabs
     * compare equal even though their Bundles are separate objects.
     */
    data class ActionShowShoppingItemDetails(
        val hideBottomTabs: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_show_shopping_item_details

        /**
         * Computed on each access rather than stored, so every read builds a new Bundle that holds
         * only the current flag under the "hideBottomTabs" key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }
    }

    data class ActionShowSnpPreferredSubstitutionItemFragment(
        val hideBottomTabs: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_show_snp_preferred_substitution_item_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }
    }

    data class ActionClosedRestaurant(
        val hideBottomTabs: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_closed_restaurant

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }
    }

    companion object {
        /**
         * Each local factory passes its flag straight through, so calling with no argument yields
         * an action whose Bundle holds true.
         */
        fun actionShowShoppingItemDetails(hideBottomTabs: Boolean = true):
                NavDirections = ActionShowShoppingItemDetails(hideBottomTabs)

        fun actionShowSnpPreferredSubstitutionItemFragment(hideBottomTabs: Boolean = true):
                NavDirections = ActionShowSnpPreferredSubstitutionItemFragment(hideBottomTabs)

        fun actionClosedRestaurant(hideBottomTabs: Boolean = true): NavDirections =
                ActionClosedRestaurant(hideBottomTabs)

        /**
         * The delegated actions take no parameters here, so none of them carries a hideBottomTabs
         * flag from this screen.
         */
        fun actionAvailabilityV2(): NavDirections =
                TasksTabGraphDirections.actionAvailabilityV2()

        fun actionDriverCardActivationReminder(): NavDirections =
                TasksTabGraphDirections.actionDriverCardActivationReminder()

        fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()

        fun actionActivateDriverCard(): NavDirections =
                TasksTabGraphDirections.actionActivateDriverCard()

        fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

        fun navigationUcoCheckoutInstructions(): NavDirections =
                TasksTabGraphDirections.navigationUcoCheckoutInstructions()

        fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

        /**
         * Title and url are forwarded unchanged, and neither is checked or defaulted at this
         * point.
         */
        fun globalNavWebView(title: String, url: String): NavDirections =
                TasksTabGraphDirections.globalNavWebView(title, url)

        fun globalNavCashoutRequest(): NavDirections =
                TasksTabGraphDirections.globalNavCashoutRequest()

        fun globalNavDisabledComponent(): NavDirections =
                TasksTabGraphDirections.globalNavDisabledComponent()
    }
}
