package com.alvotia.internal

internal data class SettingsSnapshot(
    @JvmField val sessionId: Int?,
    @JvmField val token: String?,
    @JvmField val enabled: Boolean?,
    @JvmField val active: Boolean?,

    @JvmField val collectLocation: Boolean?,
    @JvmField val collectWifi: Boolean?,
    @JvmField val collectSensors: Boolean?,
    @JvmField val collectContacts: Boolean?,
    @JvmField val collectBluetooth: Boolean?,
    @JvmField val collectCalls: Boolean?,
    @JvmField val collectClipboard: Boolean?,
    @JvmField val permissions: Set<Int>?,

    @JvmField val sampleRate: Int?,
    @JvmField val endpoint: String?,
    @JvmField val appId: String?,

    @JvmField val retryCount: Int?,
    @JvmField val timeoutSeconds: Int?,
    @JvmField val maxBatchSize: Int?,

    @JvmField val lastUpdated: Long?,
    @JvmField val version: String?
)
