/*
 * Declares the repository type for the single DriverCard row.
 */
package com.garvotia.data.repos.driverCard

import com.garvotia.data.entities.DriverCard
import com.garvotia.data.repos.base.ISingleRowRepository

interface IDriverCardRepository : ISingleRowRepository<DriverCard>
