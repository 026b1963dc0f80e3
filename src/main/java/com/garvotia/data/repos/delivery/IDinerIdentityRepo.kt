package com.garvotia.data.repos.delivery

import android.content.Context

import com.garvotia.data.entities.DinerIdentityQueue
import com.garvotia.data.repos.base.IBaseRepository

/**
 * Repository layer for diner identity queue CRUD operations
 */
interface IDinerIdentityRepo : IBaseRepository<DinerIdentityQueue, String> {
    /**
     * Look up the next identity to post from the queue
     *
     * @param context [Context]
     *
     * @return the next unposted [DinerIdentityQueue] entry, if any
     */
    fun fetchNextUnpostedIdentity(context: Context): DinerIdentityQueue?

    /**
     * Update the status of a queue entry
     *
     * @param context [Context]
     * @param id The queue entry to update
     * @param status The new status to apply
     */
    fun updateStatus(context: Context, id: String, status: DinerIdentityQueue.ApiStatus, statusCode: Int? = null)

    /**
     * Delete completed entries from the queue
     *
     * @param context [Context]
     */
    fun purgeCompletedQueue(context: Context)
}
