/*
 * Maps a request creator to one of a few known request kinds. It reads the url resource id from
 * the creator class's ServiceCall annotation and looks it up in a table built once from the enum
 * values.
 */
package com.garvotia.driver.network;

import android.util.SparseArray;

import com.garvotia.driver.R;

public class NetworkRequestUtil {

    private static SparseArray<RequestType> resourceToRequestType = initializeMapping();

    public enum RequestType {
        FetchSchedule(R.string.url_fetch_my_schedule),
        AddBlock(R.string.url_add_schedule_block),
        DropBlock(R.string.url_drop_schedule_block);

        private final int resourceId;

        RequestType(int resourceId) {
            this.resourceId = resourceId;
        }
    };

    public static RequestType getRequestType(RequestCreator creator) {
        ServiceCall callDetails = creator.getClass().getAnnotation(ServiceCall.class);
        // SparseArray.get returns null for an id with no entry, so a creator whose annotation
        // names any other url resource yields null.
        return resourceToRequestType.get(callDetails.urlResource());
    }

    private static SparseArray<RequestType> initializeMapping() {
        SparseArray<RequestType> map = new SparseArray<>();
        for (RequestType requestType : RequestType.values()) {
            map.put(requestType.resourceId, requestType);
        }
        return map;
    }
}
