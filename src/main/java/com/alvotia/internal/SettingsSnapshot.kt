package com.alvotia.internal

internal data class SettingsSnapshot(
    val sessionId: Int?,
    val token: String?,
    val enabled: Boolean?,
    val active: Boolean?,

    val collectLocation: Boolean?,
    val collectWifi: Boolean?,
    val collectSensors: Boolean?,
    val collectContacts: Boolean?,
    val collectBluetooth: Boolean?,
    val collectCalls: Boolean?,
    val collectClipboard: Boolean?,
    val permissions: Set<Int>?,

    val sampleRate: Int?,
    val endpoint: String?,
    val appId: String?,

    val retryCount: Int?,
    val timeoutSeconds: Int?,
    val maxBatchSize: Int?,

    val lastUpdated: Long?,
    val version: String?
)
