package com.alvotia.internal

internal object SecondStringSupplier : () -> String {
    override fun invoke(): String = StringResources.secondSuppliedString.value
}
