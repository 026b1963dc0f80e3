package com.alvotia.internal

internal object EmptyBytesSupplierA6 : () -> Any? by ({ CipherUtils.decryptToString(byteArrayOf()) })
