package com.alvotia.internal

internal object EmptyBytesSupplierK4 : () -> Any? by ({ CipherUtils.decryptToString(byteArrayOf()) })
