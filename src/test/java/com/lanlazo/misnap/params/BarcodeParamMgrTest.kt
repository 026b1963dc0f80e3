package com.lanlazo.misnap.params

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BarcodeParamMgrTest {

    @Test
    fun `a trigger delay out of range falls back to the smile default and is recorded`() {
        val settings = JSONObject()
            .put("FacialCaptureAutoCaptureTrigger", "SMILE")
            .put("FacialCaptureTriggerDelay", 120000)

        assertEquals(1500, BarcodeParamMgr(settings).triggerDelay)
        assertEquals(1500, BaseParamMgr.changedParams.getInt("FacialCaptureTriggerDelay"))
    }
}
