package com.alvotia.internal

import kotlin.jvm.functions.Function0

internal object EndpointSupplier : Function0<String> {
    override fun invoke(): String = LazyStrings.endpoint.value
}
