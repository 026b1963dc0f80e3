package com.alvotia.internal;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AscendingByKey implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((SampleRecord)first).getKey(), ((SampleRecord)second).getKey());
    }
}
