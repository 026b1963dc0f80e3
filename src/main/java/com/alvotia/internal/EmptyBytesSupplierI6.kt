package com.alvotia.internal

internal object EmptyBytesSupplierI6 : () -> Any? by ({ CipherUtils.decryptToString(byteArrayOf()) })
