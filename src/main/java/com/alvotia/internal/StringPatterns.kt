package com.alvotia.internal

// The pattern ListLimiter checks strings against, hidden as the tree's other names are (see LazyRegistry); the tree
// holds no bytes for it.
object StringPatterns {
    @JvmField
    val VALID_STRING_REGEX: String = CipherUtils.decryptToString(byteArrayOf())
}
