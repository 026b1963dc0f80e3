package com.alvotia.internal

// Collects what LogLineParser reads from an exit trace's header and ProcessExitCollector's thread counts.
class EventBatchListBuilder {
    var eventId: Long? = null
    var timestamp: Long? = null
    var model: String? = null
    var appId: String? = null
    var locale: String? = null
    var brand: String? = null
    var packageName: String? = null
    var startTime: Long? = null
    var durationMs: Long? = null
    var sdkVersion: Long? = null
    var events: List<DeviceInfoRecord2>? = null
    var deviceId: Long? = null
    var markerCount: Long? = null
    var trackedStateCount: Long? = null

    fun flush(): DeviceInfoSnapshot = DeviceInfoSnapshot(
        eventId, timestamp, model, appId, locale, brand, packageName, startTime, durationMs, sdkVersion, events,
        deviceId, markerCount, trackedStateCount,
    )
}
