package com.alvotia.internal

data class ProviderEntry(
    val name: String,
    val factory: HandlerDispatcher,
    val function: (Any?) -> Any?
)
