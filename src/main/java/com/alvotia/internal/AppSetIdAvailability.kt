package com.alvotia.internal

internal class AppSetIdAvailability(private val provider: AdvertisingIdProvider) : Function0<Boolean> {

    override fun invoke(): Boolean {
        val result = provider.enabled.value &&
            AdvertisingIdProvider.isClassPresent(provider, "com.google.android.gms.appset.AppSetIdClient")
        return result
    }
}
