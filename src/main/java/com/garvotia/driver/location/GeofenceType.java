/*
 * Kinds of geofence GeofenceManager builds per waypoint, one add request each.
 */
package com.garvotia.driver.location;

public enum GeofenceType
{
	Enter,
	Exit,
	QSR
}
