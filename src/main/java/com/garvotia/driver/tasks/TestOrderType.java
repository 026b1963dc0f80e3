/*
 * Lists the test order types, each with a numeric id and a short name. A map filled once when the
 * class loads turns ids back into constants.
 */
package com.garvotia.driver.tasks;

import java.util.HashMap;
import java.util.Map;

/*
 * Test order types, looked up by id
 */

public enum TestOrderType {
    SINGLE(0, "single"),
    BUNDLED(1, "bundle"),
    LARGE(2, "large"),
    FUTURE(3, "future");

    private int id;
    private String typeName;
    /**
     * Filled by the static block below, which runs after all constants exist, so every id is
     * present before any lookup.
     */
    private static Map<Integer, TestOrderType> map = new HashMap<>();
    static {
        for (TestOrderType type : TestOrderType.values()) {
            map.put(type.getId(), type);
        }
    }

    TestOrderType(int id, String typeName) {
        setId(id);
        setTypeName(typeName);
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
     * Overloads the name-based valueOf with a lookup by int id. An unknown id returns null instead
     * of throwing. Example: valueOf(2) gives LARGE.
     */
    public static TestOrderType valueOf(int testType) {
        return map.get(testType);
    }
}
