package com.alvotia.internal

internal data class MapHolder(val entries: Map<*, *> = emptyMap<Any, Any>())
