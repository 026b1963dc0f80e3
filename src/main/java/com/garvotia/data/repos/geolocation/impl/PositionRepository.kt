/*
 * Serves the newest stored position, either once or through observers. Each method sorts by
 * timestamp descending and appends LIMIT 1 to the sort clause, so at most one row comes back: the
 * latest.
 */
package com.garvotia.data.repos.geolocation.impl

import android.content.Context
import android.database.ContentObserver

import com.garvotia.data.entities.Position
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.EntitiesObserver
import com.garvotia.data.repos.base.ObservedEntities
import com.garvotia.data.repos.base.impl.BaseRepository
import com.garvotia.data.repos.geolocation.IPositionRepository

object PositionRepository : BaseRepository<Position, Long>(
    ProviderContract.Positions,
    Position
), IPositionRepository {

    /**
     * use closes the cursor even if mapping throws, and a null cursor or an empty result both
     * yield null.
     */
    override fun fetchMostRecentPosition(context: Context): Position? =
        context.contentResolver.query(
            /* uri = */contract.CONTENT_URI,
            /* projection = */contract.TABLE_PROJECTION,
            /* selection = */null,
            /* selectionArgs = */null,
            /* sortOrder = */"timestamp DESC LIMIT 1"
        ).use { cursor ->
            if (cursor?.moveToFirst() == true) Position.fromCursor(cursor) else null
        }

    /**
     * Delegates to the inherited observe overload that returns an ObservedEntities handle.
     */
    override fun observeMostRecentPosition(context: Context, callback: EntitiesObserver<Position>): ObservedEntities<Position> =
        observe(context, callback, true, null, null, "timestamp DESC LIMIT 1")

    /**
     * Uses the other inherited observe overload, whose callback and context come in the opposite
     * order and which returns a ContentObserver.
     */
    override fun observeMostRecentPositionV2(context: Context, callback: EntitiesObserver<Position>): ContentObserver =
        observe(callback, context, null, true, null, null, "timestamp DESC LIMIT 1")
}
