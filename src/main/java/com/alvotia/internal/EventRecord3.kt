/*
 * Immutable record of a key, two optional DeviceInfoRecords, a label and a token.
 */
package com.alvotia.internal

data class EventRecord3(val key: String, @JvmField val primary: DeviceInfoRecord?, @JvmField val secondary: DeviceInfoRecord?, @JvmField val label: String?, val token: String?)
