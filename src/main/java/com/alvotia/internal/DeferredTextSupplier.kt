package com.alvotia.internal

object DeferredTextSupplier : () -> String {
    override fun invoke(): String = LazyRegistry.deferredText.value
}
