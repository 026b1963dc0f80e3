package com.alvotia.internal

object LazyTextSupplier : () -> String {
    override fun invoke(): String = LazyRegistry.lazyText.value
}
