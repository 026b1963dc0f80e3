package com.alvotia.internal

data class EventRecord3(val key: String, val primary: DeviceInfoRecord?, val secondary: DeviceInfoRecord?, val label: String?, val token: String?)
