/*
 * True only when fusedAvailable is exactly true (null counts as false) and hasClass finds
 * FusedLocationProviderClient.
 */
package com.alvotia.internal

class FusedLocationAvailability(
    private val detector: AdvertisingIdProvider
) : () -> Boolean by {
    detector.fusedAvailable.value == true &&
            AdvertisingIdProvider.hasClass(
                detector,
                "com.google.android.gms.location.FusedLocationProviderClient"
            )
}
