/*
 * Keeps schedule time slots in a mutable list held by InMemoryStore and uses startTime as the key
 * for every lookup, replace and delete. Reads and field updates go through accessStore, while
 * insert and purge change the list inside updateStore and hand it back. Insert replaces a slot
 * that has the same startTime or appends a new one. Sync builds on fetchAll, insertAll, update and
 * deleteOp to make the stored set match an incoming array.
 */
package com.garvotia.data.memory

import com.garvotia.data.dao.IAvailableSlotRepository
import com.garvotia.data.entities.ScheduleTimeSlot
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InMemoryAvailableSlotRepository :
    InMemoryStore<MutableList<ScheduleTimeSlot>>(), IAvailableSlotRepository {

    override val initialState: MutableList<ScheduleTimeSlot> = ArrayList()

    private fun List<ScheduleTimeSlot>.entity(startTime: Long): ScheduleTimeSlot? =
        find { it.startTime == startTime }

    /**
     * Yields -1 when no slot has the entity's startTime, and updateTimeSlot checks for that.
     */
    private fun List<ScheduleTimeSlot>.index(entity: ScheduleTimeSlot): Int =
        indexOfFirst { it.startTime == entity.startTime }

    /**
     * Replaces only the first slot with a matching startTime and returns false when there is none,
     * so callers can append instead.
     */
    private fun MutableList<ScheduleTimeSlot>.updateTimeSlot(entity: ScheduleTimeSlot): Boolean {
        val index = index(entity)
        if (index != -1) {
            set(index, entity)
            return true
        } else {
            return false
        }
    }

    /**
     * removeIf drops every slot with this startTime, but the result is 1 whether one or several
     * were removed, and 0 if none were.
     */
    override suspend fun deleteOp(startTime: Long): Int =
        accessStore { list -> if (list.removeIf { it.startTime == startTime }) 1 else 0 }

    override suspend fun fetchAll(): List<ScheduleTimeSlot> = accessStore { list -> list }

    override suspend fun insert(entity: ScheduleTimeSlot) {
        // A slot with a new startTime is appended; otherwise it overwrites the stored one.
        updateStore { list ->
            if (!list.updateTimeSlot(entity))
                list.add(entity)

            list
        }
    }

    override suspend fun insertAll(entities: Array<ScheduleTimeSlot>) {
        entities.forEach {
            insert(it)
        }
    }

    // No-op for the in-memory store
    override suspend fun markTimesAsSelected(startTimes: LongArray) {
    }

    override fun observe(): Flow<List<ScheduleTimeSlot>> = flow {
        // Re-emits each list that observeStore produces.
        observeStore().collect { emit(it) }
    }

    override suspend fun purge() {
        updateStore { list ->
            list.clear()
            list
        }
    }

    // No-op for the in-memory store
    override suspend fun resetOp() {
    }

    // No-op for the in-memory store
    override suspend fun selectOp(startTimesList: String) {
    }

    /**
     * Example: with stored startTimes {1, 2} and incoming {2, 3}, 3 is inserted, 2 is updated and
     * 1 is deleted, so count is 1 + update(2) + 1.
     */
    override suspend fun sync(entities: Array<ScheduleTimeSlot>): Int {
        var count = 0
        val incomingStartTimes: List<Long> = entities.map { it.startTime }
        val existingStartTimes: List<Long> = fetchAll().map { it.startTime }
        val toInsert = entities.filterNot { it.startTime in existingStartTimes }
        val toUpdate = entities.filter { it.startTime in existingStartTimes }
        val toDelete = existingStartTimes.filterNot { it in incomingStartTimes }

        try {
            insertAll(toInsert.toTypedArray())
            count += toInsert.size

            toUpdate.forEach { entity ->
                count += update(entity)
            }

            toDelete.forEach { startTime ->
                count += deleteOp(startTime)
            }
        } catch (e: Exception) {
            // Any exception makes the reported count 0, while changes already applied stay in the
            // list.
            count = 0
        }
        return count
    }

    @ExcludeFromJacocoGeneratedReport(reason = "No-op override for the legacy interface method.")
    override suspend fun update(entity: ScheduleTimeSlot): Int {
        // Each setter adds 1 only if a slot with this startTime exists. A slot with isAvailable
        // and isSelected set and businessDay null yields 3, and a missing slot yields 0.
        var count = updateNonNullColumns(entity.startTime, entity.endTime)
        // Optional fields are only written when they are set
        entity.isAvailable?.let { count += updateIsAvailable(entity.startTime, it) }
        entity.isSelected?.let { count += updateIsSelected(entity.startTime, it) }
        entity.businessDay?.let { count += updateBusinessDay(entity.startTime, it) }

        return count
    }

    /**
     * Like the other field setters, this returns 1 whenever the slot is found, even if the value
     * is unchanged, and 0 otherwise.
     */
    override suspend fun updateBusinessDay(startTime: Long, businessDay: String) =
        accessStore { list ->
            list.entity(startTime)?.let { timeSlot ->
                list.updateTimeSlot(timeSlot.copy(
                    businessDay = businessDay,
                    startTime = startTime
                ))
                1
            } ?: 0
        }

    override suspend fun updateIsAvailable(startTime: Long, isAvailable: Boolean) =
        accessStore { list ->
            list.entity(startTime)?.let { timeSlot ->
                list.updateTimeSlot(timeSlot.copy(
                    isAvailable = isAvailable,
                    startTime = startTime
                ))
                1
            } ?: 0
        }

    override suspend fun updateIsSelected(startTime: Long, isSelected: Boolean) =
        accessStore { list ->
            list.entity(startTime)?.let { timeSlot ->
                list.updateTimeSlot(timeSlot.copy(
                    isSelected = isSelected,
                    startTime = startTime
                ))
                1
            } ?: 0
        }

    /**
     * Writes endTime only and leaves the optional columns as stored.
     */
    override suspend fun updateNonNullColumns(startTime: Long, endTime: Long): Int =
        accessStore { list ->
            list.entity(startTime)?.let { timeSlot ->
                list.updateTimeSlot(timeSlot.copy(
                    endTime = endTime,
                    startTime = startTime
                ))
                1
            } ?: 0
        }
}
