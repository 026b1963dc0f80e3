package com.alvotia.internal

internal object EmptyBytesSupplierG6 : () -> Any? by ({ CipherUtils.decryptToString(byteArrayOf()) })
