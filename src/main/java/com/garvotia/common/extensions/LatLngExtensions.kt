/*
 * notZero is true unless both coordinates are exactly 0.0; a single nonzero coordinate is enough.
 */
package com.garvotia.common.extensions

import com.google.android.gms.maps.model.LatLng

object LatLngExtensions {
    fun LatLng.notZero() = latitude != 0.0 || longitude != 0.0
}
