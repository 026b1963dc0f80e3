/*
 * Converts a SimInfo into a JSONObject with two optional parts. The boolean is written under
 * ROOT_KEY only when it is non-null. The paged result, when present, is written under GROUP_KEY as
 * a nested object. That nested object holds an array of name and value objects plus offset, limit
 * and total, with keys taken from the PagedItemJsonWriter and PagedResultJsonWriter2 constants, so
 * its layout stays in line with those writers.
 */
package com.alvotia.internal;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SettingsJsonWriter {
    public static final String ROOT_KEY = CipherUtils.decryptToString(new byte[]{});
    public static final String GROUP_KEY = CipherUtils.decryptToString(new byte[]{});

    public static JSONObject toJson(SimInfo s) throws JSONException {
        JSONObject json = new JSONObject();
        Boolean bool = s.enabled;
        if (bool != null) {
            json.put(ROOT_KEY, bool.booleanValue());
        }
        PagedResult pg = s.pagedResult;
        if (pg != null) {
            String groupKey = GROUP_KEY;
            JSONObject pagedJson = new JSONObject();
            JSONArray itemsJson = new JSONArray();
            ArrayList items = pg.items;
            // items must be non-null whenever pagedResult is set; an empty list gives an empty
            // array while offset, limit and total are still written.
            int size = items.size();
            for (int i = 0; i < size; i++) {
                PagedItem item = (PagedItem) items.get(i);
                JSONObject itemJson = new JSONObject();
                itemJson.put(PagedItemJsonWriter.NAME_KEY, item.name);
                itemJson.put(PagedItemJsonWriter.VALUE_KEY, item.value);
                itemsJson.put(itemJson);
            }
            pagedJson.put(PagedResultJsonWriter2.ITEMS_KEY, itemsJson);
            pagedJson.put(PagedResultJsonWriter2.OFFSET_KEY, pg.offset);
            pagedJson.put(PagedResultJsonWriter2.LIMIT_KEY, pg.limit);
            pagedJson.put(PagedResultJsonWriter2.TOTAL_KEY, pg.total);
            json.put(groupKey, pagedJson);
        }
        return json;
    }
}
