package com.alvotia.internal

/**
 * Comparator that compares PackageDetails by longVersionCode in ascending order.
 */
object ByTimestampComparator : (Any?, Any?) -> Int {
    override fun invoke(p1: Any?, p2: Any?): Int {
        val ap1 = p1 as PackageDetails
        val ap2 = p2 as PackageDetails
        return ap1.longVersionCode.compareTo(ap2.longVersionCode)
    }
}
