package com.alvotia.internal

import kotlin.jvm.functions.Function0

internal class EmptyKeyProviderB : Function0<Any> by { CipherUtils.decryptToString(byteArrayOf()) }
