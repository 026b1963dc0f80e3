/*
 * Maps numeric order status codes to named constants, with a reverse lookup from code to constant
 * built once when the enum loads.
 */
package com.garvotia.driver.model;

import java.util.HashMap;
import java.util.Map;

public enum OrderStatus {
    Unconfirmed(2, "Unconfirmed"),
    Confirmed(12, "Confirmed"),
    Failed(14, "Failed"),
    Cancelled(15, "Cancelled"),
    OutForDelivery(22, "OutForDelivery"),
    ManagedFoodIsReady(24, "ManagedFoodIsReady"),
    PickedUp(25, "PickedUp"),
    Delivered(26, "Delivered"),
    PickedUpInProgress(99, "PickedUpInProgress"),
    DeliveredInProgress(100, "DeliveredInProgress");

    private int id;
    private String name;
    /**
     * Filled by the static block after every constant exists. The ids are distinct, so no entry is
     * overwritten.
     */
    private static Map<Integer, OrderStatus> map = new HashMap<Integer, OrderStatus>();


    static {
        for (OrderStatus statusType : OrderStatus.values()) {
            map.put(statusType.getId(), statusType);
        }
    }


    private OrderStatus (final int id, String name) {
        setId(id);
        setName(name);
    }

    /**
     * Overloads the built-in valueOf(String) and returns null for an unknown code. Example:
     * valueOf(26) gives Delivered, and valueOf(3) gives null.
     */
    public static OrderStatus valueOf(int id) {
        return map.get(id);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Changes the id on the shared constant, but the lookup map keeps the key it was given at load
     * time.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
