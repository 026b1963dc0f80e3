package com.alvotia.internal

internal object EmptyBytesSupplierB6 : () -> Any? by ({ CipherUtils.decryptToString(byteArrayOf()) })
