package com.alvotia.internal

internal object TertiaryStringSupplier : Function0<String> {

    override fun invoke(): String = StringResources.tertiaryString.value
}
