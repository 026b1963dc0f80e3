/*
 * Callback for showing or hiding the power-save-mode warning banner.
 */
package com.garvotia.driver.home

interface OnBannerVisibilityChangedListener {
    fun onPowerSaveModeWarningVisibilityChanged(show: Boolean)
}
