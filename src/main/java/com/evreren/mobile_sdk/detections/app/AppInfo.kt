package com.evreren.mobile_sdk.detections.app

import android.content.Context
import com.evreren.mobile_sdk.EvreRen

/** The app data an SDK error report carries: the SDK's version. */
class AppInfo(val sdkVersion: String) {
    companion object {
        fun collect(context: Context): AppInfo = AppInfo(EvreRen.sdkVersion())
    }
}
