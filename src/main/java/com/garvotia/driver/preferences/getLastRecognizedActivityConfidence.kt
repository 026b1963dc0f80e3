/*
 * Stores the first lastRecognizedActivityConfidenceFlow value, via toInt, in the IntRef; first
 * throws if the flow ends empty.
 */
package com.garvotia.driver.preferences

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

internal suspend fun getLastRecognizedActivityConfidence(
    lastRecognizedActivityConfidence: Ref.IntRef,
    store: AppDataStore,
) {
    lastRecognizedActivityConfidence.element = store.lastRecognizedActivityConfidenceFlow.first().toInt()
}
