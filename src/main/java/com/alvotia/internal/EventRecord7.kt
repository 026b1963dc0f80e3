package com.alvotia.internal

import org.json.JSONArray
import org.json.JSONObject

/**
 * Pairs one DeviceSnapshot with the session, event and timing data that travel with it. toJson
 * flattens both into a single JSON object: payload fields at the top level, envelope keys beside
 * them.
 */
data class EventRecord7(
    val sessionId: String,
    val payload: DeviceSnapshot,
    val events: List<Any>,
    val timestamp: Long,
    val deviceContext: TimedRecord,
) : EventRecord {
    companion object {
        @JvmField
        val ID_KEY = StringResources.sessionIdKey.value
        @JvmField
        val EVENTS_KEY = StringResources.eventsKey.value
        @JvmField
        val TIMESTAMP_KEY = StringResources.timestampKey.value
        @JvmField
        val DEVICE_KEY = StringResources.deviceContextKey.value
    }

    /**
     * Returns null when the payload contributes no key at all; otherwise returns the payload
     * object with the four envelope entries added. Each optional payload field is written only
     * when non-null, so this one shape serves partly collected snapshots.
     */
    fun toJson(): JSONObject? {
        val v = payload
        // Every payload field goes into this one object first, and its size alone decides below
        // whether a record is produced.
        val b = JSONObject()
        if (v.sessionKey != null) {
            b.put(DeviceSnapshotKeys.sessionKey, v.sessionKey)
        }
        if (v.tenantId != null) {
            b.put(DeviceSnapshotKeys.tenantId, v.tenantId)
        }
        if (v.region != null) {
            b.put(DeviceSnapshotKeys.region, v.region)
        }
        if (v.nonce != null) {
            b.put(DeviceSnapshotKeys.nonce, v.nonce)
        }
        // A present sub-object is written even when all of its own fields are null. An empty {}
        // under deviceInfo therefore still makes b non-empty, and the record is emitted. The same
        // holds for every nested block below.
        if (v.deviceInfo != null) {
            val deviceInfo = JSONObject()
            if (v.deviceInfo.items != null) {
                // The list is copied element by element, keeping its order. An empty list gives an
                // empty array, which still counts as a written key.
                deviceInfo.put(DeviceInfoKeys.items, JSONArray().apply { for (item in v.deviceInfo.items) put(item) })
            }
            if (v.deviceInfo.cursor != null) {
                deviceInfo.put(DeviceInfoKeys.cursor, v.deviceInfo.cursor)
            }
            b.put(DeviceSnapshotKeys.deviceInfo, deviceInfo)
        }
        if (v.networkInfo != null) {
            val networkInfo = JSONObject()
            if (v.networkInfo.keyFirst != null) {
                networkInfo.put(StringKeysC.keyFirst, v.networkInfo.keyFirst)
            }
            if (v.networkInfo.keySecond != null) {
                networkInfo.put(StringKeysC.keySecond, v.networkInfo.keySecond)
            }
            if (v.networkInfo.keyThird != null) {
                networkInfo.put(StringKeysC.keyThird, v.networkInfo.keyThird)
            }
            if (v.networkInfo.keyFourth != null) {
                networkInfo.put(StringKeysC.keyFourth, v.networkInfo.keyFourth)
            }
            // keyFifth is written without a null check. With org.json, put with a null value
            // removes the key instead of storing JSON null, so a null here just leaves the key
            // out.
            networkInfo.put(StringKeysC.keyFifth, v.networkInfo.keyFifth)
            if (v.networkInfo.keySixth != null) {
                networkInfo.put(StringKeysC.keySixth, v.networkInfo.keySixth)
            }
            if (v.networkInfo.keySeventh != null) {
                networkInfo.put(StringKeysC.keySeventh, JSONArray().apply { for (item in v.networkInfo.keySeventh) put(item) })
            }
            b.put(DeviceSnapshotKeys.networkInfo, networkInfo)
        }
        if (v.appInfo != null) {
            val appInfo = JSONObject()
            // These eight fields are put unconditionally, unlike buildId and manufacturer below.
            // Any of them that is null is dropped by put rather than written as JSON null.
            appInfo.put(EncodedStringKeys.KeyCpuAbi, v.appInfo.cpuAbi)
            appInfo.put(EncodedStringKeys.KeyCpuModel, v.appInfo.cpuModel)
            appInfo.put(EncodedStringKeys.KeyDeviceName, v.appInfo.deviceName)
            appInfo.put(EncodedStringKeys.KeyOsVersion, v.appInfo.osVersion)
            appInfo.put(EncodedStringKeys.KeyAppVersion, v.appInfo.appVersion)
            appInfo.put(EncodedStringKeys.KeyOptionalTag, v.appInfo.optionalTag)
            appInfo.put(EncodedStringKeys.KeyOptionalLabel, v.appInfo.optionalLabel)
            appInfo.put(EncodedStringKeys.KeyHostName, v.appInfo.hostName)
            if (v.appInfo.buildId != null) {
                appInfo.put(EncodedStringKeys.KeyBuildId, v.appInfo.buildId)
            }
            if (v.appInfo.manufacturer != null) {
                appInfo.put(EncodedStringKeys.KeyManufacturer, v.appInfo.manufacturer)
            }
            b.put(DeviceSnapshotKeys.appInfo, appInfo)
        }
        if (v.sensorData != null) {
            val sensorData = JSONObject()
            // The pair becomes an object with two named keys, not an array. For example, (a, b) is
            // written as {key1: a, key2: b} under the PairKeys names.
            sensorData.put(PairKeys.key1, v.sensorData.first)
            sensorData.put(PairKeys.key2, v.sensorData.second)
            b.put(DeviceSnapshotKeys.sensorData, sensorData)
        }
        if (v.packageName != null) {
            b.put(DeviceSnapshotKeys.packageName, v.packageName)
        }
        if (v.versionName != null) {
            b.put(DeviceSnapshotKeys.versionName, v.versionName)
        }
        if (v.batteryState != null) {
            val batteryState = JSONObject()
            if (v.batteryState.installId != null) {
                batteryState.put(AppInfoKeys.installIdKey, v.batteryState.installId)
            }
            if (v.batteryState.appVersion != null) {
                batteryState.put(AppInfoKeys.appVersionKey, v.batteryState.appVersion)
            }
            if (v.batteryState.osVersion != null) {
                batteryState.put(AppInfoKeys.osVersionKey, v.batteryState.osVersion)
            }
            if (v.batteryState.model != null) {
                batteryState.put(AppInfoKeys.modelKey, v.batteryState.model)
            }
            if (v.batteryState.manufacturer != null) {
                batteryState.put(AppInfoKeys.manufacturerKey, v.batteryState.manufacturer)
            }
            if (v.batteryState.locale != null) {
                batteryState.put(AppInfoKeys.localeKey, v.batteryState.locale)
            }
            if (v.batteryState.timezone != null) {
                batteryState.put(AppInfoKeys.timezoneKey, v.batteryState.timezone)
            }
            if (v.batteryState.carrier != null) {
                batteryState.put(AppInfoKeys.carrierKey, v.batteryState.carrier)
            }
            if (v.batteryState.screenDensity != null) {
                batteryState.put(AppInfoKeys.screenDensityKey, v.batteryState.screenDensity)
            }
            if (v.batteryState.networkType != null) {
                batteryState.put(AppInfoKeys.networkTypeKey, v.batteryState.networkType)
            }
            if (v.batteryState.ipAddress != null) {
                batteryState.put(AppInfoKeys.ipAddressKey, v.batteryState.ipAddress)
            }
            if (v.batteryState.userAgent != null) {
                batteryState.put(AppInfoKeys.userAgentKey, v.batteryState.userAgent)
            }
            if (v.batteryState.advertisingId != null) {
                batteryState.put(AppInfoKeys.advertisingIdKey, v.batteryState.advertisingId)
            }
            if (v.batteryState.packageName != null) {
                batteryState.put(AppInfoKeys.packageNameKey, v.batteryState.packageName)
            }
            // signals is iterated without a null check, so it is never null here. An empty list
            // still writes an empty array under signalsKey.
            batteryState.put(AppInfoKeys.signalsKey, JSONArray().apply { for (item in v.batteryState.signals) put(item) })
            if (v.batteryState.tags != null) {
                batteryState.put(AppInfoKeys.tagsKey, JSONArray().apply { for (item in v.batteryState.tags) put(item) })
            }
            if (v.batteryState.extras != null) {
                batteryState.put(AppInfoKeys.extrasKey, JSONArray().apply { for (item in v.batteryState.extras) put(item) })
            }
            if (v.batteryState.sdkVersion != null) {
                batteryState.put(AppInfoKeys.sdkVersionKey, v.batteryState.sdkVersion)
            }
            // The timestamp is always written, while the fields around it appear only when set.
            batteryState.put(AppInfoKeys.timestampKey, v.batteryState.timestamp)
            if (v.batteryState.region != null) {
                batteryState.put(AppInfoKeys.regionKey, v.batteryState.region)
            }
            if (v.batteryState.buildNumber != null) {
                batteryState.put(AppInfoKeys.buildNumberKey, v.batteryState.buildNumber)
            }
            b.put(DeviceSnapshotKeys.batteryState, batteryState)
        }
        if (v.locationInfo != null) {
            val locationInfo = JSONObject()
            if (v.locationInfo.encoded1 != null) {
                locationInfo.put(EncodedStringConstants.encoded1, v.locationInfo.encoded1)
            }
            if (v.locationInfo.encoded2 != null) {
                locationInfo.put(EncodedStringConstants.encoded2, v.locationInfo.encoded2)
            }
            if (v.locationInfo.encoded3 != null) {
                locationInfo.put(EncodedStringConstants.encoded3, v.locationInfo.encoded3)
            }
            if (v.locationInfo.encoded4 != null) {
                locationInfo.put(EncodedStringConstants.encoded4, v.locationInfo.encoded4)
            }
            if (v.locationInfo.encoded5 != null) {
                locationInfo.put(EncodedStringConstants.encoded5, v.locationInfo.encoded5)
            }
            if (v.locationInfo.encoded6 != null) {
                locationInfo.put(EncodedStringConstants.encoded6, v.locationInfo.encoded6)
            }
            if (v.locationInfo.encoded7 != null) {
                locationInfo.put(EncodedStringConstants.encoded7, v.locationInfo.encoded7)
            }
            if (v.locationInfo.encoded8 != null) {
                locationInfo.put(EncodedStringConstants.encoded8, v.locationInfo.encoded8)
            }
            if (v.locationInfo.encoded9 != null) {
                locationInfo.put(EncodedStringConstants.encoded9, v.locationInfo.encoded9)
            }
            if (v.locationInfo.encoded10 != null) {
                locationInfo.put(EncodedStringConstants.encoded10, v.locationInfo.encoded10)
            }
            if (v.locationInfo.encoded11 != null) {
                locationInfo.put(EncodedStringConstants.encoded11, v.locationInfo.encoded11)
            }
            b.put(DeviceSnapshotKeys.locationInfo, locationInfo)
        }
        if (v.timezone != null) {
            b.put(DeviceSnapshotKeys.timezone, v.timezone)
        }
        if (v.userAgent != null) {
            b.put(DeviceSnapshotKeys.userAgent, v.userAgent)
        }
        if (v.simSnapshot != null) {
            val simSnapshot = JSONObject()
            if (v.simSnapshot.record != null) {
                simSnapshot.put(OneKey.recordKey, RecordJson.toJson(v.simSnapshot.record))
            }
            if (v.simSnapshot.details != null) {
                simSnapshot.put(OneKey.detailsKey, DeviceInfoJsonFactory.toJson(v.simSnapshot.details))
            }
            b.put(DeviceSnapshotKeys.simSnapshot, simSnapshot)
        }
        if (v.wifiScan != null) {
            val wifiScan = JSONObject()
            if (v.wifiScan.left != null) {
                wifiScan.put(WifiScanKeys.leftKey, RecordJson.toJson(v.wifiScan.left))
            }
            if (v.wifiScan.right != null) {
                val right = JSONObject()
                right.put(PrefKeys.nameKey, v.wifiScan.right.name)
                right.put(PrefKeys.valueKey, v.wifiScan.right.value)
                if (v.wifiScan.right.timestamp != null) {
                    right.put(PrefKeys.typeKey, v.wifiScan.right.timestamp)
                }
                wifiScan.put(WifiScanKeys.rightKey, right)
            }
            b.put(DeviceSnapshotKeys.wifiScan, wifiScan)
        }
        if (v.bluetoothScan != null) {
            val bluetoothScan = JSONObject()
            if (v.bluetoothScan.record != null) {
                bluetoothScan.put(StringKeysE.keyFirst, RecordJson.toJson(v.bluetoothScan.record))
            }
            if (v.bluetoothScan.details != null) {
                bluetoothScan.put(StringKeysE.keySecond, DeviceInfoJsonFactory.toJson(v.bluetoothScan.details))
            }
            b.put(DeviceSnapshotKeys.bluetoothScan, bluetoothScan)
        }
        if (v.accountList != null) {
            b.put(DeviceSnapshotKeys.accountList, PayloadJsonMapper.toJson(v.accountList))
        }
        if (v.permissionState != null) {
            val permissionState = JSONObject()
            // Both entries are put unconditionally, so this object always carries both keys, apart
            // from any value that put drops for being null.
            permissionState.put(StatusKeys.statusKey0, v.permissionState.status)
            permissionState.put(StatusKeys.statusKey1, v.permissionState.reason)
            b.put(DeviceSnapshotKeys.permissionState, permissionState)
        }
        if (v.callLog != null) {
            val callLog = JSONObject()
            if (v.callLog.config1 != null) {
                callLog.put(ConfigKeys6.configKey1, v.callLog.config1)
            }
            if (v.callLog.config2 != null) {
                callLog.put(ConfigKeys6.configKey2, v.callLog.config2)
            }
            // config3 and config4 are always put, while config1 and config2 appear only when set.
            callLog.put(ConfigKeys6.configKey3, v.callLog.config3)
            callLog.put(ConfigKeys6.configKey4, v.callLog.config4)
            b.put(DeviceSnapshotKeys.callLog, callLog)
        }
        if (v.installedApps != null) {
            val installedApps = JSONObject()
            if (v.installedApps.host != null) {
                installedApps.put(ErrorKeys.errorKey0, v.installedApps.host)
            }
            if (v.installedApps.address != null) {
                installedApps.put(ErrorKeys.errorKey1, v.installedApps.address)
            }
            if (v.installedApps.port != null) {
                installedApps.put(ErrorKeys.errorKey2, v.installedApps.port)
            }
            if (v.installedApps.latency != null) {
                installedApps.put(ErrorKeys.errorKey3, v.installedApps.latency)
            }
            b.put(DeviceSnapshotKeys.installedApps, installedApps)
        }
        if (v.clipboardState != null) {
            b.put(DeviceSnapshotKeys.clipboardState, OptionalPairJsonSerializer.toJson(v.clipboardState))
        }
        if (v.telephonyInfo != null) {
            b.put(DeviceSnapshotKeys.telephonyInfo, SessionJson.toJson(v.telephonyInfo))
        }
        if (v.screenInfo != null) {
            b.put(DeviceSnapshotKeys.screenInfo, ListJsonWriter.toJson(v.screenInfo))
        }
        if (v.audioState != null) {
            b.put(DeviceSnapshotKeys.audioState, IntSettingsJson.toJson(v.audioState))
        }
        if (v.cameraInfo != null) {
            b.put(DeviceSnapshotKeys.cameraInfo, AudioStateSerializer.primaryKey(v.cameraInfo))
        }
        if (v.sensorList != null) {
            b.put(DeviceSnapshotKeys.sensorList, FlagJsonBuilder.toJson(v.sensorList))
        }
        if (v.mediaInfo != null) {
            b.put(DeviceSnapshotKeys.mediaInfo, PairJsonSerializer.toJson(v.mediaInfo))
        }
        if (v.processList != null) {
            // Each element goes through ContextJsonBuilder, giving one array entry per item in
            // list order.
            b.put(DeviceSnapshotKeys.processList, JSONArray().apply { for (item in v.processList) put(ContextJsonBuilder.toJson(item)) })
        }
        if (v.rootStatus != null) {
            b.put(DeviceSnapshotKeys.rootStatus, DeviceJsonBuilder.toJson(v.rootStatus))
        }
        if (v.createdAt != null) {
            b.put(DeviceSnapshotKeys.createdAt, v.createdAt)
        }
        if (v.updatedAt != null) {
            b.put(DeviceSnapshotKeys.updatedAt, v.updatedAt)
        }
        if (v.emulatorFlags != null) {
            b.put(DeviceSnapshotKeys.emulatorFlags, PayloadJson.toJson(v.emulatorFlags))
        }
        if (v.hookFlags != null) {
            b.put(DeviceSnapshotKeys.hookFlags, BatteryStatusProvider.toJson(v.hookFlags))
        }
        if (v.fileList != null) {
            b.put(DeviceSnapshotKeys.fileList, SignalJsonMapper.toJson(v.fileList))
        }
        if (v.cellTowers != null) {
            b.put(DeviceSnapshotKeys.cellTowers, JSONArray().apply { for (item in v.cellTowers) put(JsonEventBuilder.toJson(item)) })
        }
        if (v.geoFix != null) {
            b.put(DeviceSnapshotKeys.geoFix, NetworkInfoJson.toJson(v.geoFix))
        }
        if (v.deviceTags != null) {
            b.put(DeviceSnapshotKeys.deviceTags, SettingsJsonWriter.toJson(v.deviceTags))
        }
        if (v.usageStats != null) {
            b.put(DeviceSnapshotKeys.usageStats, EventJsonWriter.toJson(v.usageStats))
        }
        if (v.appSignatures != null) {
            val appSignatures = JSONObject()
            if (v.appSignatures.first != null) {
                appSignatures.put(AppSignaturesKeys.firstKey, v.appSignatures.first)
            }
            if (v.appSignatures.second != null) {
                appSignatures.put(AppSignaturesKeys.secondKey, v.appSignatures.second)
            }
            b.put(DeviceSnapshotKeys.appSignatures, appSignatures)
        }
        if (v.carrierInfo != null) {
            b.put(DeviceSnapshotKeys.carrierInfo, BooleanSettingsJson.toJson(v.carrierInfo))
        }
        if (v.keyboardInfo != null) {
            b.put(DeviceSnapshotKeys.keyboardInfo, KeyboardInfoJson.toJson(v.keyboardInfo))
        }
        if (v.vpnState != null) {
            b.put(DeviceSnapshotKeys.vpnState, PayloadJsonWriter.toJson(v.vpnState))
        }
        if (v.buildFingerprint != null) {
            b.put(DeviceSnapshotKeys.buildFingerprint, v.buildFingerprint)
        }
        if (v.buildModel != null) {
            b.put(DeviceSnapshotKeys.buildModel, v.buildModel)
        }
        if (v.sensorReadings != null) {
            b.put(DeviceSnapshotKeys.sensorReadings, PairJsonWriter.toJson(v.sensorReadings))
        }
        if (v.gyroReadings != null) {
            b.put(DeviceSnapshotKeys.gyroReadings, EventJsonSerializer2.toJson(v.gyroReadings))
        }
        if (v.accelReadings != null) {
            b.put(DeviceSnapshotKeys.accelReadings, JsonSerializer2.toJson(v.accelReadings))
        }
        if (v.eventLog != null) {
            b.put(DeviceSnapshotKeys.eventLog, JSONArray().apply { for (item in v.eventLog) put(ConfigJsonFactory.toJson(item)) })
        }
        if (v.appVersionCode != null) {
            b.put(DeviceSnapshotKeys.appVersionCode, v.appVersionCode)
        }
        if (v.proxyConfig != null) {
            b.put(DeviceSnapshotKeys.proxyConfig, ProxyConfigJson.toJson(v.proxyConfig))
        }
        if (v.dnsServers != null) {
            b.put(DeviceSnapshotKeys.dnsServers, JsonEncoderA.toJson(v.dnsServers))
        }
        if (v.cookieValue != null) {
            b.put(DeviceSnapshotKeys.cookieValue, v.cookieValue)
        }
        if (v.debuggable != null) {
            b.put(DeviceSnapshotKeys.debuggable, v.debuggable)
        }
        if (v.securityScore != null) {
            b.put(DeviceSnapshotKeys.securityScore, SignalJsonWriter.toJson(v.securityScore))
        }
        if (v.trustLevel != null) {
            b.put(DeviceSnapshotKeys.trustLevel, ListJsonMapper.toJson(v.trustLevel))
        }
        if (v.networkStats != null) {
            b.put(DeviceSnapshotKeys.networkStats, RecordJson2.toJson(v.networkStats))
        }
        if (v.dataUsage != null) {
            b.put(DeviceSnapshotKeys.dataUsage, DataUsageJson.toJson(v.dataUsage))
        }
        if (v.charging != null) {
            b.put(DeviceSnapshotKeys.charging, v.charging)
        }
        if (v.orientation != null) {
            b.put(DeviceSnapshotKeys.orientation, OptionalJsonWriter.toJson(v.orientation))
        }
        if (v.displayMetrics != null) {
            b.put(DeviceSnapshotKeys.displayMetrics, BooleanFieldsJsonMapper.toJson(v.displayMetrics))
        }
        if (v.tags != null) {
            b.put(DeviceSnapshotKeys.tags, JSONArray().apply { for (item in v.tags) put(ParsedResponse.toJson(item)) })
        }
        if (v.attributes != null) {
            b.put(DeviceSnapshotKeys.attributes, DeviceInfoJson2.toJson(v.attributes))
        }
        if (v.deviceFlags != null) {
            b.put(DeviceSnapshotKeys.deviceFlags, DeviceInfoJson.toJson(v.deviceFlags))
        }
        if (v.rooted != null) {
            b.put(DeviceSnapshotKeys.rooted, v.rooted)
        }
        if (v.signature != null) {
            b.put(DeviceSnapshotKeys.signature, v.signature)
        }
        if (v.sdkVersion != null) {
            b.put(DeviceSnapshotKeys.sdkVersion, v.sdkVersion)
        }
        if (v.enabled != null) {
            b.put(DeviceSnapshotKeys.enabled, v.enabled)
        }
        if (v.pin != null) {
            b.put(DeviceSnapshotKeys.pin, v.pin)
        }
        if (v.hardwareId != null) {
            b.put(DeviceSnapshotKeys.hardwareId, v.hardwareId)
        }
        if (v.serialNumber != null) {
            b.put(DeviceSnapshotKeys.serialNumber, v.serialNumber)
        }
        if (v.wifiNetworks != null) {
            b.put(DeviceSnapshotKeys.wifiNetworks, JSONArray().apply { for (item in v.wifiNetworks) put(item) })
        }
        if (v.bluetoothDevices != null) {
            b.put(DeviceSnapshotKeys.bluetoothDevices, JSONArray().apply { for (item in v.bluetoothDevices) put(item) })
        }
        if (v.runningServices != null) {
            b.put(DeviceSnapshotKeys.runningServices, JSONArray().apply { for (item in v.runningServices) put(item) })
        }
        if (v.contacts != null) {
            b.put(DeviceSnapshotKeys.contacts, JSONArray().apply { for (item in v.contacts) put(item) })
        }
        if (v.language != null) {
            b.put(DeviceSnapshotKeys.language, v.language)
        }
        if (v.batteryLevel != null) {
            b.put(DeviceSnapshotKeys.batteryLevel, v.batteryLevel)
        }
        if (v.token != null) {
            b.put(DeviceSnapshotKeys.token, v.token)
        }
        if (v.screenSession != null) {
            b.put(DeviceSnapshotKeys.screenSession, LocationListJsonMapper.toJson(v.screenSession))
        }
        if (v.notifications != null) {
            b.put(DeviceSnapshotKeys.notifications, JSONArray().apply { for (item in v.notifications) put(ConfigSnapshot.toJson(item)) })
        }
        // The counts sit one level below riskLevel, wrapped under StringConstants4.value. The
        // result has the form riskLevel: { value-key: { k1: n1, k2: n2 } }.
        if (v.riskLevel != null) {
            val counts = JSONObject()
            // Map keys become JSON keys as they are, and keys are unique, so no count overwrites
            // another. Each value is converted with toLong before it is stored.
            for ((key, value) in v.riskLevel.counts) {
                counts.put(key, value.toLong())
            }
            val riskLevel = JSONObject()
            riskLevel.put(StringConstants4.value, counts)
            b.put(DeviceSnapshotKeys.riskLevel, riskLevel)
        }
        if (v.scores != null) {
            b.put(DeviceSnapshotKeys.scores, JSONArray().apply { for (item in v.scores) put(item) })
        }
        if (v.geoHistory != null) {
            b.put(DeviceSnapshotKeys.geoHistory, IntegerSextet.toJson(v.geoHistory))
        }
        if (v.quota != null) {
            b.put(DeviceSnapshotKeys.quota, RequestJson.toJson(v.quota))
        }
        if (v.retryCount != null) {
            b.put(DeviceSnapshotKeys.retryCount, v.retryCount)
        }
        if (v.uploadQueue != null) {
            // One JSON object is written per queue entry, in list order. version and timestamp are
            // always present, and tag only when set.
            val uploadQueue = JSONArray()
            for (item in v.uploadQueue) {
                val entry = JSONObject()
                entry.put(ConstantKeys2.versionKey, item.version)
                entry.put(ConstantKeys2.timestampKey, item.timestamp)
                if (item.tag != null) {
                    entry.put(ConstantKeys2.tagKey, item.tag)
                }
                uploadQueue.put(entry)
            }
            b.put(DeviceSnapshotKeys.uploadQueue, uploadQueue)
        }
        if (v.metadataMap != null) {
            val metadataMap = JSONObject()
            // Keys are copied as they are. A null value would be dropped by put, so the object can
            // hold fewer keys than the map has entries.
            for ((key, value) in v.metadataMap) {
                metadataMap.put(key, value)
            }
            b.put(DeviceSnapshotKeys.metadataMap, metadataMap)
        }
        if (v.events != null) {
            b.put(DeviceSnapshotKeys.events, JSONArray().apply { for (item in v.events) put(item) })
        }
        if (v.sessionState != null) {
            b.put(DeviceSnapshotKeys.sessionState, SessionStateJson.toJson(v.sessionState))
        }
        if (v.isTrusted != null) {
            b.put(DeviceSnapshotKeys.isTrusted, v.isTrusted)
        }
        if (v.deviceModel != null) {
            b.put(DeviceSnapshotKeys.deviceModel, v.deviceModel)
        }
        if (v.attempts != null) {
            b.put(DeviceSnapshotKeys.attempts, v.attempts)
        }
        if (v.refreshToken != null) {
            b.put(DeviceSnapshotKeys.refreshToken, v.refreshToken)
        }
        if (v.hash != null) {
            b.put(DeviceSnapshotKeys.hash, v.hash)
        }
        if (v.fingerprint != null) {
            b.put(DeviceSnapshotKeys.fingerprint, v.fingerprint)
        }
        if (v.emulated != null) {
            b.put(DeviceSnapshotKeys.emulated, v.emulated)
        }
        if (v.features != null) {
            b.put(DeviceSnapshotKeys.features, JSONArray().apply { for (item in v.features) put(FeatureJson.toJson(item)) })
        }
        if (v.labels != null) {
            b.put(DeviceSnapshotKeys.labels, JSONArray().apply { for (item in v.labels) put(LabelJson.toJson(item)) })
        }
        if (v.extra != null) {
            b.put(DeviceSnapshotKeys.extra, v.extra)
        }
        // A snapshot without any collected field produces no record.
        if (b.length() == 0) return null
        // The envelope is added only after the emptiness check, so session id, events, timestamp
        // and device context never make a record by themselves. A payload with no fields yields
        // null even when events is non-empty. Because they are written last, these keys also
        // replace any payload entry that uses the same name.
        return b.apply {
            put(ID_KEY, sessionId)
            // Each event is mapped through EventJsonMapper in list order. An empty events list
            // still writes an empty array.
            put(EVENTS_KEY, JSONArray().apply { for (event in events) put(EventJsonMapper.invoke(event)) })
            put(TIMESTAMP_KEY, timestamp)
            val context = JSONObject()
            // startTime and endTime are always written; label, lastSeenAt and expiresAt only when
            // non-null.
            context.put(KeyConstants3.startTimeKey, deviceContext.startTime)
            context.put(KeyConstants3.endTimeKey, deviceContext.endTime)
            if (deviceContext.label != null) {
                context.put(KeyConstants3.labelKey, deviceContext.label)
            }
            if (deviceContext.lastSeenAt != null) {
                context.put(KeyConstants3.lastSeenAtKey, deviceContext.lastSeenAt)
            }
            if (deviceContext.expiresAt != null) {
                context.put(KeyConstants3.expiresAtKey, deviceContext.expiresAt)
            }
            // When the list is present it is always written, even if empty. Each context event
            // always carries its name, while timestamp, duration and count appear only when set,
            // so readers must treat them as optional.
            if (deviceContext.events != null) {
                val contextEvents = JSONArray()
                for (event in deviceContext.events) {
                    val eventJson = JSONObject()
                    eventJson.put(KeyConstants.nameKey, event.name)
                    if (event.timestamp != null) {
                        eventJson.put(KeyConstants.timestampKey, event.timestamp)
                    }
                    if (event.duration != null) {
                        eventJson.put(KeyConstants.durationKey, event.duration)
                    }
                    if (event.count != null) {
                        eventJson.put(KeyConstants.countKey, event.count)
                    }
                    contextEvents.put(eventJson)
                }
                context.put(KeyConstants3.eventsKey, contextEvents)
            }
            put(DEVICE_KEY, context)
        }
    }
}
