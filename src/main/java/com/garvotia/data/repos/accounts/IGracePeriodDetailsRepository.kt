/*
 * Contract for the single-row GracePeriodDetails store, adding nothing to the base.
 */
package com.garvotia.data.repos.accounts

import com.garvotia.data.entities.GracePeriodDetails
import com.garvotia.data.repos.base.ISingleRowRepository

interface IGracePeriodDetailsRepository : ISingleRowRepository<GracePeriodDetails>
