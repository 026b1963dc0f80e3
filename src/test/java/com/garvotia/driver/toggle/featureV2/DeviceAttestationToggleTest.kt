package com.garvotia.driver.toggle.featureV2

import com.garvotia.toggles.InMemoryToggleCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceAttestationToggleTest {

    private val toggle = DeviceAttestationToggle()

    @After
    fun clear() {
        InMemoryToggleCache.metadataOverrides.clear()
    }

    @Test
    fun `configured paths match in any case and capture their wildcards`() {
        InMemoryToggleCache.metadataOverrides[toggle.name] = """{"paths":" /Orders/*/pickup , /login "}"""
        assertTrue(toggle.shouldInterceptPath("/api/ORDERS/42/pickup"))
        assertEquals(listOf("42"), toggle.getMatchGroups("/api/orders/42/pickup"))
        assertFalse(toggle.shouldInterceptPath("/api/orders/42"))
    }

    @Test
    fun `without metadata every path is intercepted`() {
        assertTrue(toggle.shouldInterceptPath("/anything"))
    }
}
