package com.alvotia.internal

/**
 * Lazy wrapper for empty bytes value.
 */
internal object LazyEmptyBytesValue4 {
    val value: String by lazy {
        CipherUtils.decryptToString(byteArrayOf())
    }
}
