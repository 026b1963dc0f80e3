package com.garvotia.toggles.filters

import com.garvotia.toggles.ToggleModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VersionFilterTest {

    private val filter = VersionFilter(appVersion = 500)

    @Test
    fun `a toggle passes only from its min_version on`() {
        assertTrue(filter.filter(ToggleModel("t", """{"min_version":"500"}""")))
        assertFalse(filter.filter(ToggleModel("t", """{"min_version":"501"}""")))
    }

    @Test
    fun `a toggle without a usable min_version passes`() {
        assertTrue(filter.filter(ToggleModel("t")))
        assertTrue(filter.filter(ToggleModel("t", """{"other":"1"}""")))
        assertTrue(filter.filter(ToggleModel("t", """{"min_version":"soon"}""")))
        assertTrue(filter.filter(ToggleModel("t", "not json")))
    }
}
