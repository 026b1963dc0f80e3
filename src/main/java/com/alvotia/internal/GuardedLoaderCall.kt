/*
 * Each call reads system info through the loader; an IOException yields null, other exceptions
 * propagate.
 */
package com.alvotia.internal

import java.io.IOException

internal class GuardedLoaderCall(
    val loader: SystemInfoReader
) : () -> Any? {

    override fun invoke(): Any? {
        return try {
            SystemInfoReader.readSystemInfo(loader)
        } catch (e: IOException) {
            null
        }
    }
}
