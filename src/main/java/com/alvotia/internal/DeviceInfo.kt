package com.alvotia.internal

// The names ManufacturerSupplier, ModelSupplier, PlatformSupplier, SdkNameSupplier and VersionSupplier hand the
// collectors, hidden as the tree's other names are (see LazyRegistry); the tree holds no bytes for them.
object DeviceInfo {
    @JvmField
    val manufacturer: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val model: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val platform: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val sdkName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val version: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
}
