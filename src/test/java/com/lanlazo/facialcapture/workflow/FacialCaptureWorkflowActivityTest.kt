package com.lanlazo.facialcapture.workflow

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.lanlazo.facialcapture.workflow.api.CaptureOutcome
import com.lanlazo.facialcapture.workflow.api.FacialCaptureResult
import com.lanlazo.facialcapture.workflow.screen.FacialCaptureManualReviewFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FacialCaptureWorkflowActivityTest {

    @Test
    fun `a manual capture goes to the review, and confirming it returns the captured result`() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
        val launch = Intent(application, FacialCaptureWorkflowActivity::class.java)
            .putExtra("misnap.lanlazo.com.JobSettings", JSONObject().put("MiSnapCaptureMode", 1).toString())
        val activity = Robolectric.buildActivity(FacialCaptureWorkflowActivity::class.java, launch).setup().get()

        val captured = Intent().putExtra(
            "FACIAL_CAPTURE_RESULT",
            FacialCaptureResult.Success(byteArrayOf(), "SuccessStillCamera", arrayListOf())
        )
        activity.facialCaptureViewModel.resultIntent.value = captured
        activity.facialCaptureViewModel.outcome.value = FacialCaptureViewModel.CaptureState(CaptureOutcome.FINISHED)
        shadowOf(Looper.getMainLooper()).idle()

        val review = activity.supportFragmentManager.fragments.first() as FacialCaptureManualReviewFragment
        review.binding.buttonConfirmImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertSame(captured, shadowOf(activity).resultIntent)
    }
}
