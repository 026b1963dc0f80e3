/*
 * Stores HyperwalletToken records, and insert replaces any existing ones.
 */
package com.garvotia.data.dao

import com.garvotia.data.entities.HyperwalletToken

interface IHyperwalletTokenRepository {
    suspend fun insert(token: HyperwalletToken) {
        delete()
        _insert(token)
    }

    suspend fun _insert(token: HyperwalletToken)

    suspend fun delete()

    /**
     * The default now is the current time in whole seconds, not milliseconds.
     */
    suspend fun fetchActionableToken(now: Long = System.currentTimeMillis() / 1000): HyperwalletToken?
}
