package com.jalrador.sdk2.inquiry.governmentid

import com.jalrador.sdk2.inquiry.network.dto.government_id.CapturePageConfig
import com.jalrador.sdk2.inquiry.network.dto.government_id.Id
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IdConfigTest {

    @Test
    fun `a US licence's back gets the barcode overlay, its front the generic one`() {
        val config = Id("driver_license", listOf("front", "back"), icon = null, capturePageConfigs = null)
            .toIdConfig("US", 5_000)!!

        assertEquals(listOf(Screen.Overlay.GenericFront, Screen.Overlay.Barcode), config.idSideConfigs.map { it.overlay })
        assertEquals(IdIcon.Card, config.icon)
    }

    @Test
    fun `an id with a side that has no way to capture it is dropped`() {
        val noCapture = CapturePageConfig(
            "front", CapturePageConfig.AutoCaptureConfig(emptyList()), CapturePageConfig.ManualCaptureConfig(false, null), null
        )

        assertNull(Id("passport", listOf("front"), icon = null, capturePageConfigs = listOf(noCapture)).toIdConfig("US", 0))
        assertNull(Id("library_card", listOf("front"), icon = null, capturePageConfigs = null).toIdConfig("US", 0))
    }
}
