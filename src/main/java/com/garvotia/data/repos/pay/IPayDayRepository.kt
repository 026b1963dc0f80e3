package com.garvotia.data.repos.pay

import com.garvotia.data.entities.PayDay
import com.garvotia.data.repos.base.IBaseRepository

/**
 * Contract for pay days keyed by a long id.
 */
interface IPayDayRepository : IBaseRepository<PayDay, Long>
