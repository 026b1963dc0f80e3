package com.alvotia.internal

object SecondStringSupplier2 : () -> String {

    override fun invoke(): String = StringResources.secondString.value
}
