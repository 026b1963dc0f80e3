package com.lanlazo.misnap.camera

import com.lanlazo.misnap.params.CameraParamMgr
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraUtilsTest {

    private fun largestSize(width: Int, height: Int, captureMode: Int, vararg sizes: CameraSize): CameraSize? =
        CameraUtils().getLargestSize(
            width, height, CameraParamMgr(JSONObject().put("MiSnapCaptureMode", captureMode)),
            null, sizes.toList(), false, false, BackCameraRequirements()
        )

    @Test
    fun `the largest size of the requested aspect wins, else the largest that fits, but none under 600 high in video`() {
        val hd = CameraSize(1280, 720)
        val fullHd = CameraSize(1920, 1080)
        assertEquals(fullHd, largestSize(1920, 1080, 2, CameraSize(640, 480), hd, fullHd))

        val small = CameraSize(400, 300)
        assertEquals(small, largestSize(800, 600, 1, CameraSize(320, 240), small, CameraSize(1000, 100)))
        assertNull(largestSize(800, 600, 2, CameraSize(320, 240), small))
    }
}
