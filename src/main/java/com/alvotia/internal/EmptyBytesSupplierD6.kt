package com.alvotia.internal

internal object EmptyBytesSupplierD6 : () -> Any? by ({ CipherUtils.decryptToString(byteArrayOf()) })
