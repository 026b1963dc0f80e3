/*
 * Adds a lookup for a HyperwalletToken that has not yet expired.
 */
package com.garvotia.data.repos.hyperwallet

import android.content.Context

import com.garvotia.data.entities.HyperwalletToken
import com.garvotia.data.repos.base.ISingleRowRepository

interface IHyperwalletTokenRepository : ISingleRowRepository<HyperwalletToken> {
    /**
     * Returns null when no token qualifies.
     */
    fun fetchActionableToken(context: Context): HyperwalletToken?
}
