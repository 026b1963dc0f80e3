/*
 * Enforces size limits read from the shared JSON config on every call, with defaults of 250
 * characters and 3 items when a key is absent. Strings that are too long become null rather than
 * being cut short. Lists are cut to the item limit and can also be filtered to predefined values.
 * validateString separately checks the whole string against VALID_STRING_REGEX.
 */
package com.alvotia.internal;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

import org.json.JSONObject;

public final class ListLimiter {
    public static final String maxLengthKey = ((String) LazyRegistry.maxStringLengthKey.getValue());
    public static final String maxItemsKey = ((String) LazyRegistry.maxListSizeKey.getValue());
    public final JsonStringLists config;

    // Null or empty input is returned unchanged; too-long strings become null
    public final String limitString(String s) {
        if (s != null && s.length() != 0) {
            // The limit is read from the current JSON each time, so config updates apply to the
            // next call. With the default, a 251-character string returns null.
            int maxLength = ((JSONObject) this.config.jsonRef.get()).optInt(maxLengthKey, 250);
            String validPattern = StringPatterns.VALID_STRING_REGEX;
            int length = s.length();
            if (length >= 0 && length <= maxLength) {
                return s;
            }
            s = null;
        }
        return s;
    }

    /**
     * Null or empty lists and lists within the limit come back unchanged. Otherwise, when
     * predefinedValues is non-empty, only matching items are kept, deduplicated and in list order.
     * For example, [a,b,c,d,a] with a limit of 3 and the set {d,a} gives [a,d].
     */
    public final List limitList(List list, List predefinedValues) {
        if (list == null || list.isEmpty()) {
            return list;
        }
        int maxItems = ((JSONObject) this.config.jsonRef.get()).optInt(maxItemsKey, 3);
        if (list.size() <= maxItems) {
            return list;
        }
        if (predefinedValues.isEmpty()) {
            return (List) CollectionsKt.take(list, maxItems);
        }
        return (List) CollectionsKt.take(CollectionsKt.intersect(list, CollectionsKt.toSet(predefinedValues)), maxItems);
    }

    public ListLimiter(JsonStringLists configHolder2) {
        this.config = configHolder2;
    }

    /**
     * Null or empty input is returned unchanged. Other input must match the pattern as a whole,
     * not just part of it, or null is returned.
     */
    public static String validateString(String s) {
        if (s != null && s.length() != 0) {
            if (new Regex(StringPatterns.VALID_STRING_REGEX).matches(s)) {
                return s;
            }
            s = null;
        }
        return s;
    }
}
