package com.alvotia.internal

internal object EmptyBytesSupplierF6 : () -> Any? by ({ CipherUtils.decryptToString(byteArrayOf()) })
