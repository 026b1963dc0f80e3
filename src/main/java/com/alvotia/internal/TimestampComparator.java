package com.alvotia.internal;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TimestampComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t1, Object t2) {
        return ComparisonsKt.compareValues(Long.valueOf(((PackageDetails) t1).longVersionCode), Long.valueOf(((PackageDetails) t2).longVersionCode));
    }
}
