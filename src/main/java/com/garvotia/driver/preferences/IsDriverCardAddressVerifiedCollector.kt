package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the flow of IsDriverCardAddressVerified.
 * Reads the flag from the preferences and emits true only when it is set to true.
 */
class IsDriverCardAddressVerifiedCollector<T> (private val collector: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Comparing with == true turns a missing key (null) into false, so an unset flag counts as
        // unverified.
        val isDriverCardAddressVerified =
            value[AppDataStore.PreferenceKeys.IS_DRIVER_CARD_ADDRESS_VERIFIED] == true
        collector.emit(isDriverCardAddressVerified)
    }
}
