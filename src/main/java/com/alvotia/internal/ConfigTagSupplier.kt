package com.alvotia.internal

object ConfigTagSupplier : () -> String {
    override operator fun invoke(): String = LazyRegistry.configTag.value
}
