package com.garvotia.driver.toggle.featureV2.base

import com.garvotia.toggles.BaseToggle

/**
 * Base toggle that also holds an enabled flag supplied by the store for the session.
 */
abstract class SessionBaseToggle : BaseToggle() {

    /**
     * Stays false until updateStoreValue is called; nothing here combines it with isFeatureOn.
     */
    private var _isEnabledByStore: Boolean = false

    fun isEnabledByStore() = _isEnabledByStore

    fun updateStoreValue(isEnabled: Boolean) {
        _isEnabledByStore = isEnabled
    }
}
