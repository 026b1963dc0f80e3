/*
 * Defines Room data access for the AvailableSlot table, matching rows by starting_time. Writes go
 * through sync, which compares incoming slots with fetchAll by start time and sends each one to
 * insertAll, update or deleteOp. update in turn splits one entity into separate column UPDATE
 * queries. markTimesAsSelected clears every selection before setting the given times, and observe
 * exposes the table as a Flow.
 */
package com.garvotia.data.dao

import androidx.room.Query
import androidx.room.Transaction
import com.garvotia.data.entities.ScheduleTimeSlot
import kotlinx.coroutines.flow.Flow

interface IAvailableSlotRepository {
    suspend fun insert(entity: ScheduleTimeSlot)
    suspend fun insertAll(entities: Array<ScheduleTimeSlot>)

    /**
     * Reconciles the table with entities by start time: new times are inserted, known times
     * updated, and stored times absent from entities deleted. Any exception is rethrown, so the
     * transaction rolls back and the table is left as it was.
     */
    @Transaction
    suspend fun sync(entities: Array<ScheduleTimeSlot>): Int {
        val insertTimes = entities.map { it.startTime }

        // Start times are compared by value, so a slot whose start time changed is deleted and
        // reinserted rather than updated.
        val existingTimes = fetchAll().map { it.startTime }

        // Example: stored times {1,2} and incoming {2,3} give 3 inserted, 2 updated and 1 deleted.
        val toInsert = entities.filter { it.startTime !in existingTimes }.toTypedArray()
        val toUpdate = entities.filter { it.startTime in existingTimes }.toTypedArray()
        val startTimesToDelete = existingTimes.filter { it !in insertTimes }.toTypedArray()

        try {
            insertAll(toInsert)

            // Inserts are counted by array length, while updates and deletes add the row counts
            // their queries return.
            var count = toInsert.size

            for (entity in toUpdate) {
                count += update(entity)
            }

            for (time in startTimesToDelete) {
                count += deleteOp(time)
            }

            return count
        } catch (e: Exception) {
            throw e
        }
    }

    @Query("UPDATE AvailableSlot SET end_time = :endTime WHERE starting_time = :startTime")
    suspend fun updateNonNullColumns(startTime: Long, endTime: Long): Int

    @Query("UPDATE AvailableSlot SET is_available = :isAvailable WHERE starting_time = :startTime")
    suspend fun updateIsAvailable(startTime: Long, isAvailable: Boolean): Int

    @Query("UPDATE AvailableSlot SET is_selected = :isSelected WHERE starting_time = :startTime")
    suspend fun updateIsSelected(startTime: Long, isSelected: Boolean): Int

    @Query("UPDATE AvailableSlot SET business_day = :businessDay WHERE starting_time = :startTime")
    suspend fun updateBusinessDay(startTime: Long, businessDay: String): Int

    @Transaction
    suspend fun update(entity: ScheduleTimeSlot): Int {
        // The result sums the rows touched by each query, so one slot with all three nullable
        // fields set can contribute up to 4.
        var count =
            updateNonNullColumns(startTime = entity.startTime, endTime = entity.endTime)

        // Nullable columns are only written when the entity carries a value for them
        entity.isAvailable?.let { count += updateIsAvailable(entity.startTime, it) }
        entity.isSelected?.let { count += updateIsSelected(entity.startTime, it) }
        entity.businessDay?.let { count += updateBusinessDay(entity.startTime, it) }

        return count
    }

    @Query("SELECT * FROM AvailableSlot")
    suspend fun fetchAll(): List<ScheduleTimeSlot>

    @Query("SELECT * FROM AvailableSlot")
    fun observe(): Flow<List<ScheduleTimeSlot>>

    @Query("UPDATE AvailableSlot SET is_selected = 0")
    suspend fun resetOp()

    @Transaction
    suspend fun markTimesAsSelected(startTimes: LongArray) {
        // Clearing first leaves exactly startTimes selected afterward; a time with no matching row
        // changes nothing.
        resetOp()
        for (time in startTimes) {
            updateIsSelected(time, true)
        }
    }

    @Query("UPDATE AvailableSlot SET is_selected = 1 WHERE starting_time IN (:startTimesList)")
    suspend fun selectOp(startTimesList: String)

    @Query("DELETE FROM AvailableSlot")
    suspend fun purge()

    /**
     * Returns the number of rows removed, which sync adds to its count.
     */
    @Query("DELETE FROM AvailableSlot where starting_time = :startTime")
    suspend fun deleteOp(startTime: Long): Int
}
