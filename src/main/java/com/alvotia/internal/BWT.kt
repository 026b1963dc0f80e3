/*
 * Returns the current value of LazyKeys.lookupKey each time it is invoked.
 */
package com.alvotia.internal

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object BWT : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return LazyKeys.lookupKey.value
    }
}
