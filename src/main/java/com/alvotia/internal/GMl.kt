package com.alvotia.internal

import kotlin.jvm.internal.Lambda

internal object GMl : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return CipherUtils.decryptToString(byteArrayOf())
    }
}
