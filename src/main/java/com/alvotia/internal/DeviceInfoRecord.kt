/*
 * Holds four identifiers. The first two are required and the last two may be null. JvmField
 * exposes them as plain Java fields.
 */
package com.alvotia.internal

data class DeviceInfoRecord(@JvmField val primaryId: String, @JvmField val secondaryId: String, @JvmField val tertiaryId: String?, @JvmField val quaternaryId: String?)
