/*
 * Builds a POST that sets one status on all of a waypoint's ids in a single batch, with the driver
 * id sent as an x-driver-id header. BatchUpdate holds the status and the id list that form the
 * request payload.
 */
package com.garvotia.driver.tasks.network;

import com.garvotia.driver.R;
import com.garvotia.driver.model.StatusType;
import com.garvotia.driver.network.PostRequestCreator;
import com.garvotia.driver.network.ServiceCall;
import com.garvotia.driver.tasks.model.Waypoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@ServiceCall(urlResource = R.string.url_batch_waypoint_status_post)
class BatchWaypointStatusPostRequest extends PostRequestCreator<BatchWaypointStatusPostRequest.BatchUpdate, JSONObject> {
    public final String driverId;

    public BatchWaypointStatusPostRequest(Waypoint waypoint, StatusType status, String driverId) {
        super(new BatchUpdate(waypoint, status));
        this.driverId = driverId;
    }

    @Override
    public void addAdditionalHeaders(final Map<String, String> headers) {
        headers.put("x-driver-id", String.valueOf(driverId));
    }

    public static class BatchUpdate {
        public final StatusType status;
        public final List<String> ids;

        public BatchUpdate(Waypoint waypoint, StatusType status) {
            this.status = status;
            ids = new ArrayList<>();
            // A non-empty ids array is sent in full, and null or empty ids fall back to the single
            // getId, so the list always has at least one entry. For example, ids {"a","b"} gives
            // [a, b], and ids {} gives [getId()].
            if (waypoint.getIds() != null && waypoint.getIds().length > 0) {
                Collections.addAll(ids, waypoint.getIds());
            } else {
                ids.add(waypoint.getId());
            }
        }
    }
}
