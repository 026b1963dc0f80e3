package com.alvotia.internal

import kotlin.jvm.functions.Function0

internal class EmptyKeyProviderT : Function0<Any> by { CipherUtils.decryptToString(byteArrayOf()) }
