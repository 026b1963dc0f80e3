/*
 * Pairs an optional name with an optional priority that Java reads as a field.
 */
package com.alvotia.internal

data class NamedPriority(val name: String?, @JvmField val priority: Int?)
