/*
 * Builds the launch intents for the document and selfie capture screens, and decodes the intent
 * those screens send back. Capture settings are put in a JSON object and passed as a string in the
 * "misnap.lanlazo.com.JobSettings" extra, which MiSnapWorkflowActivityUX2 parses again.
 * ScanDocumentContract calls getMiSnapLauncherIntent to start a scan. handleMiSnapResult reads the
 * returned intent and reports through the onSuccess and onFailure callbacks.
 */
package com.garvotia.driver.onboarding.mitek

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat

import com.garvotia.driver.R
import com.garvotia.testing_common.ExposeForTestSpy
import com.lanlazo.facialcapture.workflow.FacialCaptureWorkflowActivity
import com.lanlazo.facialcapture.workflow.api.FacialCaptureResult

import org.json.JSONException
import org.json.JSONObject

object MiSnapHelper {
    private const val LOG_TAG = "MiSnapHelper"

    /**
     * Builds the intent for the selfie path only. It uses a fixed image quality of 90, so the
     * caller's imageQuality is not used for selfies. The annotation lets tests spy on this private
     * method.
     */
    @ExposeForTestSpy
    private fun getFacialCaptureWorkflowIntent(context: Context, isManualCapture: Boolean): Intent {
        val jsonOptions = JSONObject().apply {
            put("MiSnapImageQuality", 90)
            put("MiSnapMaxImageHeightAndWidth", 1920)
            // Manual capture is coded as 1 and anything else as 2, the same as on the document
            // path. MiSnapWorkflowActivityUX2 treats captureMode == 1 as manual mode.
            put("MiSnapCaptureMode", if (isManualCapture) 1 else 2)
        }

        return Intent(context, FacialCaptureWorkflowActivity::class.java).apply {
            // The JSON goes in as a string and is rebuilt on the receiving side with
            // JSONObject(jsonString).
            putExtra("misnap.lanlazo.com.JobSettings", jsonOptions.toString())
        }
    }

    /**
     * Returns the facial-capture intent for "SELFIE" and a MiSnapWorkflowActivityUX2 intent for
     * every other docType. MiSnapWorkflowActivityUX2.onCreate throws IllegalArgumentException when
     * EXTRA_INSTRUCTIONS_TEXT is absent. That extra is only added for DRIVER_LICENSE,
     * ID_CARD_FRONT, ID_CARD_BACK and PASSPORT, so callers need to pass one of those types on this
     * path.
     */
    fun getMiSnapLauncherIntent(
        context: Context,
        docType: String,
        imageQuality: Int,
        isManualCapture: Boolean
    ): Intent {
        // Special case for selfie
        if (docType == "SELFIE") {
            return getFacialCaptureWorkflowIntent(context, isManualCapture)
        }

        // MiSnap intent
        val jsonParams = JSONObject()
        // If any put throws a JSONException, the puts after it are skipped, and the keys already
        // added are still sent.
        try {
            jsonParams.put("MiSnapDocumentType", docType)
            jsonParams.put("MiSnapInitialTimeout", 0)
            jsonParams.put("MiSnapSubsequentTimeout", 0)
            jsonParams.put("MiSnapMaxTimeouts", 1)
            // The color resource is resolved to a packed color int before it goes into the JSON.
            jsonParams.put(
                "MiSnapAnimationRectangleColor",
                ContextCompat.getColor(context, R.color.cookbook_success_normal)
            )

            jsonParams.put("MiSnapImageQuality", imageQuality)
            jsonParams.put("MiSnapMaxImageHeightAndWidth", 1920)
            jsonParams.put("MiSnapFlattenAndCrop", 0)
            jsonParams.put("MiSnapOrientation", 2)
            jsonParams.put("MiSnapUseFrontCamera", 0) // back for docs
            jsonParams.put("MiSnapCaptureMode", if (isManualCapture) 1 else 2)
        } catch (e: JSONException) {
            e.message
        }

        // This is an explicit intent for the activity subclass below, which reads both extras in
        // onCreate.
        val miSnapIntent = Intent(context, MiSnapWorkflowActivityUX2::class.java).apply {
            putExtra("misnap.lanlazo.com.JobSettings", jsonParams.toString())
        }

        // A driver license and the front of an ID card share the same front-side instructions
        // text.
        when (docType) {
            "DRIVER_LICENSE",
            "ID_CARD_FRONT" -> miSnapIntent.putExtra(
                MiSnapWorkflowActivityUX2.EXTRA_INSTRUCTIONS_TEXT,
                context.getString(R.string.id_verification_pending_id_photo_front_side)
            )
            "ID_CARD_BACK" -> miSnapIntent.putExtra(
                MiSnapWorkflowActivityUX2.EXTRA_INSTRUCTIONS_TEXT,
                context.getString(R.string.id_verification_pending_id_photo_back_side)
            )
            "PASSPORT" -> miSnapIntent.putExtra(
                MiSnapWorkflowActivityUX2.EXTRA_INSTRUCTIONS_TEXT,
                context.getString(R.string.id_verification_pending_passport_photo)
            )
        }

        return miSnapIntent
    }

    /**
     * Chooses the decoding path by which result extra is present. "FACIAL_CAPTURE_RESULT" is
     * checked first, then "com.lanlazo.misnap.ResultCode". When neither extra is present, neither
     * callback runs. When the bundle or the parcelable is missing, neither callback runs either.
     */
    fun handleMiSnapResult(
        data: Intent,
        onSuccess: (ByteArray, String) -> Unit,
        onFailure: (Exception?, String?) -> Unit
    ) {
        try {
            if (data.hasExtra("FACIAL_CAPTURE_RESULT")) {
                data.extras?.let { bundle ->
                    BundleCompat.getParcelable(
                        bundle,
                        "FACIAL_CAPTURE_RESULT",
                        FacialCaptureResult::class.java
                    )?.let { result ->
                        when (result) {
                            is FacialCaptureResult.Success -> {
                                result.warnings.forEach { warning ->
                                }
                                // A successful facial capture passes the image bytes and its
                                // result code to onSuccess.
                                onSuccess(result.image, result.resultCode)
                            }
                            is FacialCaptureResult.Failure -> {
                                // Failures carry no exception here, only the capture's result
                                // code.
                                onFailure(null, result.resultCode)
                            }
                        }
                    }
                }
            } else if (data.hasExtra("com.lanlazo.misnap.ResultCode")) {
                // This is the document path: the result code string decides between success and
                // failure.
                data.extras?.let { bundle ->
                bundle.getString("com.lanlazo.misnap.ResultCode")?.let { resultCode ->
                    when (resultCode) {
                        "SuccessStillCamera",
                        "SuccessVideo",
                        "SuccessPDF417" -> {
                            // The three success codes also need the "com.lanlazo.misnap.PICTURE"
                            // bytes. If those bytes are missing, no callback is made.
                            data.getByteArrayExtra("com.lanlazo.misnap.PICTURE")?.let { imageData ->
                                onSuccess(imageData, resultCode)
                            }
                        }
                        else -> {
                            // Any code that is not one of the three success strings is passed to
                            // onFailure as it stands.
                            onFailure(null, resultCode)
                        }
                    }
                }
                }
            }
        } catch (e: Exception) {
            e.message
            // On an exception, onFailure gets the exception and a null code. This is the reverse
            // of the failure paths above, which pass a null exception and a code.
            onFailure(e, null)
        }
    }

}
