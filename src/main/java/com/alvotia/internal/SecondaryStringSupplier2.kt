package com.alvotia.internal

internal object SecondaryStringSupplier2 : Function0<String> {

    override fun invoke(): String = StringResources.secondaryString.value
}
