/*
 * Declares storage for pay periods, bonuses and pay activity listings. Reactive reads come in
 * pairs: one overload takes a CoroutineScope and a NonEntityObserver with a concrete element type,
 * and the other returns a star-projected Flow.
 */
package com.garvotia.data.dao

import com.garvotia.data.entities.Bonus
import com.garvotia.data.entities.EarningType
import com.garvotia.data.entities.PayOffer
import com.garvotia.data.entities.PayPeriod
import com.garvotia.data.models.Prop22DriverData
import com.garvotia.data.repos.base.NonEntityObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface IPayRepository {

    // C and R in CRUD

    suspend fun insertPayInfo(payPeriod: PayPeriod)

    suspend fun fetchFullPayPeriodById(id: Long): PayPeriod?

    suspend fun fetchFullPayPeriodByIdNullable(id: Long): PayPeriod?

    suspend fun fetchBonusById(id: String): Bonus?

    suspend fun getActivityV1(
        filter: Int,
        showAdjustments: Boolean,
        startDateTimestamp: Long,
        endDateTimestamp: Long = startDateTimestamp
    ): MutableList<PayOffer>

    /**
     * Filters by a list of EarningType instead of the Int filter of getActivityV1;
     * endDateTimestamp defaults to startDateTimestamp, so passing only a start asks for a range
     * that starts and ends at the same instant.
     */
    suspend fun getActivityV2(
        typeFilters: List<EarningType>,
        startDateTimestamp: Long,
        endDateTimestamp: Long = startDateTimestamp
    ): MutableList<PayOffer>

    suspend fun payPeriodIsFinalInDb(startDate: Long): Boolean

    // U and D in CRUD

    suspend fun cleanPayHistory()

    suspend fun clear()

    /* REACTIVE CALLS */

    /**
     * Callback-based variant of the Flow overload below
     */
    fun observeFullPayPeriodsPayPeriod(
        scope: CoroutineScope,
        startDate: Long,
        callback: NonEntityObserver<PayPeriod?>
    )

    /**
     * Flow<*> carries no element type, so collectors must cast; the callback overload above types
     * its value as PayPeriod?.
     */
    fun observeFullPayPeriodsPayPeriod(startDate: Long): Flow<*>

    /**
     * Callback-based variant of the Flow overload below
     */
    fun observeFullPayPeriodsProp22Data(scope: CoroutineScope, startDate: Long, callback: NonEntityObserver<Prop22DriverData?>)

    fun observeFullPayPeriodsProp22Data(startDate: Long): Flow<*>


    fun observeBonusesWithTiming(timing: Bonus.Timing): Flow<List<Bonus>>

    fun observeBonusSummaries(): Flow<*>
}
