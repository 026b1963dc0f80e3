package com.alvotia.internal

internal object DefaultStringSupplier2 : Function0<String> {

    override fun invoke(): String = StringResources.defaultString.value
}
