package com.garvotia.data.repos.pay

import com.garvotia.data.entities.PayOffer
import com.garvotia.data.repos.base.IBaseRepository

/**
 * Contract for pay offers keyed by string.
 */
interface IPayOfferRepository : IBaseRepository<PayOffer, String>
