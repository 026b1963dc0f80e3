/*
 * Defines seven statuses, each with a numeric id, a short name and a display description, plus a
 * lookup from id to constant built when the enum loads.
 */
package com.garvotia.driver.model;

import java.util.HashMap;
import java.util.Map;

public enum StatusType {
    NOT_ARRIVED (1, "not_arrived", "Not Arrived"),
    ARRIVED (2, "arrived", "Arrived at"),
    DEPARTED(3, "departed", "Leaving from"),
    GEOFENCE_ARRIVED(4, "geofence_arrived", "Geofence Arrived"),
    RETURN_IN_TRANSIT(5, "RETURN_IN_TRANSIT", "Return to"),
    RETURN_ARRIVED(6, "RETURN_ARRIVED", "Return arrived"),
    RETURNED(7, "RETURNED", "Returned");


    private int id;
    private String description;
    private String name;
    private static Map<Integer, StatusType> map = new HashMap<Integer, StatusType>();


    /**
     * Arguments come in the order id, name, description. getName returns the second one and
     * getDescription the third, despite the field order above.
     */
    StatusType(int id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    static {
        for (StatusType statusType : StatusType.values()) {
            map.put(statusType.getId(), statusType);
        }
    }

    /**
     * Returns null for any id outside 1 to 7. Example: valueOf(4) gives GEOFENCE_ARRIVED, and
     * valueOf(8) gives null.
     */
    public static StatusType valueOf(int id) {
        return map.get(id);
    }

    public String getDescription() {return this.description;}

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

}
