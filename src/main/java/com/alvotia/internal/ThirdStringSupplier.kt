package com.alvotia.internal

object ThirdStringSupplier : () -> String {
    override fun invoke(): String = StringResources.thirdString.value
}
