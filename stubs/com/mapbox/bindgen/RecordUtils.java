// Stand-in for Mapbox bindgen's RecordUtils (com.mapbox.bindgen, from Mapbox common, not served by
// any registry): the text of one field in a record's toString().
package com.mapbox.bindgen;

public final class RecordUtils {

    private RecordUtils() {
    }

    public static String fieldToString(Object field) {
        return String.valueOf(field);
    }
}
