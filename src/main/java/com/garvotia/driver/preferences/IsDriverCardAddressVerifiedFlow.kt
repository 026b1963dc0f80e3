/*
 * Wraps a Preferences flow as a Boolean flow; each collect runs the source through
 * IsDriverCardAddressVerifiedCollector, so a missing flag reaches downstream as false.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsDriverCardAddressVerifiedFlow(private val flow: Flow<Preferences>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(IsDriverCardAddressVerifiedCollector<Preferences>(collector))
    }

}
