package com.garvotia.driver.maps

import android.content.Context
import android.os.Bundle
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMapOptions
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Mapbox's MapView draws through its native GL renderer (libmapbox-gl), which the JVM can't load:
 * under this shadow the view is an empty frame, and its lifecycle calls reach no renderer.
 */
@Implements(MapView::class)
class ShadowMapView : ShadowViewGroup() {
    @Implementation protected fun initialize(context: Context, options: MapboxMapOptions) {}
    @Implementation fun onCreate(savedInstanceState: Bundle?) {}
    @Implementation fun onStart() {}
    @Implementation fun onResume() {}
    @Implementation fun onPause() {}
    @Implementation fun onStop() {}
    @Implementation fun onSaveInstanceState(outState: Bundle) {}
    @Implementation fun onLowMemory() {}
    @Implementation fun onDestroy() {}
    @Implementation fun getMapAsync(callback: OnMapReadyCallback) {}
}
