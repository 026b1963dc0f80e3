/*
 * Passes an empty byte array to CipherUtils.decryptToString and returns its result unchanged.
 */
package com.alvotia.internal

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object BGa : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val empty = byteArrayOf()
        return CipherUtils.decryptToString(empty)
    }
}
