/*
 * Groups four nullable result fields, compared and hashed by value as a data class.
 */
package com.alvotia.internal

data class ScanResultBundle(
    @JvmField val items: ArrayList<Any?>?,
    @JvmField val label: String?,
    @JvmField val token: String?,
    @JvmField val metadata: LinkedHashMap<Any?, Any?>?
)
