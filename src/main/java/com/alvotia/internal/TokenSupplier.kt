package com.alvotia.internal

internal object TokenSupplier : () -> String {
    override fun invoke() = LazyRegistry.tag.value
}
