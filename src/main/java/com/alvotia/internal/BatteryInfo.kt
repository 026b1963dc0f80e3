package com.alvotia.internal

internal class BatteryInfo(
    @JvmField val events: List<SignalPayload>,
    @JvmField val flag: Boolean?,
)
