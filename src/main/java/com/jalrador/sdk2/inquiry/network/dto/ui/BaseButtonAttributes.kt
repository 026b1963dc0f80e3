package com.jalrador.sdk2.inquiry.network.dto.ui

import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean

/**
 * The attributes every button carries: whether it shows and can be tapped, and the countdown after
 * which it submits by itself.
 */
interface BaseButtonAttributes : UiComponentAttributes {
    val hidden: JsonLogicBoolean?
    val disabled: JsonLogicBoolean?
    val autoSubmitCountdownText: String?
    val autoSubmitIntervalSeconds: Int?
}
