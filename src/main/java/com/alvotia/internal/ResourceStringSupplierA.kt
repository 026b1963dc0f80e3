package com.alvotia.internal

internal object ResourceStringSupplierA : Function0<String> {
    override fun invoke(): String = LazyRegistry.resourceStringA.value
}
