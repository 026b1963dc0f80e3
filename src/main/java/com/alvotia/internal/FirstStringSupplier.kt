package com.alvotia.internal

internal object FirstStringSupplier : () -> String {
    override fun invoke(): String = StringResources.firstSuppliedString.value
}
