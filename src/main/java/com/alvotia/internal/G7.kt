package com.alvotia.internal

import kotlin.jvm.internal.Lambda

internal object G7 : Lambda<String?>(0), Function0<String?> {
    override fun invoke(): String? {
        return CipherUtils.decryptToString(byteArrayOf())
    }
}
