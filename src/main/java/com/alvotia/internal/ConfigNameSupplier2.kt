package com.alvotia.internal

object ConfigNameSupplier2 : () -> String {
    override operator fun invoke(): String = LazyRegistry.configName.value
}
