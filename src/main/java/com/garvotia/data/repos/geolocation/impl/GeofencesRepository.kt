/*
 * Provides the Geofence repository as a singleton BaseRepository wired to the Geofences contract
 * with String keys, adding nothing further.
 */
package com.garvotia.data.repos.geolocation.impl

import com.garvotia.data.entities.Geofence
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.impl.BaseRepository
import com.garvotia.data.repos.geolocation.IGeofencesRepository

object GeofencesRepository : BaseRepository<Geofence, String>(
    ProviderContract.Geofences,
    Geofence
), IGeofencesRepository
