/*
 * Declares the OfferAcknowledgement repository contract with String keys, adding one read for
 * eligible acknowledgements.
 */
package com.garvotia.data.repos.delivery

import android.content.Context

import com.garvotia.data.entities.OfferAcknowledgement
import com.garvotia.data.repos.base.IBaseRepository

interface IOfferAcknowledgementRepository : IBaseRepository<OfferAcknowledgement, String> {
    open fun fetchEligibleAcks(context:Context): List<OfferAcknowledgement>
}
