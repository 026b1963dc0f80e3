package com.garvotia.driver.onboarding.mitek

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScanDocumentContractTest {

    @Test
    fun `a document capture that ends without a picture gives onboarding no result`() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val contract = ScanDocumentContract()
        val launch = contract.createIntent(application, ScanDocumentContract.Input("DRIVER_LICENSE", 80, false))

        val activity = Robolectric.buildActivity(MiSnapWorkflowActivityUX2::class.java, launch).setup().get()

        assertTrue(activity.isFinishing)
        assertNull(contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
    }

    @Test
    fun `a success code with its picture is a success, any other code a failure`() {
        val picture = byteArrayOf(1, 2)
        var succeeded: String? = null
        var failed: String? = null
        val success = Intent()
            .putExtra("com.lanlazo.misnap.ResultCode", "SuccessVideo")
            .putExtra("com.lanlazo.misnap.PICTURE", picture)
        MiSnapHelper.handleMiSnapResult(success, { image, code -> if (image.contentEquals(picture)) succeeded = code }, { _, code -> failed = code })
        val cancelled = Intent().putExtra("com.lanlazo.misnap.ResultCode", "Cancelled")
        MiSnapHelper.handleMiSnapResult(cancelled, { _, code -> succeeded = code }, { _, code -> failed = code })

        assertEquals("SuccessVideo", succeeded)
        assertEquals("Cancelled", failed)
    }
}
