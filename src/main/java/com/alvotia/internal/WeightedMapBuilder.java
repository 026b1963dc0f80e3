package com.alvotia.internal;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public final class WeightedMapBuilder {
    public final LinkedHashMap build(List list) {
        LinkedHashMap linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10)), 16));
        for (SdkSettings config : (List<SdkSettings>) list) {
            StringPair4 stringPair4 = new StringPair4(config.apiKey, config.endpoint);
            double versionCode = Math.pow(2.0, config.versionCode / 10.0);
            if (config.compressed) {
                versionCode *= 3.0;
            }
            Pair pair2 = TuplesKt.to(stringPair4, Double.valueOf(versionCode));
            linkedHashMap.put(pair2.getFirst(), pair2.getSecond());
        }
        return linkedHashMap;
    }
}
