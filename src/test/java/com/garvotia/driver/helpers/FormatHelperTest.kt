package com.garvotia.driver.helpers

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormatHelperTest {

    @Test
    fun `a diner shows as first name and last initial`() {
        assertEquals("Jane D.", FormatHelper.getDinerDisplayName("Jane Q Doe"))
        assertEquals("Jane", FormatHelper.getDinerDisplayName("Jane"))
    }

    @Test
    fun `amounts round half up and lose trailing zeroes`() {
        assertEquals("12", FormatHelper.noTrailingZeroes(12.0, 2))
        assertEquals("2.13", FormatHelper.noTrailingZeroes(2.125, 2))
        assertEquals("2.5", FormatHelper.noTrailingZeroes(2.50, 2))
        assertEquals("0", FormatHelper.noTrailingZeroes(0.004, 2))
    }
}
