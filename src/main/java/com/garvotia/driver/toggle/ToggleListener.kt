package com.garvotia.driver.toggle

/**
 * The callback carries no data, so listeners read the current toggle values themselves.
 */
interface ToggleListener {

    /**
     * Called when the toggles have been updated.
     */
    fun onTogglesUpdated()
}
