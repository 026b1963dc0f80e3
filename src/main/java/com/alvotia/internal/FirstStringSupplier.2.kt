package com.alvotia.internal

object FirstStringSupplier : () -> String {
    override fun invoke(): String = StringResources.firstString.value
}
