package com.garvotia.data.memory

import java.util.function.Predicate

/**
 * Shared [Predicate] for several in-memory repositories; [handlerId] selects which lambda it stands for,
 * and each of them forwards to the wrapped [function].
 */
class InMemoryRepositoryPredicate(
    val handlerId: Int,
    val function: (Any?) -> Boolean,
) : Predicate<Any?> {
    /**
     * Every branch forwards to function unchanged, so handlerId never alters the result of test.
     */
    override fun test(value: Any?): Boolean =
        when (handlerId) {
            // InMemoryPayRepository
            0 -> function(value)
            // InMemoryAvailableSlotRepository.deleteOp
            1 -> function(value)
            // InMemoryClockInRestrictionRepository.delete
            2 -> function(value)
            // InMemoryPayRepository
            3 -> function(value)
            // InMemoryPayRepository
            4 -> function(value)
            // InMemoryPayRepository
            else -> function(value)
        }
}
