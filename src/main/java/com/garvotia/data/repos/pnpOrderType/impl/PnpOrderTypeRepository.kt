/*
 * Provides one shared repository for PnpOrderType entities. It binds the generic base repository
 * to the PnpOrderType provider contract, using String ids and adding no behaviour of its own.
 */
package com.garvotia.data.repos.pnpOrderType.impl

import com.garvotia.data.entities.PnpOrderType
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.impl.BaseRepository
import com.garvotia.data.repos.pnpOrderType.IPnpOrderTypeRepository

object PnpOrderTypeRepository : BaseRepository<PnpOrderType, String>(ProviderContract.PnpOrderType, PnpOrderType),
    IPnpOrderTypeRepository
