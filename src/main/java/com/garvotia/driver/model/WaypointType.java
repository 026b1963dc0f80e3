/*
 * Names the three kinds of trip waypoint, each with a numeric id and a display name. A static map
 * filled at class load from each constant's id lets valueOf(int) turn a stored number back into
 * its constant.
 */
package com.garvotia.driver.model;

import java.util.HashMap;
import java.util.Map;

public enum WaypointType {
    PICKUP(0, "Pickup"),
    DELIVERY(1, "Delivery"),
    RETURN(2, "Return");

    private int id;
    private String typeName;
    /**
     * Keyed by each constant's id as it stood during class initialization; later setId calls
     * change the constant but not this map.
     */
    private static Map<Integer, WaypointType> map = new HashMap<>();

    static {
        for (WaypointType type : WaypointType.values()) {
            map.put(type.getId(), type);
        }
    }

    WaypointType(int id, String name) {
        this.setId(id);
        this.setTypeName(name);
    }

    public int getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Returns null for any id not in the map, for example 3.
     */
    public static WaypointType valueOf(int waypointType) {
        return map.get(waypointType);
    }

}
