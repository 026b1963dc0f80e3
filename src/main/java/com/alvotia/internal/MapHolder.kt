package com.alvotia.internal

data class MapHolder(val entries: Map<*, *> = emptyMap<Any, Any>())
