/*
 * Places markers on the Google map it was built with, one per MapPin. Each marker's position comes
 * from the pin's coordinates, its icon from the pin's icon resource and its title from the pin's
 * name.
 */
package com.garvotia.driver.maps;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapMarkerProvider {

    private GoogleMap mMap;

    public MapMarkerProvider(GoogleMap theMap) {
        mMap = theMap;
    }

    public Marker addMarker (MapRouteViewModel.MapPin mapPin) {

        LatLng position = new LatLng(mapPin.lat, mapPin.lng);

        MarkerOptions markerOpts = new MarkerOptions()
                .position(position)
                .icon(BitmapDescriptorFactory.fromResource(mapPin.getIconId(false)))
                .title(mapPin.name);

        // The marker is returned so callers can keep it and change or remove it later.
        return mMap.addMarker(markerOpts);
    }
}
