package com.garvotia.driver.helpers

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PasswordValidatorTest {

    private val validator = PasswordValidator()
    private fun valid(password: String) = validator.isValidPassword("jane.doe@example.com", password.toCharArray())

    @Test
    fun `a password of 8 or more characters passes`() {
        assertTrue(valid("tacoTuesday"))
        assertFalse(valid("taco12"))
    }

    @Test
    fun `weak passwords are refused`() {
        assertFalse(valid("jane.doe"))
        assertFalse(valid("12345678"))
        assertFalse(valid("98765432"))
        assertFalse(valid("zzzzzzzz"))
        assertFalse(valid("PassWord"))
        assertTrue(valid("13579246"))
    }

    @Test
    fun `a user name with no at-sign is checked whole`() {
        assertTrue(validator.isValidPassword("janedoe2024", "tacoTuesday".toCharArray()))
        assertFalse(validator.isValidPassword("janedoe2024", "janedoe2024".toCharArray()))
    }
}
