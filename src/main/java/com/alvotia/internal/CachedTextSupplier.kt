package com.alvotia.internal

object CachedTextSupplier : () -> String {
    override fun invoke(): String = LazyRegistry.cachedText.value
}
