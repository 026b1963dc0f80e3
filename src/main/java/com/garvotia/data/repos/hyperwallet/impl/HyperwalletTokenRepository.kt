/*
 * Returns the stored token only while its expiry lies in the future, with the comparison done in
 * whole seconds.
 */
package com.garvotia.data.repos.hyperwallet.impl

import android.content.Context

import com.garvotia.data.entities.HyperwalletToken
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.impl.SingleRowRepository
import com.garvotia.data.repos.hyperwallet.IHyperwalletTokenRepository

object HyperwalletTokenRepository : SingleRowRepository<HyperwalletToken>(
    ProviderContract.HyperwalletTokens,
    HyperwalletToken
), IHyperwalletTokenRepository {

    override fun fetchActionableToken(context: Context): HyperwalletToken? {
        // Integer division truncates the milliseconds, so 5999 ms becomes 5 s.
        val epochSeconds = System.currentTimeMillis() / 1000

        fetch(context)?.let {
            // An expiry equal to now counts as expired: with expires 100 and now 100 the result is
            // null, and with expires 101 the token is returned.
            return if (it.expires <= epochSeconds) null else it
        }
        // Also reached when no token row exists.
        return null
    }

}
