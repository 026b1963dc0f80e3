/*
 * Sends the initialization event once, guarded by a flag that every instance shares.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.attestation.AttestationAnalyticsEventFactory

class AttestationAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val factory: AttestationAnalyticsEventFactory
) {
    fun logInitialization() {
        // The flag is set only after sendEvent returns. A send that throws leaves the flag false,
        // so a later call tries again.
        if (initHasBeenSet) return
        utils.sendEvent(factory.getInitializationEvent())
        initHasBeenSet = true
    }

    companion object {
        private var initHasBeenSet = false
    }
}
