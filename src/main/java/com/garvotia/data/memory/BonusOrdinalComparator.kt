/*
 * Orders bonuses by ascending ordinal, comparing the two ordinals with compareValues.
 */
package com.garvotia.data.memory

import com.garvotia.data.entities.Bonus

private class BonusOrdinalComparator : Comparator<Bonus> {
    override fun compare(a: Bonus, b: Bonus): Int {
        return compareValues(a.ordinal, b.ordinal)
    }
}
