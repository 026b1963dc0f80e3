package com.alvotia.internal

object ToResultMapper : (SdkSettings) -> Any? {
    override fun invoke(p1: SdkSettings): Any? {
        return DeviceInfoJson2.toJson(p1)
    }
}
