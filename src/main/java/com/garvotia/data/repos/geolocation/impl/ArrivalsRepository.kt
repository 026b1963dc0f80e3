/*
 * Provides the Arrival repository as a singleton BaseRepository wired to the Arrivals contract
 * with String keys, adding nothing further.
 */
package com.garvotia.data.repos.geolocation.impl

import com.garvotia.data.entities.Arrival
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.impl.BaseRepository
import com.garvotia.data.repos.geolocation.IArrivalsRepository

object ArrivalsRepository : BaseRepository<Arrival, String>(
    ProviderContract.Arrivals,
    Arrival
), IArrivalsRepository
