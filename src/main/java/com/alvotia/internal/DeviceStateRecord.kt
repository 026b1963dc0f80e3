package com.alvotia.internal

internal data class DeviceStateRecord(
    val versionCode: Int?,
    
    val deviceId: String?,
    
    val retryCount: Int?,
    
    val label: String?,
    
    val enabled: Boolean?,
    
    val priority: Int?,
    
    val sequence: Int?,
    
    val active: Boolean?,
    
    val timestampMillis: Long?
)
