package com.alvotia.internal

internal object EmptyBytesSupplierC6 : () -> Any? by ({ CipherUtils.decryptToString(byteArrayOf()) })
