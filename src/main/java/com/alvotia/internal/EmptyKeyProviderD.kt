package com.alvotia.internal

import kotlin.jvm.functions.Function0

internal class EmptyKeyProviderD : Function0<Any> by { CipherUtils.decryptToString(byteArrayOf()) }
