/*
 * Returns true only when the provider's available flag is set and
 * AdvertisingIdProvider.isClassPresent finds the named client class; the && skips that class
 * lookup when the flag is false.
 */
package com.alvotia.internal

class AdvertisingIdCheck(
    val provider: AdvertisingIdProvider
) : () -> Boolean {
    override fun invoke(): Boolean =
        provider.available.value && AdvertisingIdProvider.isClassPresent(
            provider,
            "com.google.android.gms.ads.identifier.AdvertisingIdClient"
        )
}
