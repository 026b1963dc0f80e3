package com.alvotia.internal

object StringTable {
    @JvmField
    val consentStatusKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val consentPermissionKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val consentKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val consentAutoKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val consentFlagKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val consentLocationKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val consentNetworkKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val prefixMigrationTag: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val prefixMigrationKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val prefixMigrationPrefix: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
}
