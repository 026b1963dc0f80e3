package com.evreren.mobile_sdk.detections.device

import android.content.Context
import android.os.Build

/** Reads the device data an SDK error report carries: the device model and the OS version. */
class DeviceCollector {
    fun collect(context: Context): DeviceDetectionData = DeviceDetectionData(Build.MODEL, Build.VERSION.RELEASE)
}

class DeviceDetectionData(val deviceModel: String, val osVersion: String)
