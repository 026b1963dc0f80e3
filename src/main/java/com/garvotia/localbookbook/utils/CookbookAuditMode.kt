package com.garvotia.localbookbook.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

object CookbookAuditMode {

    var isCookbookAuditModeEnable = false

    // Enables audit mode only if the first value emitted by the flow is true
    suspend fun setCookbookAuditModeEnable(cookbookAuditBroadcastReceiverFlow: Flow<*>) {
        // Suspends until the first emission. An empty flow or any value other than true gives
        // false.
        isCookbookAuditModeEnable = cookbookAuditBroadcastReceiverFlow.firstOrNull() == true
    }
}
