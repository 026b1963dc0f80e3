package com.alvotia.internal

// One error or exit event of the crash store (ErrorReporter) and the error pipeline (ErrorReporter2); RecordCollector
// builds them from the process exit records. The SDK version (70701) and build time are the values RecordCollector passes.
data class DeviceEventRecord(
    val timestamp: Long,
    val eventName: String,
    val sourceCode: Int,
    val deviceId: String,
    val platform: String,
    val isForeground: Boolean,
    val isRooted: Boolean,
    val appVersion: String?,
    val osVersion: String?,
    val locale: String?,
    val timezone: String?,
    val carrier: String?,
    val model: String?,
    val manufacturer: String?,
    val installId: String?,
    val durationMillis: Long?,
    val networkType: String?,
    val uptime: Long,
    val buildTag: String?,
    val extras: EventMeta?
) {
    // An error report: no exit record, the SDK's own version and build time
    constructor(
        timestamp: Long,
        timezone: String,
        errorMsg: String,
        stackTrace: String,
        isFatal: Boolean,
        wasReported: Boolean,
        policyId: String?,
        accountId: String?,
        assetType: String?,
        externalId: String?,
        installationId: String?,
        staticData: String?,
        dynamicData: String?,
        nonce: String?,
        reason: Long?,
        metadata: String?,
        appIdentifier: String?
    ) : this(
        timestamp, timezone, 70701, errorMsg, stackTrace, isFatal, wasReported, policyId, accountId, assetType, externalId,
        installationId, staticData, dynamicData, nonce, reason, metadata, 1765975456862L, appIdentifier, null
    )
}
