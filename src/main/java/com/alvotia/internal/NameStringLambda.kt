package com.alvotia.internal

internal object NameStringLambda : Function0<String?> {

    override fun invoke(): String =
        StringResources.nameString.value as String
}
