/*
 * Pay delivery repository keyed by String; BaseRepository supplies every operation over the pay
 * deliveries contract, with PayDelivery's companion.
 */
package com.garvotia.data.repos.pay.impl

import com.garvotia.data.entities.PayDelivery
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.impl.BaseRepository
import com.garvotia.data.repos.pay.IPayDelivieriesRepository

object PayDeliveryRepository : BaseRepository<PayDelivery, String>(ProviderContract.PayDeliveries, PayDelivery.Companion), IPayDelivieriesRepository
