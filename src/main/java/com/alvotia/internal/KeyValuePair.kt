/*
 * Holds a nullable name and value, exposed to Java as plain fields through @JvmField.
 */
package com.alvotia.internal

internal data class KeyValuePair(@JvmField val name: String?, @JvmField val value: String?)
