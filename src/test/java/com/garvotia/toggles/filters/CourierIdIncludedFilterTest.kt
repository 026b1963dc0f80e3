package com.garvotia.toggles.filters

import com.garvotia.toggles.ToggleModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CourierIdIncludedFilterTest {

    @Test
    fun `a toggle for listed couriers passes only for a courier on its list`() {
        val toggle = ToggleModel("t", """{"filter_rule_courier_id":"c-2002, c-3003"}""")
        assertFalse(CourierIdIncludedFilter("c-1001").filter(toggle))
        assertTrue(CourierIdIncludedFilter("c-3003").filter(toggle))
    }
}
