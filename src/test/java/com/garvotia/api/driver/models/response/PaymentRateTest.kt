package com.garvotia.api.driver.models.response

import com.garvotia.api.driver.models.response.PaymentRate.Companion.toJson
import org.junit.Assert.assertEquals
import org.junit.Test

class PaymentRateTest {

    @Test
    fun `a rate written to JSON reads back the same`() {
        val rate = PaymentRate(acceptanceRate = 90, perHourTrueUpRate = 15)
        assertEquals(rate, PaymentRate.fromJson(rate.toJson()))
    }
}
