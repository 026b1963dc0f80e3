package com.alvotia.internal

// Written from its caller (StoreSignal): the lock and the store key of the map StoreSignal hands out and resets. The key
// is hidden as the tree's other names are (see LazyRegistry); the tree holds no bytes for it.
object LabelHolder {
    @JvmField val name: String = CipherUtils.decryptToString(byteArrayOf())
}
