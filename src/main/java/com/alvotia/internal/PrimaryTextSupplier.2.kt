package com.alvotia.internal

object PrimaryTextSupplier : Function0<String> {
    override fun invoke(): String = StringResources.primaryText.value
}
