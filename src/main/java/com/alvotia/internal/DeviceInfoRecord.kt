package com.alvotia.internal

data class DeviceInfoRecord(val primaryId: String, val secondaryId: String, val tertiaryId: String?, val quaternaryId: String?)
