/*
 * An immutable record of nine nullable device-state fields, with data-class equality, hashing and
 * copy, and three fields exposed as plain Java fields.
 */
package com.alvotia.internal

data class DeviceStateRecord(
    val versionCode: Int?,
    
    val deviceId: String?,
    
    val retryCount: Int?,
    
    @JvmField val label: String?,
    
    @JvmField val enabled: Boolean?,
    
    val priority: Int?,
    
    val sequence: Int?,
    
    @JvmField val active: Boolean?,
    
    val timestampMillis: Long?
)
