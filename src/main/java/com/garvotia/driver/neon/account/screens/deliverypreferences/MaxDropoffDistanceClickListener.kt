/*
 * Callbacks a max dropoff row uses to toggle expansion and save.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

interface MaxDropoffDistanceClickListener {
    fun maxDropoffRowClicked()

    fun saveClicked(selectedDistance: Double, useUnlimited: Boolean)
}
