/*
 * Wraps the HeatMapData table. It reads every row directly from a given database and refreshes the
 * cache by passing at most one entity to the inherited sync.
 */
package com.garvotia.data.repos.heatMapData.impl

import android.content.Context

import androidx.sqlite.db.SupportSQLiteDatabase

import com.garvotia.data.entities.HeatMapData
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.impl.BaseRepository
import com.garvotia.data.repos.heatMapData.IHeatMapDataRepository

object HeatMapDataRepository : BaseRepository<HeatMapData, Long>(
    ProviderContract.HeatMapData,
    HeatMapData
), IHeatMapDataRepository {

    /**
     * Returns an open cursor over all rows, and the caller must close it.
     */
    fun handleHeatMapData(db: SupportSQLiteDatabase) = db.query("SELECT * FROM ${contract.TABLE}")

    override fun updateCache(context: Context, data: HeatMapData?) {
        // Null data becomes an empty vararg, so sync is still called, with zero entities.
        sync(context, *(data?.let { arrayOf(data) } ?: arrayOf()))
    }
}
