/*
 * A singleton repository for SynchronizedValue records, built on BaseRepository over the
 * SynchronizedValues provider contract, that tracks which records still need synchronizing through
 * a synchronized column holding 0 or 1.
 */
package com.garvotia.data.repos.synchronizedValue.impl

import android.content.ContentValues
import android.content.Context
import com.garvotia.data.entities.SynchronizedValue
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.impl.BaseRepository
import com.garvotia.data.repos.synchronizedValue.ISynchronizedValueRepository

object SynchronizedValueRepository : ISynchronizedValueRepository, BaseRepository<SynchronizedValue, String>(ProviderContract.SynchronizedValues, SynchronizedValue) {

    override fun getDirtyValues(context: Context): List<SynchronizedValue> {
        // A record is dirty while its synchronized column equals 0, so a record set to 1 by
        // markAsSynchronized no longer appears here.
        return fetchWithArguments(context, "synchronized = 0")
    }

    override fun markAsSynchronized(context: Context, id: String) {
        val values = ContentValues().apply {
            put("synchronized", 1)
        }
        update(context, id, values)
    }
}
