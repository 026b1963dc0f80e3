/*
 * Callbacks for an auto-accept row click and its toggle changes.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

interface AutoAcceptClickListener {
    fun autoAcceptRowClicked()
    /**
     * Receives the toggle's new on or off state.
     */
    fun autoAcceptToggleUpdated(enabled: Boolean)
}
