package com.alvotia.internal

object StringResourceSupplier : () -> String {

    override fun invoke(): String = StringResources.defaultValue
}
