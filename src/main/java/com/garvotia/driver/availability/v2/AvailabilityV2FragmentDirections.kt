/*
 * Builds the navigation request for the auto-accept delivery preferences action. The companion
 * factory returns a data class whose arguments getter packs expandAutoAccept into a new Bundle on
 * every read, and expandAutoAccept defaults to true when the caller passes nothing.
 */
package com.garvotia.driver.availability.v2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class AvailabilityV2FragmentDirections private constructor() {
    companion object {
        fun actionAutoAcceptDeliveryPreferences(expandAutoAccept: Boolean = true): NavDirections =
            ActionAutoAcceptDeliveryPreferences(expandAutoAccept)
    }

    data class ActionAutoAcceptDeliveryPreferences(val expandAutoAccept: Boolean = true) :
        NavDirections {
        override val actionId = R.id.action_auto_accept_delivery_preferences
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("expandAutoAccept", this.expandAutoAccept)
                return result
            }
    }
}
