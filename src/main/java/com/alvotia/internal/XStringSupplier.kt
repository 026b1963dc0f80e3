package com.alvotia.internal

// A collector's name, hidden as the tree's other names are (see EncodedKeys); the tree holds no bytes for it.
class XStringSupplier : () -> String {
    override fun invoke() = CipherUtils.decryptToString(byteArrayOf())

    companion object {
        @JvmField
        val instance = XStringSupplier()
    }
}
