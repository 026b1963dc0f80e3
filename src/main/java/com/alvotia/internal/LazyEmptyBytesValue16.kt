package com.alvotia.internal

/**
 * Lazy wrapper for empty bytes value.
 */
internal object LazyEmptyBytesValue16 {
    val value: String by lazy {
        CipherUtils.decryptToString(byteArrayOf())
    }
}
