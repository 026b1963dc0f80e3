package com.alvotia.internal

internal object CachedTextSupplier : Function0<Any> {
    override fun invoke(): Any {
        return LazyRegistry.cachedText.value
    }
}
