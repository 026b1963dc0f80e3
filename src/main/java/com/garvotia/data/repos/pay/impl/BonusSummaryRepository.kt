/*
 * Bonus summary repository, read as a single row through SingleRowRepository over the bonus
 * summaries contract.
 */
package com.garvotia.data.repos.pay.impl

import com.garvotia.data.entities.BonusSummary
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.impl.SingleRowRepository
import com.garvotia.data.repos.pay.IBonusSummaryRepository

object BonusSummaryRepository : SingleRowRepository<BonusSummary>(ProviderContract.BonusSummaries, BonusSummary.Companion), IBonusSummaryRepository
