/*
 * Holds nine optional device attributes; hasValue tells whether a record carries any data at all.
 */
package com.alvotia.internal

data class DeviceInfoRecord2(
    val value: String?,
    val count: Int?,
    val flag: Boolean?,
    val timestamp: Long?,
    val label: String?,
    val detail: String?,
    val extra: ProtocolKind?,
    val items: List<Any?>?,
    val kind: NamedProvider?
) {
    /**
     * value and detail count only when non-empty, every other field as soon as it is non-null, so
     * an empty items list still counts.
     */
    fun hasValue(): Boolean {

        // True when at least one field carries data.

        return !value.isNullOrEmpty() || !detail.isNullOrEmpty() ||
                null != timestamp || null != count || null != flag ||
                null != label || null != extra || null != items || null != kind
    }
}
