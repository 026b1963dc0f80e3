package com.alvotia.internal

import kotlin.jvm.functions.Function0

internal object HostSupplier : Function0<String> {
    override fun invoke(): String = LazyStrings.host.value
}
