package com.garvotia.driver.maps

import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Stands in for the Maps SDK's camera-update factory, which Play services set up on a device (MapsInitializer) and
 * Robolectric's device lacks, for every run (robolectric.properties): an update holds the bounds it was made for, for
 * a map that never loads under the host. Only the member the app calls there is served.
 */
@Implements(CameraUpdateFactory::class)
class ShadowCameraUpdateFactory {

    companion object {
        @JvmStatic
        @Implementation
        fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate =
            ReflectionHelpers.callConstructor(CameraUpdate::class.java, ClassParameter.from(IObjectWrapper::class.java, ObjectWrapper.wrap(bounds)))
    }
}
