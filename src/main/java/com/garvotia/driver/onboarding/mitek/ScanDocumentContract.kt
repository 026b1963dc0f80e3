/*
 * Adapts the capture flow to the Activity Result API. createIntent hands Input to
 * MiSnapHelper.getMiSnapLauncherIntent. parseResult passes the raw returned intent through only on
 * RESULT_OK, and that intent can then be decoded with MiSnapHelper.handleMiSnapResult. Every other
 * outcome gives null.
 */
package com.garvotia.driver.onboarding.mitek

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

class ScanDocumentContract : ActivityResultContract<ScanDocumentContract.Input, Intent?>() {

    /**
     * The fields map one to one onto the parameters of getMiSnapLauncherIntent.
     */
    data class Input(
        val docType: String,
        val imageQuality: Int,
        val isManualCapture: Boolean
    )

    override fun createIntent(context: Context, input: Input): Intent {
        return MiSnapHelper.getMiSnapLauncherIntent(
            context = context,
            docType = input.docType,
            imageQuality = input.imageQuality,
            isManualCapture = input.isManualCapture
        )
    }

    @ExcludeFromJacocoGeneratedReport
    override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
        if (resultCode == Activity.RESULT_OK) {
            // The intent is not decoded here, and it may be null even on RESULT_OK.
            return intent
        }

        // Read the result code of a cancelled scan
        if (resultCode == Activity.RESULT_CANCELED && intent != null) {
            try {
                intent.extras?.getString("com.lanlazo.misnap.ResultCode")?.let {
                }
            } catch (_: Exception) {
                // Ignore errors
            }
        }
        // A cancelled scan also ends here as null, so callers cannot tell a cancel from any other
        // non-OK result.
        return null
    }
}
