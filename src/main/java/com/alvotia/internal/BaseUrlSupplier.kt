package com.alvotia.internal

import kotlin.jvm.functions.Function0

internal object BaseUrlSupplier : Function0<String> {
    override fun invoke(): String = LazyStrings.baseUrl.value
}
