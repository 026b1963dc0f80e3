/*
 * Binds the DriverCard single-row repository to its contract and entity companion, adding nothing
 * beyond SingleRowRepository.
 */
package com.garvotia.data.repos.driverCard.impl

import com.garvotia.data.entities.DriverCard
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.impl.SingleRowRepository
import com.garvotia.data.repos.driverCard.IDriverCardRepository

object DriverCardRepository : SingleRowRepository<DriverCard>(
    ProviderContract.DriverCard,
    DriverCard
), IDriverCardRepository
