package com.alvotia.internal

internal data class ProviderEntry(
    val name: String,
    val factory: HandlerDispatcher,
    val function: (Any?) -> Any?
)
