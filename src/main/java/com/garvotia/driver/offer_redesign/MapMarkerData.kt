/*
 * A Parcelable map marker: a LatLng position plus an Int icon id.
 */
package com.garvotia.driver.offer_redesign

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

@Parcelize
data class MapMarkerData(
    val location: LatLng,
    val iconId: Int
): Parcelable
