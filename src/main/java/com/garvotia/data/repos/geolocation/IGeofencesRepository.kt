/*
 * Declares the repository for Geofence entities, which are keyed by String.
 */
package com.garvotia.data.repos.geolocation

import com.garvotia.data.entities.Geofence
import com.garvotia.data.repos.base.IBaseRepository

interface IGeofencesRepository : IBaseRepository<Geofence, String>
