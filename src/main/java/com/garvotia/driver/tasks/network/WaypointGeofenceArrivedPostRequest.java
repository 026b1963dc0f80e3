/*
 * Reports a waypoint's geofence arrival through the batch waypoint status request, with the status
 * type fixed and an infinite retry policy.
 */
package com.garvotia.driver.tasks.network;

import com.garvotia.driver.R;
import com.garvotia.driver.model.StatusType;
import com.garvotia.driver.network.RetryPolicyType;
import com.garvotia.driver.network.ServiceCall;
import com.garvotia.driver.tasks.model.Waypoint;

@ServiceCall(urlResource = R.string.url_batch_waypoint_status_post)
public class WaypointGeofenceArrivedPostRequest extends BatchWaypointStatusPostRequest {


    public WaypointGeofenceArrivedPostRequest(Waypoint waypoint, String clientTimestamp) {
        // Callers supply only the waypoint and their own timestamp string; the status is always
        // GEOFENCE_ARRIVED.
        super(waypoint, StatusType.GEOFENCE_ARRIVED, clientTimestamp);
    }

    @Override
    public RetryPolicyType getRetryPolicyType() {
        return RetryPolicyType.INFINITE_RETRY_POLICY;
    }
}
