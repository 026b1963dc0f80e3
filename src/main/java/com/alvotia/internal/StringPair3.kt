/*
 * Holds two nullable strings, which @JvmField exposes to Java as public fields.
 */
package com.alvotia.internal

data class StringPair3(@JvmField val first: String?, @JvmField val second: String?)
