package com.garvotia.data.memory

import com.garvotia.data.entities.EarningType
import com.garvotia.data.entities.HealthcareSubsidyLevel
import com.garvotia.data.entities.PayDay
import com.garvotia.data.entities.PayDelivery
import com.garvotia.data.entities.PayOffer
import com.garvotia.data.entities.PayPeriod
import com.garvotia.data.entities.embedded.DeliveryPayDetails
import com.garvotia.data.entities.embedded.DisplaySettings
import com.garvotia.data.entities.embedded.EngagementDetails
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InMemoryPayRepositoryTest {

    private val repo = InMemoryPayRepository()

    private fun period(start: Long, end: Long) =
        PayPeriod(start, end, 900, 700, 200, 2, 2, 0, 0, 0, 0, 60, 600, 30, start, 1, null, null)

    private fun delivery(id: String, offerId: String, completed: Boolean, cancelled: Long?) =
        PayDelivery(id, offerId, "DELIVERY", 450, 10L, completed, "ACCEPTED", 0, 0, 0.0, 0, 0, 350, 100,
            "Diner", cancelled, 0, null, null,
            EngagementDetails(null, null, null, null, null, null, null, "[]"),
            DeliveryPayDetails(450, "[]"), DisplaySettings(false, false))

    private fun offer(id: String, payDayId: Long, datetime: Long) =
        PayOffer(id, payDayId, datetime, "OFFER", 900, "ACCEPTED", null, null, null, null, null, null, null, null, null, null, null)

    @Test
    fun `a stored period comes back whole and the activity keeps only the deliveries the filter asks for`() = runBlocking {
        val period = period(1_000L, 2_000L)
        val day = PayDay(1_100L, period.startDate, 900, 700, 200, 2, 2, 0, 0, 0, 100, 0)
        val offer = offer("o1", day.id, 1_200L)
        offer.deliveries += delivery("d1", "o1", completed = true, cancelled = null)
        offer.deliveries += delivery("d2", "o1", completed = false, cancelled = 1_300L)
        day.offers += offer
        period.payDays += day
        repo.insertPayInfo(period)

        val stored = repo.fetchFullPayPeriodById(1_000L)!!
        assertEquals(listOf(1_100L), stored.payDays.map { it.id })
        assertEquals(listOf("o1"), stored.payDays.single().offers.map { it.id })
        assertEquals(listOf("d1", "d2"), stored.payDays.single().offers.single().deliveries.map { it.id })

        val completed = repo.getActivityV2(listOf(EarningType.COMPLETED_DELIVERY), 1_000L, 2_000L)
        assertEquals(listOf("d1"), completed.single().deliveries.map { it.id })
        val canceledWithPay = repo.getActivityV2(listOf(EarningType.CANCELED_WITH_PAY), 1_000L, 2_000L)
        assertEquals(listOf("d2"), canceledWithPay.single().deliveries.map { it.id })
        assertTrue(repo.getActivityV2(listOf(EarningType.MISSED_OFFER), 1_000L, 2_000L).isEmpty())
    }

    @Test
    fun `a period is final only when its end date is a non-zero multiple of 100000`() = runBlocking {
        repo.insertPayInfo(period(1_000L, 300_000L))
        repo.insertPayInfo(period(5_000L, 300_001L))
        assertTrue(repo.payPeriodIsFinalInDb(1_000L))
        assertFalse(repo.payPeriodIsFinalInDb(5_000L))
        assertFalse(repo.payPeriodIsFinalInDb(9_999L))
    }

    @Test
    fun `the health subsidy lists each level once, with the figures of the last open period`() {
        val graph = InMemoryPayRepository.Graph(
            payPeriods = listOf(period(1_000L, 2_001L), period(5_000L, 6_001L).copy(engagedMinutes = 90)),
            subsidies = listOf(HealthcareSubsidyLevel("Low", 0, 15, 0, 0, 0, false, 0), HealthcareSubsidyLevel("High", 0, 25, 0, 0, 0, false, 1))
        )
        val data = repo.fetchProp22Data(graph)!!
        assertEquals(listOf("High", "Low"), data.levels.map { it.name })
        assertEquals(90, data.engagedMinutes)
    }
}
