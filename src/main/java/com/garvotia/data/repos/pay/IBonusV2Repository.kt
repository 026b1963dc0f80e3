/*
 * Contract for bonuses keyed by string, adding a lookup and a change observer filtered by bonus
 * timing.
 */
package com.garvotia.data.repos.pay

import android.content.Context
import android.database.ContentObserver

import com.garvotia.data.entities.Bonus
import com.garvotia.data.repos.base.EntitiesObserver
import com.garvotia.data.repos.base.IBaseRepository

interface IBonusV2Repository : IBaseRepository<Bonus, String> {
  fun fetchByTiming(context: Context, timing: Bonus.Timing): List<Bonus>
  /**
   * Returns the registered observer so the caller can unregister it.
   */
  fun observeByTiming(context: Context, timing: Bonus.Timing, observer: EntitiesObserver<Bonus>): ContentObserver
}
