package com.garvotia.driver.home

// Default navigate-up fallback for the bottom tab AppBarConfiguration
internal object HomeActivitySetupBottomTabDefault : () -> Boolean {

    /**
     * Always returns false, reporting navigate-up as not handled.
     */
    override fun invoke(): Boolean = false
}
