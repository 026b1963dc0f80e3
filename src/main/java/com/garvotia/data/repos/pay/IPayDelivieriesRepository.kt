package com.garvotia.data.repos.pay

import com.garvotia.data.entities.PayDelivery
import com.garvotia.data.repos.base.IBaseRepository

/**
 * Contract for pay deliveries keyed by string.
 */
interface IPayDelivieriesRepository : IBaseRepository<PayDelivery, String>
