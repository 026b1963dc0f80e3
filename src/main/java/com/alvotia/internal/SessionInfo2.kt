/*
 * Holds three Long fields (timestamp, startTime, duration) and six nullable strings such as host,
 * model and locale.
 */
package com.alvotia.internal

data class SessionInfo2(@JvmField val timestamp: Long, @JvmField val startTime: Long, @JvmField val duration: Long, @JvmField val host: String?, @JvmField val userAgent: String?, @JvmField val model: String?, @JvmField val brand: String?, @JvmField val osVersion: String?, @JvmField val locale: String?)
