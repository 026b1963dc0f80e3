package com.alvotia.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class StringSetNormalizer {
    public static final Set toLowerCaseSet(Set strs) {
        ArrayList lowered = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(strs, 10));
        Iterator it = strs.iterator();
        while (it.hasNext()) {
            lowered.add(((String) it.next()).toLowerCase(Locale.ROOT));
        }
        return CollectionsKt.toMutableSet(lowered);
    }
}
