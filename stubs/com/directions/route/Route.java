// Stand-in for Google-Directions-Android's Route (com.directions.route, not served by any registry):
// one route found by the directions service, as the points of its path.
package com.directions.route;

import com.google.android.gms.maps.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public class Route {

    public final List<LatLng> points = new ArrayList<>();
}
