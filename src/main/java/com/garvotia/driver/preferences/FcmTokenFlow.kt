/*
 * Presents a Preferences flow as a String flow of the token, wrapping each caller's collector in
 * an FcmTokenCollector when collection starts.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FcmTokenFlow(
    private val flow: Flow<Preferences>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(FcmTokenCollector(collector))
    }
}
