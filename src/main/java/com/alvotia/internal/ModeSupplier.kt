package com.alvotia.internal

import kotlin.jvm.functions.Function0

internal object ModeSupplier : Function0<String> {
    override fun invoke(): String = LazyStrings.mode.value
}
