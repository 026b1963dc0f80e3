package com.alvotia.internal

internal data class DeviceInfoRecord(val primaryId: String, val secondaryId: String, val tertiaryId: String?, val quaternaryId: String?)
