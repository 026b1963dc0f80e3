/*
 * Map utilities: a geometric routine that finds how close a point lies to a polygon's outline,
 * plus helpers that read the last known location from LocationService to supply a bearing, a
 * camera target and a validity check. getCurrentLatLng falls back to the 0,0 default when no fix
 * exists, and isValidGPSLocation rejects exactly that coordinate, so callers can tell the fallback
 * from a real fix. Route requests are delegated to the Routing class.
 */
package com.garvotia.driver.helpers;

import android.location.Location;

import com.directions.route.Routing;
import com.directions.route.RoutingListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.garvotia.driver.location.LocationService;
import com.garvotia.api.courier.models.request.Address;

import com.google.maps.android.SphericalUtil;

import java.util.List;

public class MapHelper {

    // Lat Long in the middle of the ocean.
    public static final double DEFAULT_LAT = 0;
    public static final double DEFAULT_LNG = 0;

    /*************************************************
     * Topology calculations
     ***********************************************/
    public static double findShortestDistanceToPolygon(LatLng point, List<LatLng> polygon) {
        // Null input returns 0 rather than the -1 sentinel. An empty polygon skips the loop and
        // returns -1.
        if (point == null || polygon == null) {
            return 0;
        }
        // -1 marks that no edge has been measured yet; real distances, in meters, are never
        // negative.
        double result = -1;
        for (int i = 0; i < polygon.size(); i++) {
            LatLng start = polygon.get(i);
            // The last vertex pairs with index 0, which closes the ring. A one-vertex list pairs
            // that point with itself and takes the degenerate branch.
            LatLng end = polygon.get(i+1 >= polygon.size() ? 0 : i + 1);
            double distance;
            if (start.equals(end)) {
                // Degenerate edge: measure straight to the single point.
                distance = SphericalUtil.computeDistanceBetween(end, point);
            } else {
                //Calculate "linear space".
                double normalizedX = Math.toRadians(point.latitude);
                double normalizedY = Math.toRadians(point.longitude);
                double normalizedStartX = Math.toRadians(start.latitude);
                double normalizedStartY = Math.toRadians(start.longitude);
                double normalizedEndX = Math.toRadians(end.latitude);
                double normalizedEndY = Math.toRadians(end.longitude);
                // Longitude differences are scaled by the cosine of the start latitude, which puts
                // both axes in comparable local units as a flat approximation around the edge.
                double intersectMagnitude = Math.cos(normalizedStartX);

                //Get the point along this line that goes through the point, and is orthogonal to this section of line.
                double a = normalizedEndX - normalizedStartX;
                double b = (normalizedEndY - normalizedStartY) * intersectMagnitude;
                double c = (normalizedX - normalizedStartX) * a + (normalizedY - normalizedStartY) * intersectMagnitude * b;
                double magnitude = a * a + b * b;
                // orthogonal is the fraction t along the edge at which the perpendicular from the
                // point lands. c is the dot product of start-to-point with start-to-end, and
                // magnitude is the squared length of the edge. Example: start (0,0), end (0,2),
                // point (1,1) in degrees gives a = 0, so t = 1/2 = 0.5 and the foot of the
                // perpendicular is (0,1).
                double orthogonal = c / magnitude;
                // A t at or below 0 clamps to start and a t at or above 1 clamps to end, so each
                // edge is treated as a segment rather than an infinite line.
                if (orthogonal <= 0) {
                    //Projection falls before the start of this edge.
                    distance = SphericalUtil.computeDistanceBetween(point, start);
                } else if (orthogonal >= 1) {
                    //Projection falls past the end of this edge.
                    distance = SphericalUtil.computeDistanceBetween(point, end);
                } else {
                    //Projection lies on the edge between two nodes.  Lets get the distance to that point.
                    double newLat = start.latitude + (end.latitude - start.latitude) * orthogonal;
                    double newLng = start.longitude + (end.longitude - start.longitude) * orthogonal;
                    distance = SphericalUtil.computeDistanceBetween(point, new LatLng(newLat, newLng));
                }
            }
            //Check if this is the shortest distance.
            if (result == -1 || distance < result) {
                result = distance;
            }
        }
        return result;
    }

    /*************************************************
     * Google Map helpers
     ***********************************************/
    public static String generateNavAddress(Address address) {
        // Gives line1, then a comma, then city and zip separated by a space. Any null part is
        // printed as the text null by string concatenation.
        return address.getLine1() + ", " +
                address.getCity() + " " + address.getZip();
    }

    public Float getCurrentBearing() {
        Location lastLocation = LocationService.getLastLocation();
        // Returns 0f when LocationService has no last location, so callers always get a non-null
        // Float.
        return lastLocation != null ?
                lastLocation.getBearing() :
                0f;
    }

    public LatLng getCurrentLatLng() {
        Location lastLocation = LocationService.getLastLocation();
        // Starts at the ocean default, so a missing fix yields 0,0, which isValidGPSLocation
        // reports as invalid.
        double lat = DEFAULT_LAT, lng = DEFAULT_LNG;
        if (lastLocation != null) {
            lat = lastLocation.getLatitude();
            lng = lastLocation.getLongitude();
        }
        return new LatLng(lat, lng);
    }

    public GoogleMapOptions getInitialMapOptions(boolean liteMode) {
        // The camera centers on getCurrentLatLng at zoom 12, so with no fix the map opens over
        // 0,0.
        CameraPosition startCamera = new CameraPosition.Builder()
                .target(getCurrentLatLng())
                .zoom(12).build();
        GoogleMapOptions options = new GoogleMapOptions();
        options.mapType(GoogleMap.MAP_TYPE_NORMAL)
                .camera(startCamera);
        if (liteMode) {
            // Lite mode: turn off all controls and gestures.
            options.liteMode(true)
                    .ambientEnabled(false)
                    .mapToolbarEnabled(false)
                    .compassEnabled(false)
                    .zoomControlsEnabled(false)
                    .rotateGesturesEnabled(false)
                    .scrollGesturesEnabled(false)
                    .tiltGesturesEnabled(false)
                    .zoomGesturesEnabled(false);
        }
        return options;
    }

    public Routing addRoute(List<LatLng> waypoints, RoutingListener listener) {
        return new Routing(waypoints, listener).execute();
    }

    public boolean isValidGPSLocation(LatLng latLng) {
        // Compares by LatLng equality, so only the exact 0,0 point fails; a genuine fix at that
        // spot would also read as invalid.
        return !latLng.equals(new LatLng(DEFAULT_LAT, DEFAULT_LNG));
    }
}
