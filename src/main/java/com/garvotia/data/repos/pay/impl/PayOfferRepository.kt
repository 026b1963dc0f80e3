/*
 * Pay offer repository keyed by String, inheriting every operation from BaseRepository over the
 * pay offers contract and PayOffer's companion.
 */
package com.garvotia.data.repos.pay.impl

import com.garvotia.data.entities.PayOffer
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.impl.BaseRepository
import com.garvotia.data.repos.pay.IPayOfferRepository

object PayOfferRepository : BaseRepository<PayOffer, String>(ProviderContract.PayOffers, PayOffer.Companion), IPayOfferRepository
