package com.alvotia.internal

internal object EmptyBytesSupplierJ4 : () -> Any? by ({ CipherUtils.decryptToString(byteArrayOf()) })
