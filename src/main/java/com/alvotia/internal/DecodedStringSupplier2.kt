/*
 * Supplies a string on demand by passing a fixed byte array to CipherUtils.decryptToString.
 */
package com.alvotia.internal

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object DecodedStringSupplier2 : Lambda<String?>(0), Function0<String?> { override fun invoke() = CipherUtils.decryptToString(byteArrayOf()) }
