package com.alvotia.internal

import kotlin.jvm.internal.Lambda

internal object GRw : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        var _ret = LazyStrings.valueText.value
        return _ret
    }
}
