/*
 * Contract for incomplete bonuses keyed by string, with bulk deletion by pay period.
 */
package com.garvotia.data.repos.pay

import android.content.Context

import com.garvotia.data.entities.IncompleteBonus
import com.garvotia.data.repos.base.IBaseRepository

interface IBonusRepository : IBaseRepository<IncompleteBonus, String> {
  fun deleteForPayPeriod(context: Context, payPeriodId: Long)
}
