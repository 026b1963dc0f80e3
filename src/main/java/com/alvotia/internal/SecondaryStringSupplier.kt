package com.alvotia.internal

object SecondaryStringSupplier : () -> String {

    override fun invoke(): String = StringResources.secondaryValue
}
