package com.alvotia.internal

import kotlin.jvm.internal.Lambda

internal object G3 : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        var _ret = LazyStrings.keyText.value
        return _ret
    }
}
