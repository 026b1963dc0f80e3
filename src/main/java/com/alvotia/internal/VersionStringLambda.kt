package com.alvotia.internal

internal object VersionStringLambda : Function0<String?> {

    override fun invoke(): String =
        StringResources.versionString.value as String
}
