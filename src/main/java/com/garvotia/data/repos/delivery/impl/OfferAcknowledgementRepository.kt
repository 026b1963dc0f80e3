/*
 * Loads offer acknowledgements whose timestamp lies before the current time. It uses the base
 * repository's generic fetch with a bound argument.
 */
package com.garvotia.data.repos.delivery.impl

import android.content.Context
import com.garvotia.data.entities.OfferAcknowledgement
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.impl.BaseRepository
import com.garvotia.data.repos.delivery.IOfferAcknowledgementRepository

object OfferAcknowledgementRepository: BaseRepository<OfferAcknowledgement, String>(
    ProviderContract.OfferAcknowledgements,
    OfferAcknowledgement) ,
    IOfferAcknowledgementRepository {

    override fun fetchEligibleAcks(context: Context): List<OfferAcknowledgement> {
        val selection = "timestamp < ?"
        // The cutoff is read at each call, so a row with a later timestamp stays excluded until
        // the clock passes it.
        val args = arrayOf(System.currentTimeMillis().toString())
        return fetchWithArguments(context, selection = selection, selectionArgs = args)
    }

}
