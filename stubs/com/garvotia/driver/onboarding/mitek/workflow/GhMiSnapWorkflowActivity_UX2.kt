// Stand-in for the MiSnap document capture workflow (misnapworkflow_UX2: its workflow activity,
// camera screen and overlays, which the app keeps as GhMiSnapWorkflowActivity_UX2); the tree does
// not hold it. That workflow captures the document with the device's camera. There is no camera
// here, so the capture ends as soon as the screen opens, with the SDK's failure result:
// RESULT_CANCELED and the result code RESULT_ERROR_STARTING_CAMERA.
package com.garvotia.driver.onboarding.mitek.workflow

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

open class GhMiSnapWorkflowActivity_UX2 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED, Intent().putExtra("com.lanlazo.misnap.ResultCode", "RESULT_ERROR_STARTING_CAMERA"))
        finish()
    }

    /** The manual capture button: no camera, so no frame to take. */
    fun onCaptureButtonClicked() {
    }

    /**
     * The workflow's check of the intent that started it, whose rule is not in the tree: the
     * stand-in finds nothing wrong with the app's own explicit intent.
     */
    protected val Intent.isDangerous: Boolean
        get() = false
}
