package com.garvotia.data.repos.pay

import com.garvotia.data.entities.BonusSummary
import com.garvotia.data.repos.base.ISingleRowRepository

/**
 * Contract for single-row access to the bonus summary.
 */
interface IBonusSummaryRepository : ISingleRowRepository<BonusSummary>
