package com.alvotia.internal

object ResultAccessor : (Any?) -> Any? {
    override fun invoke(receiver: Any?) = (receiver as ValueEnum).value()

}
