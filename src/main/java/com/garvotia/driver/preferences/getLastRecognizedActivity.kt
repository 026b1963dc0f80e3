/*
 * Stores the first lastRecognizedActivityFlow value in the ObjectRef; firstOrNull leaves null if
 * the flow ends empty.
 */
package com.garvotia.driver.preferences

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun getLastRecognizedActivity(
    lastRecognizedActivity: Ref.ObjectRef<String?>,
    store: AppDataStore,
) {
    lastRecognizedActivity.element = store.lastRecognizedActivityFlow.firstOrNull()
}
