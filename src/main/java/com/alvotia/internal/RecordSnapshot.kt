package com.alvotia.internal

data class RecordSnapshot(
    val recordId: Long?,
    val parentId: Long?,
    val createdAt: Long?,
    val label: String?,
    val sizeBytes: Long?,
    val tag: String?,
    val updatedAt: Long?,
    val note: String?
)
