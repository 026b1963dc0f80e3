/*
 * Serializes a ResultBundle into a JSONObject and writes each list or flag under a key constant
 * decoded at class load. Every field except the event list is optional, and a null field leaves
 * its key out entirely. Header and extra entries become nested objects keyed by the shared
 * EncodedKeys2 constants. Each property inside an entry is omitted when it is null, so an entry
 * whose parts are all null serializes as {}.
 */
package com.alvotia.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PayloadJsonWriter {

    /**
     * These keys are decoded once, during class initialization, and every toJson call reuses the
     * same key strings.
     */
    public static final String firstListKey = CipherUtils.decryptToString(new byte[] {});
    public static final String secondListKey = CipherUtils.decryptToString(new byte[] {});
    public static final String thirdListKey = CipherUtils.decryptToString(new byte[] {});
    public static final String flagKey = CipherUtils.decryptToString(new byte[] {});
    public static final String fourthListKey = CipherUtils.decryptToString(new byte[] {});
    public static final String setKey = CipherUtils.decryptToString(new byte[] {});
    public static final String secondSetKey = CipherUtils.decryptToString(new byte[] {});
    public static final String entryListKey = CipherUtils.decryptToString(new byte[] {});
    public static final String secondFlagKey = CipherUtils.decryptToString(new byte[] {});
    public static final String secondEntryListKey = CipherUtils.decryptToString(new byte[] {});

    public static JSONObject toJson(ResultBundle result) throws JSONException {
        JSONObject json = new JSONObject();

        // A null list is left out rather than written as [] or JSON null, so an absent list is
        // distinguishable from an empty one.
        if (result.ids != null) {
            JSONArray ids = new JSONArray();

            for (String id : result.ids) {
                // Array elements keep the order in which the collection iterates.
                ids.put(id);
            }

            json.put(firstListKey, ids);
        }

        if (result.names != null) {
            JSONArray names = new JSONArray();

            for (String name : result.names) {
                names.put(name);
            }

            json.put(secondListKey, names);
        }

        if (result.tags != null) {
            JSONArray tags = new JSONArray();

            for (String tag : result.tags) {
                tags.put(tag);
            }

            json.put(thirdListKey, tags);
        }

        if (result.enabled != null) {
            // The value is unboxed so the key holds a JSON boolean; the null check above
            // guarantees the unboxing cannot throw.
            json.put(flagKey, result.enabled.booleanValue());
        }

        JSONArray events = new JSONArray();

        // There is no null check here, so events must be non-null or this loop throws a
        // NullPointerException. An empty collection still writes its key, with the value [].
        for (String event : result.events) {
            events.put(event);
        }

        json.put(fourthListKey, events);

        // Hosts and paths follow the same pattern as the lists above, and their array order is
        // whatever order the collection iterates in.
        if (result.hosts != null) {
            JSONArray hosts = new JSONArray();

            for (String host : result.hosts) {
                hosts.put(host);
            }

            json.put(setKey, hosts);
        }

        if (result.paths != null) {
            JSONArray paths = new JSONArray();

            for (String path : result.paths) {
                paths.put(path);
            }

            json.put(secondSetKey, paths);
        }

        if (result.headers != null) {
            JSONArray headersJson = new JSONArray();

            // Each header becomes its own object. For example, name "a", value null and flag true
            // produce an object with only the name and flag keys: "a" and true.
            for (ValueTriple header : result.headers) {
                JSONObject headerJson = new JSONObject();

                if (header.name != null) {
                    headerJson.put(EncodedKeys2.nameKey, header.name);
                }

                if (header.value != null) {
                    headerJson.put(EncodedKeys2.valueKey, header.value);
                }

                if (header.flag != null) {
                    headerJson.put(EncodedKeys2.flagKey, header.flag.booleanValue());
                }

                headersJson.put(headerJson);
            }

            json.put(entryListKey, headersJson);
        }

        if (result.active != null) {
            json.put(secondFlagKey, result.active.booleanValue());
        }

        // Extras use the same per-entry encoding and EncodedKeys2 keys as headers; only the outer
        // key differs.
        if (result.extras != null) {
            JSONArray extras = new JSONArray();

            for (ValueTriple extra : result.extras) {
                JSONObject extraJson = new JSONObject();

                if (extra.name != null) {
                    extraJson.put(EncodedKeys2.nameKey, extra.name);
                }

                if (extra.value != null) {
                    extraJson.put(EncodedKeys2.valueKey, extra.value);
                }

                if (extra.flag != null) {
                    extraJson.put(EncodedKeys2.flagKey, extra.flag.booleanValue());
                }

                extras.put(extraJson);
            }

            json.put(secondEntryListKey, extras);
        }

        return json;
    }
}
