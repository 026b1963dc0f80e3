package com.garvotia.data.dao

import com.garvotia.data.entities.SynchronizedValue
import kotlinx.coroutines.flow.Flow

interface ISynchronizedValueRepository {

    suspend fun insert(toInsert: SynchronizedValue)

    suspend fun insertAll(valuesArray: Array<SynchronizedValue>)

    suspend fun fetchById(valueId: String): SynchronizedValue?

    suspend fun fetchAll(): List<SynchronizedValue>

    /**
     * Returns values whose local change has not yet been marked as synchronized.
     */
    suspend fun getDirtyValues(): List<SynchronizedValue>

    suspend fun markAsSynchronized(valueId: String)

    suspend fun _update(toUpdate: SynchronizedValue): Int

    suspend fun _delete(valueId: String): Int

    suspend fun purge()

    fun observe(): Flow<List<SynchronizedValue>>

    /**
     * New keys are inserted, known keys updated, keys missing from valuesArray deleted; returns the
     * number of rows touched.
     */
    suspend fun sync(vararg valuesArray: SynchronizedValue): Int {
        val keys = valuesArray.map { it.key }
        val existingKeys = fetchAll().map { it.key }

        val toInsert = valuesArray.filter { it.key !in existingKeys }.toTypedArray()
        insertAll(toInsert)
        var count = toInsert.size
        for (value in valuesArray.filter { it.key in existingKeys }) {
            count += _update(value)
        }
        for (key in existingKeys.filter { it !in keys }) {
            count += _delete(key)
        }
        return count
    }
}
