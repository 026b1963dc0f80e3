/*
 * Each call returns true only when cancellationTokenSupported is set and associatedClsNamed
 * accepts the Int and CancellationToken classes for the detector.
 */
package com.alvotia.internal

import com.google.android.gms.tasks.CancellationToken

internal class CancellationTokenProbe(
    private val detector: AdvertisingIdProvider
) : () -> Boolean by {
    detector.cancellationTokenSupported.value && AdvertisingIdProvider.associatedClsNamed(
        detector,
        Int::class.java,
        CancellationToken::class.java
    )
}
