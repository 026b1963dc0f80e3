/*
 * Data class pairing a nullable string key with a nullable ConfigValue.
 */
package com.alvotia.internal

internal data class TaggedValue(val key: String?, val value: ConfigValue?)
