/*
 * Turns an Android Location into a StatusCodePair of its toString text and a code read by
 * LocationParcelReader. Each part is gated by a boolean in the shared config JSON that defaults to
 * enabled when the key is absent. A part that is disabled or throws while being read is left null.
 */
package com.alvotia.internal;

import android.location.Location;

import org.json.JSONObject;

public final class LocationInfoProvider {
    public final JsonStringLists config;

    public LocationInfoProvider(final LocationParcelReader locationReader, final JsonStringLists config) {
        this.config = config;
    }

    public final StatusCodePair toLocationInfo(Location location) {
        // A null location yields null rather than a pair holding two nulls.
        if (location == null) {
            return null;
        }

        String raw = null;
        String stringKey = (String) LazyRegistry.stringKey.getValue();
        if (((JSONObject) this.config.jsonRef.get()).optBoolean(stringKey, true)) {
            try {
                raw = location.toString();
            } catch (Throwable e) {
                raw = null;
            }
        }

        Integer code = null;
        String countKey = (String) LazyRegistry.countKey.getValue();
        if (((JSONObject) this.config.jsonRef.get()).optBoolean(countKey, true)) {
            try {
                code = LocationParcelReader.readLocationCode(location);
            } catch (Throwable e) {
                code = null;
            }
        }

        return new StatusCodePair(raw, code);
    }
}
