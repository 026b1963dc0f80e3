package com.alvotia.internal

import java.security.SecureRandom
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationMockCheckTest {

    @Test
    fun aLocationThatNothingMocksIsNotReportedAsMocked() {
        assertFalse(LocationMockCheck(SecureRandom(), null, null, null).probeLocation())
    }
}
