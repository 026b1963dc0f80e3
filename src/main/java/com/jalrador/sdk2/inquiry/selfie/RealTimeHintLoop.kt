/*
 * Shows a real-time hint only after 300 ms without a newer one.
 */
package com.jalrador.sdk2.inquiry.selfie

import kotlinx.coroutines.flow.debounce

internal suspend fun CameraScreenRunner.collectRealTimeHints() {
    realTimeHintFlow
        .debounce(300)
        .collect(HintAndStateCollector(this, 0))
}
