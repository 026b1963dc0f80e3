package com.alvotia.internal

import kotlin.jvm.functions.Function0

internal object ConstantSupplier : Function0<String> {
    override fun invoke(): String = RequestTimeoutController.sourceName
}
