/*
 * Loads a stored list from the primary SDK store under listKey, decoding it through this reader's
 * JsonListStore wrapped in a StoredListFunction. It always returns a new mutable list: a copy of
 * the stored data, or an empty ArrayList when nothing is stored.
 */
package com.alvotia.internal;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class StoredListReader {
    public static final String listKey = ((String) LazyRegistry.storedListKey.getValue());
    public static final String storeName = ((String) LazyRegistry.storedListStoreName.getValue());
    /**
     * Each reader builds its own store handle over the shared store name.
     */
    public final JsonListStore storage = new JsonListStore(JsonMapper.INSTANCE, JsonEventParser.INSTANCE, storeName);

    public final List loadList() {
        List list = (List) SdkGlobals.primary.getJson(new StoredListFunction(this.storage), listKey);
        if (list != null) {
            List mutableList = CollectionsKt.toMutableList(list);
            if (mutableList != null) {
                // Callers get a copy, so changing it does not touch the list the store returned.
                return mutableList;
            }
        }
        return new ArrayList();
    }
}
