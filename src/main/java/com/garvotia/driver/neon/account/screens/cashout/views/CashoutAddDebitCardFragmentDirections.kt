/*
 * Builds typed navigation directions for leaving the add-debit-card screen. Each of the two
 * actions carries a nullable reason string. Reading `arguments` builds a fresh Bundle with that
 * string under "navReason". The companion factories return them as plain NavDirections.
 */
package com.garvotia.driver.neon.account.screens.cashout.views

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvotia.driver.R

/**
 * The private constructor means the class is never instantiated; callers use only its nested types
 * and companion factories.
 */
class CashoutAddDebitCardFragmentDirections private constructor() {

    data class ActionExitWithoutChanges(val navReason: String?) : NavDirections {
        override val actionId: Int = R.id.action_exit_without_changes
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null navReason is still written under the key, so the receiving destination
                // reads null rather than finding the key absent.
                result.putString("navReason", this.navReason)
                return result
            }
    }

    data class ActionCardAdded(val navReason: String?) : NavDirections {
        override val actionId: Int = R.id.action_card_added
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("navReason", this.navReason)
                return result
            }
    }

    companion object {
        fun actionExitWithoutChanges(navReason: String?): NavDirections =
            ActionExitWithoutChanges(navReason)

        fun actionCardAdded(navReason: String?): NavDirections =
            ActionCardAdded(navReason)
    }
}
