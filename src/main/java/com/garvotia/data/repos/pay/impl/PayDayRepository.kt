/*
 * PayDay repository keyed by Long, taking all behaviour from BaseRepository over the pay days
 * contract and PayDay's companion.
 */
package com.garvotia.data.repos.pay.impl

import com.garvotia.data.entities.PayDay
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.impl.BaseRepository
import com.garvotia.data.repos.pay.IPayDayRepository

object PayDayRepository : BaseRepository<PayDay, Long>(ProviderContract.PayDays, PayDay.Companion), IPayDayRepository
