package com.alvotia.internal

internal class StringValueSupplier : Function0<Any?> {
    override fun invoke() = StringResources.lazyString.value as String
}
