package com.alvotia.internal;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DescendingByTimestamp implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((EventRecord)second).timestamp, ((EventRecord)first).timestamp);
    }
}
