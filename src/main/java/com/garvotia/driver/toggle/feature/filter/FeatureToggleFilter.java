/*
 * Base for filters that hold a toggle's metadata as a raw JSON string and answer single key
 * lookups from it. Subclasses decide through applyFilter; setMetaData stores the string, and
 * getMetaDataValue parses it on each call, returning the caller's default when there is no
 * metadata or the key is absent or JSON null.
 */
package com.garvotia.driver.toggle.feature.filter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public abstract class FeatureToggleFilter {
    protected String metaData;
    protected Gson gson = new Gson();
    public abstract boolean applyFilter();

    public String getMetaDataValue(String targetKey, String defaultValue) {
        if (metaData != null) {
            // Malformed JSON makes Gson throw JsonSyntaxException; the null check on meta covers
            // input that parses to nothing.
            JsonObject meta = gson.fromJson(metaData, JsonObject.class);
            if (meta != null && meta.has(targetKey)) {
                JsonElement value = meta.get(targetKey);
                // A key explicitly set to null falls through to the default instead of failing in
                // getAsString.
                if (!(value instanceof JsonNull)) {
                    // Numbers come back as text, so a stored value of 120 yields "120"; a nested
                    // object value makes getAsString throw.
                    return meta.get(targetKey).getAsString();
                }
            }
        }
        return defaultValue;
    }

    public void setMetaData(String metaData) {
        this.metaData = metaData;
    }
}
