package com.garvotia.driver.helpers

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoneyHelperTest {

    @Test
    fun `pennies show as dollars, a debit with a spaced minus`() {
        assertEquals("$12.34", 1234L.formatPenniesAsCurrency())
        assertEquals("- $1.50", (-150.0).formatPenniesAsCurrency())
    }

    @Test
    fun `a signed amount shows its plus`() {
        assertEquals("+$1.50", 150.formatPenniesAsCurrency(signed = true))
        assertEquals("-$1.50", (-150).formatPenniesAsCurrency(signed = true))
    }

    @Test
    fun `only whole dollars drop their cents`() {
        assertEquals("$5", "$5.00".dropTrailingZeroes())
        assertEquals("$5.50", "$5.50".dropTrailingZeroes())
    }
}
