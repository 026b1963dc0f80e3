package com.garvotia.driver.helpers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneNumberHelperTest {

    private val helper = PhoneNumberHelper()

    @Test
    fun `a typed number is sent as its ten digits`() {
        assertEquals("3125550123", helper.toTenDigits("+1 (312) 555-0123"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun `text that is no number can't be sent`() {
        helper.toTenDigits("call me")
    }

    @Test
    fun `numbers show in the US form, and unreadable ones as nothing`() {
        assertEquals("(312) 555-0123", helper.formatPhoneUS("3125550123"))
        assertEquals("(312) 555-0123", helper.formatLinkifyPhoneNumber("tel:312-555-0123"))
        assertNull(helper.formatPhoneUS("call me"))
    }

    @Test
    fun `only a whole US number is valid`() {
        assertTrue(helper.isPhoneNumberValid("312 555 0123"))
        assertFalse(helper.isPhoneNumberValid("312 555 01"))
        assertFalse(helper.isPhoneNumberValid(""))
    }
}
