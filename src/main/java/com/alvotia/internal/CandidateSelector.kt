/*
 * Selects up to limit records by priority group and compiles six regexes from LazyRegistry
 * patterns. selectCandidates appends one group after another, keeps the first record per timestamp
 * and cuts the result to limit.
 */
package com.alvotia.internal

class CandidateSelector(
    private val limit: Int,
    val enabled: Boolean,
) {
    /**
     * Orders the records by priority group, drops later duplicates with the same timestamp
     * and keeps at most [limit] of them.
     */
    fun selectCandidates(records: ArrayList<DeviceInfoRecord2>): List<DeviceInfoRecord2> {
        // A zero or negative limit returns an empty list before records is read.
        if (limit <= 0) return emptyList()

        val result = mutableListOf<DeviceInfoRecord2>()
        // Group one holds only the first MainThreadState record. A record may match several groups
        // and be added more than once.
        val firstSafe = records.firstOrNull { it.kind == MainThreadState.INSTANCE }
        firstSafe?.let { result.add(it) }

        result.addAll(records.filter { it.kind == VendorIdentifierState.INSTANCE && !it.items.isNullOrEmpty() })
        result.addAll(records.filter { it.kind != VendorIdentifierState.INSTANCE && !it.items.isNullOrEmpty() })
        // The last two groups take records whose extra reports isKnownKind() or is BlockedState. A
        // null extra fails both tests.
        result.addAll(records.filter {
            it.kind == VendorIdentifierState.INSTANCE && (it.extra?.isKnownKind() == true || it.extra == BlockedState.INSTANCE)
        })
        result.addAll(records.filter {
            it.kind != VendorIdentifierState.INSTANCE && (it.extra?.isKnownKind() == true || it.extra == BlockedState.INSTANCE)
        })

        // Example: with limit 2, take V (VendorIdentifierState, items, timestamp 5), M
        // (MainThreadState, no items, timestamp 5) and O (other kind, items, timestamp 7). The
        // groups give [M, V, O], which becomes [M, O]; V is dropped because it shares M's
        // timestamp.
        return result
            .distinctBy { it.timestamp }
            .take(limit)
    }

    companion object {
        private val firstPattern = LazyRegistry.firstPattern.value
        private val secondPattern = LazyRegistry.secondPattern.value
        private val thirdPattern = LazyRegistry.thirdPattern.value
        private val fourthPattern = LazyRegistry.fourthPattern.value
        private val fifthPattern = LazyRegistry.fifthPattern.value
        private val sixthPattern = LazyRegistry.sixthPattern.value
        val seventhPattern = LazyRegistry.seventhPattern.value
        val eighthPattern = LazyRegistry.eighthPattern.value
        val ninthPattern = LazyRegistry.ninthPattern.value
        val tenthPattern = LazyRegistry.tenthPattern.value
        val eleventhPattern = LazyRegistry.eleventhPattern.value
        val twelfthPattern = LazyRegistry.twelfthPattern.value
        val thirteenthPattern = LazyRegistry.thirteenthPattern.value
        val fourteenthPattern = LazyRegistry.fourteenthPattern.value
        val fifteenthPattern = LazyRegistry.fifteenthPattern.value
        val sixteenthPattern = LazyRegistry.sixteenthPattern.value
    }

    /**
     * Each instance compiles these in its constructor from the pattern strings the companion read
     * once.
     */
    val firstRegex = Regex(firstPattern)
    val secondRegex = Regex(secondPattern)
    val thirdRegex = Regex(thirdPattern)
    val fourthRegex = Regex(fourthPattern)
    val fifthRegex = Regex(fifthPattern)
    val sixthRegex = Regex(sixthPattern)
}
