/*
 * Orders ValueTriple objects by label using Kotlin's compareValues, which places a null label
 * before any non-null one.
 */
package com.alvotia.internal;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ValueTripleComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((ValueTriple) a).label, ((ValueTriple) b).label);
    }
}
