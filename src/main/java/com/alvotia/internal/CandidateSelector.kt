package com.alvotia.internal

internal class CandidateSelector(
    private val limit: Int,
    private val enabled: Boolean,
) {
    /**
     * Orders the records by priority group, drops later duplicates with the same timestamp
     * and keeps at most [limit] of them.
     */
    fun selectCandidates(records: ArrayList<DeviceInfoRecord2>): List<DeviceInfoRecord2> {
        if (limit <= 0) return emptyList()

        val result = mutableListOf<DeviceInfoRecord2>()
        val firstSafe = records.firstOrNull { it.kind == MainThreadState.mainThreadKind }
        firstSafe?.let { result.add(it) }

        result.addAll(records.filter { it.kind == IdentifierState.identifierKind && !it.items.isNullOrEmpty() })
        result.addAll(records.filter { it.kind != IdentifierState.identifierKind && !it.items.isNullOrEmpty() })
        result.addAll(records.filter {
            it.kind == IdentifierState.identifierKind && (it.extra?.isKnownKind() == true || it.extra == BlockedState.blockedKind)
        })
        result.addAll(records.filter {
            it.kind != IdentifierState.identifierKind && (it.extra?.isKnownKind() == true || it.extra == BlockedState.blockedKind)
        })

        return result
            .distinctBy { it.timestamp }
            .take(limit)
    }

    private companion object {
        private val firstPattern = LazyRegistry.firstPattern.value
        private val secondPattern = LazyRegistry.secondPattern.value
        private val thirdPattern = LazyRegistry.thirdPattern.value
        private val fourthPattern = LazyRegistry.fourthPattern.value
        private val fifthPattern = LazyRegistry.fifthPattern.value
        private val sixthPattern = LazyRegistry.sixthPattern.value
        private val seventhPattern = LazyRegistry.seventhPattern.value
        private val eighthPattern = LazyRegistry.eighthPattern.value
        private val ninthPattern = LazyRegistry.ninthPattern.value
        private val tenthPattern = LazyRegistry.tenthPattern.value
        private val eleventhPattern = LazyRegistry.eleventhPattern.value
        private val twelfthPattern = LazyRegistry.twelfthPattern.value
        private val thirteenthPattern = LazyRegistry.thirteenthPattern.value
        private val fourteenthPattern = LazyRegistry.fourteenthPattern.value
        private val fifteenthPattern = LazyRegistry.fifteenthPattern.value
        private val sixteenthPattern = LazyRegistry.sixteenthPattern.value
    }

    private val firstRegex = Regex(firstPattern)
    private val secondRegex = Regex(secondPattern)
    private val thirdRegex = Regex(thirdPattern)
    private val fourthRegex = Regex(fourthPattern)
    private val fifthRegex = Regex(fifthPattern)
    private val sixthRegex = Regex(sixthPattern)
}
