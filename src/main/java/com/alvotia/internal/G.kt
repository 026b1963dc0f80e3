package com.alvotia.internal

import kotlin.jvm.internal.Lambda

internal object G : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val _ret = LazyStrings.labelText.value
        return _ret
    }
}
