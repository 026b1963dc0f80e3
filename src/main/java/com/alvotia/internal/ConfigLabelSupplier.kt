package com.alvotia.internal

object ConfigLabelSupplier : () -> String {
    override operator fun invoke(): String = LazyRegistry.configLabel.value
}
