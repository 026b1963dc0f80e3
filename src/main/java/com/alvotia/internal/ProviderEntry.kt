/*
 * Names a HandlerDispatcher together with an untyped function; @JvmField exposes both as plain
 * Java fields.
 */
package com.alvotia.internal

data class ProviderEntry(
    val name: String,
    @JvmField val factory: HandlerDispatcher,
    @JvmField val function: (Any?) -> Any?
)
