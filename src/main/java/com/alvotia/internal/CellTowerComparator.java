/*
 * Raw comparator that casts both arguments to CellTower and orders them by ascending rank.
 */
package com.alvotia.internal;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CellTowerComparator implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(((CellTower)a).rank, ((CellTower)b).rank);
   }
}
