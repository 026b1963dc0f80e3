/*
 * Manages a queue of diner identity records waiting to be posted. It selects the oldest record
 * still due, deletes finished records and records each attempt's status and retry count. Failed
 * records reach a retry limit, after which they are purged instead of fetched.
 */
package com.garvotia.data.repos.delivery.impl

import android.content.ContentValues
import android.content.Context
import com.garvotia.data.entities.DinerIdentityQueue
import com.garvotia.data.entities.DinerIdentityQueue.ApiStatus
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.impl.BaseRepository
import com.garvotia.data.repos.delivery.IDinerIdentityRepo

object DinerIdentityRepo: BaseRepository<DinerIdentityQueue, String>(ProviderContract.DinerIdentities, DinerIdentityQueue.Companion), IDinerIdentityRepo {

    private const val ATTEMPT_THRESHOLD = 5

    override fun fetchNextUnpostedIdentity(context: Context): DinerIdentityQueue? {

        // Pending rows are due, and so are failed rows with fewer than 5 retries; the timestamp
        // ordering with LIMIT 1 yields only the oldest of them.
        val selection = """
            status = '${ApiStatus.PENDING.name}'
            OR (status = '${ApiStatus.FAILED.name}' AND retries < $ATTEMPT_THRESHOLD)
        """.trimIndent()

        return fetchWithArguments(context, selection, sortOrder = "timestamp ASC LIMIT 1").firstOrNull()

    }

    override fun purgeCompletedQueue(context: Context) {

        // This is the complement of the fetch: a failed row with 5 or more retries will never be
        // fetched again, so it is removed along with the successful ones.
        val selection = """
            status = '${ApiStatus.SUCCESS.name}'
            OR (status = '${ApiStatus.FAILED}' AND retries >= $ATTEMPT_THRESHOLD)
        """.trimIndent()

        deleteWithArgs(context, selection)

    }

    override fun updateStatus(context: Context, deliveryId: String, status: DinerIdentityQueue.ApiStatus, retries: Int?) {

        val values = ContentValues().apply {
            put("status", status.name)
            // A null retries leaves the stored count unchanged, so only the status is written.
            retries?.let { put("retries", it) }
        }

        update(context, deliveryId, values)

    }

}
