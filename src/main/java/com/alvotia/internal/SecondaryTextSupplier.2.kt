package com.alvotia.internal

object SecondaryTextSupplier : Function0<String> {
    override fun invoke(): String = StringResources.secondaryText.value
}
