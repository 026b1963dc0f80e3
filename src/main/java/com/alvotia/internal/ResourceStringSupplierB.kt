package com.alvotia.internal

internal object ResourceStringSupplierB : Function0<String> {
    override fun invoke(): String = LazyRegistry.resourceStringB.value
}
