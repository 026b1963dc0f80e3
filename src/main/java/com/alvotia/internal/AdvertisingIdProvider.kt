package com.alvotia.internal

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

// Written from its callers (SnapshotFactory): the device's advertising ID and its limit-ad-tracking setting, as
// Play services' AdvertisingIdClient tells them; both null where Play services cannot answer.
class AdvertisingIdProvider(private val context: Context) {
    private val info by lazy { runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context) }.getOrNull() }

    fun getAdvertisingId(): String? = info?.id

    fun getTrackingStatus(): Boolean? = info?.isLimitAdTrackingEnabled
}
