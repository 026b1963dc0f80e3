package com.alvotia.internal

import java.util.TimeZone
import org.json.JSONObject

// Builds a RequestPayload2 from the event's payload, stores it on the session
// and then increments the session counter.
class SnapshotBuilder(val session: SessionProvider) : (EventRecord7) -> Unit {

    companion object {
        @JvmStatic
        fun publishSnapshot(session: SessionProvider, event: EventRecord7) {
            if (!session.settings.isEnabled()) return
            val pair = session.constantsPair
            val payload = event.payload

            val rootIndicator = if (payload.rootStatus != null) 70701 else null
            val rootStatus = payload.rootStatus
            val rootName = rootStatus?.name
            val rootPath = rootStatus?.path
            val callLog = payload.callLog
            val callType = callLog?.type
            val callSource = callLog?.source
            val callId = callLog?.id
            val callTarget = callLog?.target
            val batteryState = payload.batteryState
            val model = batteryState?.model
            val manufacturer = batteryState?.manufacturer
            val osVersion = batteryState?.osVersion
            val installedAt = batteryState?.installedAt
            val updatedAt = payload.batteryState?.updatedAt
            val measuredAt = payload.batteryState?.measuredAt
            val foregroundGranted = payload.permissionState?.foreground
            val backgroundGranted = payload.permissionState?.background
            val keyboardKey = payload.keyboardInfo?.key
            val appInfo = payload.appInfo
            val appName = appInfo?.name
            val packageName = appInfo?.packageName
            val installer = appInfo?.installer
            val version = appInfo?.version
            val build = appInfo?.build
            val signature = appInfo?.signature
            val flavor = appInfo?.flavor
            val tags = appInfo?.tags
            val origin = appInfo?.origin
            val screenActive = payload.screenState?.active
            val screenWidth = payload.screenState?.width
            val screenHeight = payload.screenState?.height
            val densityDpi = payload.screenState?.densityDpi
            val density = payload.screenState?.density
            val sensorsAvailable = payload.sensorList?.available
            val latitude = payload.cameraInfo?.primary?.latitude
            val longitude = payload.cameraInfo?.primary?.longitude
            val accuracy = payload.cameraInfo?.primary?.accuracy
            val networkName = payload.cameraInfo?.primary?.networkName
            val timestampMillis = payload.cameraInfo?.primary?.timestampMillis
            val isCharging = payload.cameraInfo?.primary?.isCharging
            val isMocked = payload.cameraInfo?.primary?.isMocked
            val cookieValue = payload.cookieValue
            val cellObservedAt = payload.cellTowers?.firstOrNull()?.observedAt
            val cellSignal = payload.cellTowers?.firstOrNull()?.signal
            val majorText = payload.cellTowers?.firstOrNull()?.majorText
            val minorText = payload.cellTowers?.firstOrNull()?.minorText
            val charging = payload.charging
            val note = payload.note
            val screenExtras = payload.screenInfo?.extras
            val vpnState = payload.vpnState
            val vpnPaths = vpnState?.paths
            val vpnHosts = vpnState?.hosts
            val securityItems = payload.securityScore?.items
            val wifiNetworks = payload.wifiNetworks
            val dnsItems = payload.dnsServers?.items
            val identifier = payload.identifier
            val timingMillis = event.timing.millis
            val sessionId = event.sessionId
            val timestamp = event.timestamp

            // Each id is kept when it is in the configured key list; the default list
            // is merged in when the matching JSON flag is set.
            val ids = event.payload.vpnState?.ids
            val firstKeys: ArrayList<String>?
            val secondKeys: ArrayList<String>?
            val thirdKeys: ArrayList<String>?
            val fourthKeys: ArrayList<String>?
            if (ids != null) {
                firstKeys = ids.filterTo(ArrayList()) {
                    val constants = pair.second
                    val keys = constants.sensorProvider.readStringList(StringConstants.FIRST_LIST_KEY, StringConstants.firstKeyList).toMutableSet()
                    if ((constants.sensorProvider.jsonRef.get() as JSONObject).optBoolean(StringConstants.FIRST_LIST_MERGE_KEY, true)) {
                        keys.addAll(StringConstants.firstKeyList)
                    }
                    it in keys
                }
                secondKeys = ids.filterTo(ArrayList()) {
                    val constants = pair.second
                    val keys = constants.sensorProvider.readStringList(StringConstants.SECOND_LIST_KEY, StringConstants.secondKeyList).toMutableSet()
                    if ((constants.sensorProvider.jsonRef.get() as JSONObject).optBoolean(StringConstants.SECOND_LIST_MERGE_KEY, false)) {
                        keys.addAll(StringConstants.secondKeyList)
                    }
                    it in keys
                }
                thirdKeys = ids.filterTo(ArrayList()) {
                    val constants = pair.second
                    val keys = constants.sensorProvider.readStringList(StringConstants.THIRD_LIST_KEY, StringConstants.thirdKeyList).toMutableSet()
                    if ((constants.sensorProvider.jsonRef.get() as JSONObject).optBoolean(StringConstants.THIRD_LIST_MERGE_KEY, false)) {
                        keys.addAll(StringConstants.thirdKeyList)
                    }
                    it in keys
                }
                fourthKeys = ids.filterTo(ArrayList()) {
                    val constants = pair.second
                    val keys = constants.sensorProvider.readStringList(StringConstants.FOURTH_LIST_KEY, StringConstants.singleKeyList).toMutableSet()
                    if ((constants.sensorProvider.jsonRef.get() as JSONObject).optBoolean(StringConstants.FOURTH_LIST_MERGE_KEY, false)) {
                        keys.addAll(StringConstants.singleKeyList)
                    }
                    it in keys
                }
            } else {
                firstKeys = null
                thirdKeys = null
                secondKeys = null
                fourthKeys = null
            }

            val candidates = event.payload.screenInfo?.candidates
            val primaryMatches: ArrayList<String>?
            val secondaryMatches: ArrayList<String>?
            if (candidates != null) {
                primaryMatches = candidates.filterTo(ArrayList()) { it in pair.first.primaryKeys() }
                secondaryMatches = candidates.filterTo(ArrayList()) { it in pair.first.secondaryKeys() }
            } else {
                secondaryMatches = null
                primaryMatches = null
            }

            val now = System.currentTimeMillis()
            val timeZoneId = TimeZone.getDefault().id
            val store = SdkGlobals.primary
            val counterKey = SessionProvider.counterKey
            val counter = store.getLong(counterKey) ?: 0L
            val sentCount = store.getLong(SessionProvider.sentCountKey)

            session.payload = RequestPayload2(
                cookieValue,
                rootName,
                model,
                identifier,
                manufacturer,
                installedAt,
                osVersion,
                screenActive,
                screenWidth,
                screenHeight,
                density,
                densityDpi,
                version,
                build,
                signature,
                flavor,
                origin,
                sessionId,
                timestamp,
                timingMillis,
                backgroundGranted,
                foregroundGranted,
                appName,
                note,
                secondaryMatches,
                thirdKeys,
                measuredAt,
                accuracy,
                latitude,
                longitude,
                isCharging,
                isMocked,
                networkName,
                timestampMillis,
                packageName,
                sensorsAvailable,
                rootPath,
                keyboardKey,
                sentCount,
                updatedAt,
                callId,
                callTarget,
                cellSignal,
                majorText,
                minorText,
                cellObservedAt,
                callType,
                callSource,
                screenExtras,
                installer,
                primaryMatches,
                secondKeys,
                firstKeys,
                rootIndicator,
                tags,
                vpnPaths,
                vpnHosts,
                securityItems,
                wifiNetworks,
                dnsItems,
                fourthKeys,
                timeZoneId,
                counter,
                now,
                charging,
            )
            store.putLong(counterKey, (store.getLong(counterKey) ?: 0L) + 1L)
        }
    }

    override fun invoke(event: EventRecord7) {
        AsyncRunner.tryPost(session) { publishSnapshot(session, event) }
    }
}
