// Stand-in for the EvreRen bot-defence SDK's log reporter (com.evreren.mobile_sdk.logger), which is not in the tree
// and served by no registry. It reports the SDK's own failures to its maker's collector servers; there is no
// collector, so no app id is set up for reports and a report goes nowhere.
package com.evreren.mobile_sdk.logger

import com.evreren.mobile_sdk.detections.app.AppInfo
import com.evreren.mobile_sdk.detections.device.DeviceDetectionData
import org.json.JSONObject

object LogReporter {
    /** The app id reports go out under; none without a collector. */
    var appId: String? = null

    suspend fun report(appId: String, log: JSONObject, deviceData: DeviceDetectionData, appInfo: AppInfo) {
    }
}
