/*
 * Contract for pay periods keyed by a long id. It adds a full-period lookup, snapshot insertion
 * with timestamp-based stale cleanup, and observers for the current period and Prop22 data. It
 * also exposes sub-repositories for related pay data.
 */
package com.garvotia.data.repos.pay

import android.content.Context
import android.database.ContentObserver
import android.net.Uri

import com.garvotia.data.entities.PayOffer
import com.garvotia.data.entities.PayPeriod
import com.garvotia.data.models.Prop22DriverData
import com.garvotia.data.repos.base.EntityObserver
import com.garvotia.data.repos.base.IBaseRepository
import com.garvotia.data.repos.base.NonEntityObserver

interface IPayRepository : IBaseRepository<PayPeriod, Long> {
  fun fetchFullPayPeriodById(context: Context, payPeriodId: Long): PayPeriod?
  fun insertPayInfo(context: Context, payPeriod: PayPeriod, timeStamp: Long)
  /**
   * endMillis defaults to startMillis, so leaving it out asks for a single instant.
   */
  fun getActivity(context: Context, payPeriodId: Int, isFinal: Boolean, startMillis: Long, endMillis: Long = startMillis): List<PayOffer>?
  fun removeStaleRecords(context: Context, timeStamp: Long)
  fun payPeriodIsFinalInDb(context: Context, payPeriodId: Long): Boolean
  /**
   * Watches the caller-supplied URI rather than a fixed one.
   */
  fun observeCurrentPayPeriod(
    context: Context,
    observer: EntityObserver<PayPeriod>,
    uri: Uri
  ): ContentObserver

  /**
   * Delivers Prop22 data that is not an entity. skipInitialChange defaults to false.
   */
  fun observeProp22Data(context: Context,
                        observer: NonEntityObserver<Prop22DriverData>,
                        uri: Uri,
                        skipInitialChange: Boolean = false): ContentObserver

  /**
   * Sub-repositories exposed as properties, so callers reach related tables through this one.
   */
  val goals: IGoalRepository
  val goalsWithProgress: IGoalWithProgressRepository
  val payDeliveries: IPayDelivieriesRepository
  val payDays: IPayDayRepository
  val payOffers: IPayOfferRepository
  val bonuses: IBonusRepository
  val bonusesV2: IBonusV2Repository
  val bonusSummaries: IBonusSummaryRepository
}
