/*
 * Holds first and last seen times, label, items, total and device-state record.
 */
package com.alvotia.internal

import java.util.ArrayList

data class StateInfo(
    val firstSeen: Long?,
    val label: String?,
    val lastSeen: Long?,
    val items: ArrayList<*>?,
    val total: Long?,
    val meta: DeviceStateRecord?
)
