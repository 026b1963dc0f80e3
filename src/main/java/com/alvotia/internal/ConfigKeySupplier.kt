package com.alvotia.internal

object ConfigKeySupplier : () -> String {
    override operator fun invoke(): String = LazyRegistry.configKey.value
}
