/*
 * Value type with eight nullable fields; @JvmField exposes each to Java as a public field without
 * getters.
 */
package com.alvotia.internal

data class RecordSnapshot(
    @JvmField val recordId: Long?,
    @JvmField val parentId: Long?,
    @JvmField val createdAt: Long?,
    @JvmField val label: String?,
    @JvmField val sizeBytes: Long?,
    @JvmField val tag: String?,
    @JvmField val updatedAt: Long?,
    @JvmField val note: String?
)
