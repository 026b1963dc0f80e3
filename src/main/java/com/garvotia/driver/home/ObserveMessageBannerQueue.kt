package com.garvotia.driver.home

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun HomeActivityModel.observeMessageBannerQueue(scope: CoroutineScope) {
    while (scope.isActive) {
        // Suspends until a banner is queued. Banners are shown one at a time, in queue order.
        val messageBannerData = messageBannersQueue.receive()
        // Add banner
        updateState { state: HomeActivityStates.HomeActivityState -> state.copy(messageBanner = messageBannerData) }

        // Wait until the active message handler is completed
        activeMessageHandler = CompletableDeferred()
        // The next banner is not taken until something completes this deferred.
        activeMessageHandler?.await()

        // Only clear the banner when no other banner is queued
        if (messageBannersQueue.isEmpty) {
            // Clear banner
            updateState { state: HomeActivityStates.HomeActivityState -> state.copy(messageBanner = null) }
        }
    }
}
