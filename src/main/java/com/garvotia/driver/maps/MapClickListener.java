/*
 * Callbacks for opening a region map or a route map of the given waypoints.
 */
package com.garvotia.driver.maps;

import com.garvotia.driver.tasks.model.Waypoint;

import java.util.List;

public interface MapClickListener {

    void onRegionMap();
    void onMapRoute(List<Waypoint> waypoints);

}
