package com.alvotia.internal

internal object UnitSupplier : () -> Unit {
    override fun invoke() = Unit
}
