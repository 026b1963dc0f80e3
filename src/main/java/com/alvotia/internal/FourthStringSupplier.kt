package com.alvotia.internal

object FourthStringSupplier : () -> String {
    override fun invoke(): String = StringResources.fourthString.value
}
