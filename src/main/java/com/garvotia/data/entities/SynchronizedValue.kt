package com.garvotia.data.entities

/**
 * Key/value pair whose isSynchronized flag defaults to false when omitted.
 */
data class SynchronizedValue(val key: String,
                             val value: String,
                             val isSynchronized: Boolean = false)
