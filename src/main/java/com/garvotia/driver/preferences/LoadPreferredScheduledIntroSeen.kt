package com.garvotia.driver.preferences

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

/**
 * Helper function to load intro seen flag
 */
private suspend fun AppDataStore.loadPreferredScheduledIntroSeen(introSeen: Ref.BooleanRef) {
    // first() reads the current stored flag once and stops collecting, so later changes are not
    // observed.
    val introSeenFlag = preferredScheduledIntroSeenFlow.first()
    introSeen.element = introSeenFlag
}
