package com.alvotia.internal;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CellTowerComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        CellTower first = (CellTower) obj;
        CellTower second = (CellTower) obj2;
        return ComparisonsKt.compareValues(first.sortKey, second.sortKey);
    }
}
