package com.alvotia.internal

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.appset.AppSet

// Written from its callers (SnapshotFactory): the device's advertising ID and its limit-ad-tracking setting, as
// Play services' AdvertisingIdClient tells them; both null where Play services cannot answer.
class AdvertisingIdProvider(private val context: Context) {
    private val info by lazy { runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context) }.getOrNull() }

    fun getAdvertisingId(): String? = info?.id

    fun getTrackingStatus(): Boolean? = info?.isLimitAdTrackingEnabled

    // Written from its callers (AdvertisingIdTask, AppSetIdMapper): asks Play services for the app set ID and hands
    // its ID and scope to the collector's deliverer.
    fun request(deliverer: ResultDeliverer2) {
        AppSet.getClient(context).appSetIdInfo.addOnSuccessListener { AppSetIdMapper(deliverer)(it) }
    }
}
