/*
 * Keeps all pay data in memory as one Graph value held by the InMemoryStore base: reads run
 * against it through accessStore, writes replace it through updateStore, and observers map every
 * graph that observeStore emits. insertPayInfo flattens an incoming pay period into per-entity
 * lists merged by id, while the fetch methods rebuild nested periods, days and offers from those
 * lists by copying each parent and attaching its children. The activity queries pick offers in a
 * time range, attach their deliveries, goals and rate details, then filter by earning type,
 * trimming the copied offers' delivery lists in place. Periods count as final purely by the shape
 * of their endDate.
 */
package com.garvotia.data.memory

import com.garvotia.data.R
import com.garvotia.data.dao.IPayRepository
import com.garvotia.data.entities.Bonus
import com.garvotia.data.entities.BonusSummary
import com.garvotia.data.entities.EarningType
import com.garvotia.data.entities.EngagedDetailsByRate
import com.garvotia.data.entities.Goal
import com.garvotia.data.entities.GoalWithProgress
import com.garvotia.data.entities.HealthcareSubsidyLevel
import com.garvotia.data.entities.IncompleteBonus
import com.garvotia.data.entities.PayDay
import com.garvotia.data.entities.PayDelivery
import com.garvotia.data.entities.PayOffer
import com.garvotia.data.entities.PayPeriod
import com.garvotia.data.models.Prop22DriverData
import com.garvotia.data.repos.base.NonEntityObserver
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class InMemoryPayRepository : InMemoryStore<InMemoryPayRepository.Graph>(), IPayRepository {

    /**
     * Holds flat per-entity lists next to payPeriods, which still carry their own nested pay days
     * and offers, so the two views can differ.
     */
    data class Graph(
        val payPeriods: List<PayPeriod> = listOf(),
        val payDays: List<PayDay> = listOf(),
        val payOffers: List<PayOffer> = listOf(),
        val incompleteBonuses: List<IncompleteBonus> = listOf(),
        val subsidies: List<HealthcareSubsidyLevel> = listOf(),
        val bonuses: List<Bonus> = listOf(),
        val bonusSummary: BonusSummary? = null,
        val payDeliveries: List<PayDelivery> = listOf(),
        val goals: List<Goal> = listOf(),
        val goalsWithProgress: List<GoalWithProgress> = listOf(),
        val engagedDetailsByRates: List<EngagedDetailsByRate> = listOf()
    ) {
        /**
         * Recomputed on every access from the nested payDays of each stored period, not from the
         * flat payDays list.
         */
        val allPayDays: List<PayDay> get() = payPeriods.flatMap { it.payDays }
        /**
         * Built on allPayDays, so it also walks the nested structure and ignores the flat
         * payOffers list.
         */
        val allPayOffers: List<PayOffer> get() = allPayDays.flatMap { it.offers }
    }

    override val initialState: Graph = Graph()

    /**
     * For each emitted graph this picks the last non-final period in list order, copies it and
     * appends its pay days, each carrying its offers and their deliveries; it emits null when
     * every period is final or none exist.
     */
    override fun observeFullPayPeriodsPayPeriod(startDate: Long): Flow<PayPeriod?> = flow {
        observeStore().map { graph ->
            graph.payPeriods.lastOrNull { !isFinalPeriod(it) }?.let { period ->
                period.copy().also { it.payDays.addAll(fetchPayDaysForPayPeriod(graph, period.startDate)) }
            }
        }.collect { emit(it) }
    }

    /**
     * Each emission is recomputed from the whole graph, so any store update re-emits, even when
     * the Prop 22 figures are unchanged.
     */
    override fun observeFullPayPeriodsProp22Data(startDate: Long): Flow<Prop22DriverData?> =
        observeStore().map { fetchProp22Data(it) }

    @ExcludeFromJacocoGeneratedReport(reason = "Just a wrapper for the Flow based variant.")
    override fun observeFullPayPeriodsPayPeriod(scope: CoroutineScope, startDate: Long, callback: NonEntityObserver<PayPeriod?>) {
        // Collection runs in the given scope and stops only when that scope is cancelled; the
        // callback receives every emitted value, null included.
        observeFullPayPeriodsPayPeriod(startDate).onEach { callback.onChanged(it) }.launchIn(scope)
    }

    @ExcludeFromJacocoGeneratedReport(reason = "Just a wrapper for the Flow based variant.")
    override fun observeFullPayPeriodsProp22Data(scope: CoroutineScope, startDate: Long, callback: NonEntityObserver<Prop22DriverData?>) {
        observeFullPayPeriodsProp22Data(startDate).onEach { callback.onChanged(it) }.launchIn(scope)
    }

    /**
     * The bonus list is refiltered on every graph emission, so a new matching list is emitted
     * after each store update.
     */
    override fun observeBonusesWithTiming(timing: Bonus.Timing) =
        observeStore().map { graph -> graph.bonuses.filter { it.timing == timing } }
    override fun observeBonusSummaries() = observeStore().map { it.bonusSummary }

    /**
     * Resets to an empty Graph, so bonuses, subsidies and the bonus summary are dropped along with
     * the pay history, just as clear does.
     */
    override suspend fun cleanPayHistory() {
        updateStore { Graph() }
    }

    override suspend fun clear() {
        updateStore { Graph() }
    }

    /**
     * Returns the first bonus whose id matches, or null when none does.
     */
    override suspend fun fetchBonusById(id: String) = accessStore { bonuses.firstOrNull { it.id == id } }

    override suspend fun fetchFullPayPeriodById(id: Long) = accessStore {
        // Null when no period has this startDate.
        payPeriods.firstOrNull { it.startDate == id }?.copy()?.also { it.payDays.addAll(fetchPayDaysForPayPeriod(this, id)) }
    }

    /**
     * Like fetchFullPayPeriodById, returns null for an unknown id, but attaches no pay days.
     */
    override suspend fun fetchFullPayPeriodByIdNullable(id: Long) = accessStore { payPeriods.firstOrNull { it.startDate == id } }

    /**
     * Offers are picked by payDayId against the inclusive timestamp range, so with 100..200 an
     * offer with payDayId 200 is kept; the Int filter is matched against string resource ids.
     */
    override suspend fun getActivityV1(
        filter: Int,
        showAdjustments: Boolean,
        startDateTimestamp: Long,
        endDateTimestamp: Long
    ): MutableList<PayOffer> = accessStore {
        allPayOffers.filter {
            it.payDayId in startDateTimestamp..endDateTimestamp
        }.map {
            // Gives each offer a fresh copy with deliveries from the flat list; filteredByType
            // later trims those copied lists, not the stored ones.
            it.withStoreData(this)
        }.filteredByType(filter).toMutableList()
    }

    /**
     * Unlike getActivityV1, the range check uses the offer's datetime rather than payDayId, and
     * filtering goes by EarningType values.
     */
    override suspend fun getActivityV2(
        typeFilters: List<EarningType>,
        startDateTimestamp: Long,
        endDateTimestamp: Long
    ): MutableList<PayOffer> = accessStore {
        allPayOffers.filter {
            it.datetime in startDateTimestamp..endDateTimestamp
        }.map {
            it.withStoreData(this)
        }.filteredByTypes(typeFilters).toMutableList()
    }

    override suspend fun insertPayInfo(payPeriod: PayPeriod) {
        updateStore {
            // associateBy keeps the last value per startDate at the first occurrence's position,
            // so reinserting period 500 replaces the stored one but leaves it where it was in the
            // list.
            val currPayPeriodsList = (this.payPeriods + listOf(payPeriod)).associateBy { it.startDate }.values.toList()
            val currPayDaysList = payPeriod.payDays
            val currPayOffersList = currPayDaysList.flatMap { it.offers }
            val currPayDeliveriesList = currPayOffersList.flatMap { it.deliveries }
            val currGoalsWithProgress = currPayOffersList.flatMap { it.goalsWithProgress }
            val currEngagedDetailsByRates = currPayOffersList.flatMap { it.engagementDetailsByRateList }
            // Every incomplete bonus of this period is dropped before the new ones are added, so a
            // bonus missing from the new payload disappears; bonuses of other periods stay.
            val filteredIncompleteBonuses = this.incompleteBonuses.filter { it.payPeriodId != payPeriod.startDate }

            val currIncompleteBonusesList = (filteredIncompleteBonuses + payPeriod.incompleteBonuses)
                .associateBy { it.id }
                .values
                .toList()

            // Goals are rebuilt only from the merged incomplete bonuses, so the whole goals list
            // is replaced on each insert.
            val currGoalsList = currIncompleteBonusesList.flatMap { it.goals }

            // These merges add or replace by id; entries of this period that are absent from the
            // new payload are kept, not removed.
            val currPayDays = (this.payDays + currPayDaysList).associateBy { it.id }.values.toList()
            val currPayOffers = (this.payOffers + currPayOffersList).associateBy { it.id }.values.toList()
            val currPayDeliveries = (this.payDeliveries + currPayDeliveriesList).associateBy { it.id }.values.toList()
            val currGoalsWithProgressList = (this.goalsWithProgress + currGoalsWithProgress).associateBy { it.id }.values.toList()
            val currEngagedDetailsByRatesList = (this.engagedDetailsByRates + currEngagedDetailsByRates).associateBy { it.id }.values.toList()
            // Subsidies, bonuses and bonusSummary come from the incoming period alone, replacing
            // whatever earlier inserts stored.
            copy(
                payPeriods = currPayPeriodsList,
                payDays = currPayDays,
                payOffers = currPayOffers,
                incompleteBonuses = currIncompleteBonusesList,
                subsidies = payPeriod.subsidyLevels,
                bonuses = payPeriod.bonusV2,
                bonusSummary = payPeriod.bonusSummary,
                payDeliveries = currPayDeliveries,
                goals = currGoalsList,
                goalsWithProgress = currGoalsWithProgressList,
                engagedDetailsByRates = currEngagedDetailsByRatesList
            )
        }
    }

    /**
     * Returns false both for a stored non-final period and for a startDate that has no period.
     */
    override suspend fun payPeriodIsFinalInDb(startDate: Long) = accessStore {
        payPeriods.firstOrNull { it.startDate == startDate }?.let { isFinalPeriod(it) } ?: false
    }


    /**
     * Walks the nested allPayDays, not the flat payDays list, and returns copies with offers
     * appended, each offer carrying its deliveries.
     */
    internal fun fetchPayDaysForPayPeriod(graph: Graph, payPeriodId: Long): List<PayDay> {
        return graph.allPayDays.filter { it.payPeriodId == payPeriodId }.map {
            val payOffers = fetchPayOffersForPayDayId(graph, it.id)
            val currPayDay: PayDay = it.copy()
            currPayDay.offers.addAll(payOffers)
            currPayDay
        }
    }
    /**
     * Deliveries come from the flat payDeliveries list matched by offerId, not from the offer's
     * own nested list.
     */
    private fun fetchPayOffersForPayDayId(graph: Graph, payDayId: Long): List<PayOffer> {
        return graph.allPayOffers.filter { it.payDayId == payDayId }.map {
            val deliveries = graph.payDeliveries.filter {delivery ->
                delivery.offerId == it.id
            }
            val currOffer: PayOffer = it.copy()
            currOffer.deliveries.addAll(deliveries)
            currOffer
        }
    }
    internal fun fetchProp22Data(graph: Graph): Prop22DriverData? {
        // takeLast(1) leaves a list of zero or one period: the last non-final one in list order.
        var lastPayPeriod = graph.payPeriods.filter {
            !isFinalPeriod(it)
        }.takeLast(1)

        // Pairs are ordered by level, highest requiredEngagedHours first, and each level is paired
        // with the last non-final period in payPeriods.
        val combinedLevels = mutableListOf<Pair<PayPeriod, HealthcareSubsidyLevel>>()
        // With subsidy levels needing 10, 30 and 20 hours, the pairs come out in the order 30, 20,
        // 10, all paired with the same period.
        graph.subsidies.sortedByDescending { it.requiredEngagedHours }.forEach { level ->
            combinedLevels.addAll(
                lastPayPeriod.map { period ->
                    Pair(period, level)
                }
            )
        }

        var prop22DriverData: Prop22DriverData? = null

        // Only the first pair sets the figures, so they come from the last non-final period.
        // Every pair adds its level, so each level appears once.
        combinedLevels.forEach { (pay, level) ->
            if(prop22DriverData == null){
                prop22DriverData = Prop22DriverData(
                    engagedMinutes = pay.engagedMinutes,
                    quarterlyEngagedMinutes = pay.quarterlyEngagedMinutes,
                    weeklyAverageEngagedMinutes = pay.weeklyAverageEngagedMinutes,
                    quarterStart = pay.quarterStart,
                    engagedHours = pay.engagedHours,
                    subsidyEligibilityStatus = pay.subsidyElibiligyStatus,
                    subsidyProofOfInsuranceStatus = pay.subsidyProofOfInsuranceStatus
                )
            }
            prop22DriverData?.levels?.add(level)
        }
        // Null when there is no non-final period or when subsidies is empty, since then no pair
        // exists.
        return prop22DriverData
    }

    /**
     * The four delivery filters modify each offer's delivery list in place before keeping OFFER
     * entries that still have a delivery; the other filters only select by type.
     */
    private fun List<PayOffer>.filteredByType(filter: Int) =
        when (filter) {
            R.string.pay_detail_filter_complete -> {
                // Keeps only deliveries that are completed and carry no cancelledDateTime.
                forEach { offer ->
                    offer.deliveries.removeIf { !it.completed || it.cancelledDateTime != null }
                }
                this.filter {
                    it.type == "OFFER" && it.deliveries.any()
                }
            }
            R.string.pay_detail_filter_canceled -> {
                // Keeps only deliveries with a cancelledDateTime, whatever their completed flag.
                forEach { offer ->
                    offer.deliveries.removeIf { it.cancelledDateTime == null }
                }
                this.filter {
                    it.type == "OFFER" && it.deliveries.any()
                }
            }
            R.string.pay_detail_filter_missed -> {
                // Keeps only deliveries whose status is exactly REAPED.
                forEach { offer ->
                    offer.deliveries.removeIf { it.status != "REAPED" }
                }
                this.filter {
                    it.type == "OFFER" && it.deliveries.any()
                }
            }
            R.string.pay_detail_filter_rejected -> {
                // Keeps only deliveries whose status is exactly REJECTED.
                forEach { offer ->
                    offer.deliveries.removeIf { it.status != "REJECTED" }
                }
                this.filter {
                    it.type == "OFFER" && it.deliveries.any()
                }
            }
            R.string.pay_detail_filter_contribution -> filter {
                it.type == "TRUE_UP"
            }
            // Both bonus filter ids select the same BONUS offers.
            R.string.pay_detail_filter_bonus,
            R.string.pay_detail_filter_bonus_v2 -> filter {
                it.type == "BONUS"
            }
            // Matches both ACH and INSTANT_PAY disbursements, so it includes everything the
            // cash-out filter returns.
            R.string.pay_detail_filter_disbursement -> filter {
                it.type == "DISBURSEMENT"
                        && it.disbursementType != null
                        && listOf("ACH", "INSTANT_PAY").contains(it.disbursementType)
            }
            // Matches only the INSTANT_PAY disbursements.
            R.string.pay_detail_filter_cashout -> filter {
                it.type == "DISBURSEMENT"
                        && it.disbursementType == "INSTANT_PAY"
            }
            R.string.pay_detail_filter_adjustments -> filter {
                it.type == "ADJUSTMENT"
            }
            else -> this
        }

    /**
     * Unlike filteredByType, several earning types can be selected at once, and an offer is kept
     * when any selected type matches.
     */
    private fun List<PayOffer>.filteredByTypes(filters: List<EarningType>): List<PayOffer> {
        val filterSet = filters.toSet()
        val ret = mutableListOf<PayOffer>()
        this.forEach {
            // TRUE_UP and ADJUSTMENT both fall under EarningType.ADJUSTMENT; any type not listed
            // here is always excluded.
            val shouldAdd = when(it.type) {
                "TRUE_UP",
                "ADJUSTMENT" -> filterSet.contains(EarningType.ADJUSTMENT)

                "DISBURSEMENT" ->
                    (it.disbursementType == "ACH" &&
                            filterSet.contains(EarningType.DIRECT_DEPOSIT))
                        || (it.disbursementType == "INSTANT_PAY" &&
                            filterSet.contains(EarningType.INSTANT_CASH_OUT))
                "BONUS" -> filterSet.contains(EarningType.MISSION_PAY)

                "OFFER" -> {
                    // A delivery stays if any selected category accepts it; a delivery with only
                    // removedDateTime set still counts as canceled.
                    val filteredDeliveries = it.deliveries.filter { delivery ->
                        val completedEarning = filterSet.contains(EarningType.COMPLETED_DELIVERY) &&
                                delivery.completed &&
                                delivery.cancelledDateTime == null
                        val missedEarning = filterSet.contains(EarningType.MISSED_OFFER) &&
                                (delivery.status == "REAPED" ||
                                    delivery.status == "REJECTED")
                        val canceledWithPay = filterSet.contains(EarningType.CANCELED_WITH_PAY) &&
                                (delivery.cancelledDateTime != null || delivery.removedDateTime != null) &&
                                delivery.amount > 0
                        // Amount splits canceled deliveries: amount 0 with only CANCELED_WITH_PAY
                        // selected is dropped, while amount 5 is kept.
                        val canceledZeroPay = filterSet.contains(EarningType.CANCELED_ZERO_PAY) &&
                                (delivery.cancelledDateTime != null || delivery.removedDateTime != null) &&
                                delivery.amount == 0
                        completedEarning || missedEarning || canceledWithPay || canceledZeroPay
                    }
                    // Clearing and refilling replaces the deliveries of the offer copy in place,
                    // so callers see only the matching deliveries.
                    it.deliveries.clear()
                    it.deliveries.addAll(filteredDeliveries)
                    // An OFFER with no remaining deliveries is excluded.
                    it.deliveries.isNotEmpty()
                }

                else -> false
            }
            if(shouldAdd) {
                ret.add(it)
            }
        }
        return ret.toList()
    }

    /**
     * Purely arithmetic: endDate 300000 is final, 300001 is not, and 0 is never final.
     */
    internal fun isFinalPeriod(pay: PayPeriod): Boolean {
        return pay.endDate != 0L && pay.endDate %  100000 == 0L
    }

    // Takes the List<T> currentEntities, and adds/updates them with List<T> newEntities.
    // Then it returns the distinct concat of currentEntities & newEntities lists, cast as a List
    private fun <T, K> merge(
        currentEntities: List<T>,
        newEntities: List<T>,
        getUniqueKey: (T) -> K
    ): List<T> {

        // mutableMapOf keeps insertion order, so the result lists keys in order of their first
        // appearance.
        val newEntriesMap = mutableMapOf<K, T>()

        currentEntities.forEach { currElement ->
            newEntriesMap[getUniqueKey(currElement)] = currElement // key = unique key, value = T
        }

        // A new entity replaces a current one with the same key but takes over its position, so
        // the result has no duplicate keys.
        newEntities.forEach { currElement ->
            newEntriesMap[getUniqueKey(currElement)] = currElement
        }

        return newEntriesMap.values.toList()
    }

    /**
     * Copies the offer and appends every delivery, goal progress and rate detail from the flat
     * lists whose offerId matches this offer's id.
     */
    private fun PayOffer.withStoreData(store: Graph): PayOffer {
        return store.let {  // it = store
            val currDeliveries: List<PayDelivery> = store.payDeliveries.filter {
                it.offerId == id
            }
            val currGoalsWithProgress = store.goalsWithProgress.filter{
                it.offerId == id
            }

            val currEngagedDetailsByRates = store.engagedDetailsByRates.filter {
                it.offerId == id
            }

            val updatedOffer = this.copy()
            updatedOffer.deliveries.addAll(currDeliveries)
            updatedOffer.goalsWithProgress.addAll(currGoalsWithProgress)
            updatedOffer.engagementDetailsByRateList.addAll(currEngagedDetailsByRates)
            updatedOffer
        }
    }
}
