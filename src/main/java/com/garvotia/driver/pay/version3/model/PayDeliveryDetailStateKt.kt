/*
 * Builds map bounds enclosing every marker location; the Maps builder throws on an empty list.
 */
@file:JvmName("PayDeliveryDetailStateKt")

package com.garvotia.driver.pay.version3.model

import com.google.android.gms.maps.model.LatLngBounds

fun ArrayList<MapMarkerData>.createLatLngBounds(): LatLngBounds {
    return LatLngBounds.builder().apply {
        forEach {
            include(it.location)
        }
    }.build()
}
