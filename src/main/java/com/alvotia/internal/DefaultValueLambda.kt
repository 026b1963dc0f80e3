package com.alvotia.internal

internal object DefaultValueLambda : Function0<String?> {

    override fun invoke(): String = TimedCheck.defaultValue
}
