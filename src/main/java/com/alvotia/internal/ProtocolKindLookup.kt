package com.alvotia.internal

// The thread state named in a trace line, among ProtocolKind.lazyDefaults; null when the label is not one of them.
internal fun findByValue(label: String): ProtocolKind? =
    ProtocolKind.lazyDefaults.value.firstOrNull { it.label == label }
