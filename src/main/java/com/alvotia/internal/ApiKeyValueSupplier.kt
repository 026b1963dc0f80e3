package com.alvotia.internal

import kotlin.jvm.functions.Function0

internal object ApiKeyValueSupplier : Function0<String> {
    override fun invoke(): String = LazyStrings.apiKeyValue.value
}
