/*
 * Turns "name:version" strings into a map that Gson writes out as a JSON object under the field
 * name "versions".
 */
package com.garvotia.driver.network;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class TargetHeader {

    private Map<String, String> versions;
    public TargetHeader(String[] event) {
        versions = new HashMap<>();

        for (String header:event) {
            // The text before the first colon is the key and the text after it is the value:
            // "app:2" gives {"versions":{"app":"2"}}. A repeated key keeps its last value,
            // anything after a second colon is dropped, and an entry with no colon throws
            // ArrayIndexOutOfBoundsException.
            String[] versionParts = header.split(":");
            versions.put(versionParts[0], versionParts[1]);
        }
    }


    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
