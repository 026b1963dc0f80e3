/*
 * Declares the repository for Arrival entities, which are keyed by String.
 */
package com.garvotia.data.repos.geolocation

import com.garvotia.data.entities.Arrival
import com.garvotia.data.repos.base.IBaseRepository

interface IArrivalsRepository : IBaseRepository<Arrival, String>
