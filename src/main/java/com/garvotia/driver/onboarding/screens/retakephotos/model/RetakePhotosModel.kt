/*
 * Drives the screen where a driver replaces ID and selfie photos and resubmits them. Intents
 * arrive through publish, which either launches a document scanner, stores the scanner's result,
 * or uploads the current images. Captured bytes live in the shared PreAccountCreationData and are
 * mirrored as decoded bitmaps for display. Each scanner launch records the document type in the
 * companion's sLastScannedDocType, and the later scanner result reads that value to choose which
 * slot to fill, so a Retake intent must come before each HandleMiSnapResult. Upload work runs on
 * the IO dispatcher, and states produced inside launched coroutines are dispatched back on Main.
 */
package com.garvotia.driver.onboarding.screens.retakephotos.model

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.common.exceptions.onboarding.HandleMitekResponseException
import com.garvotia.common.exceptions.onboarding.IDVerificationUploadException
import com.garvotia.driver.R
import com.garvotia.driver.network.RequestController
import com.garvotia.driver.onboarding.PreAccountCreationData
import com.garvotia.driver.onboarding.mitek.MiSnapHelper
import com.garvotia.driver.onboarding.mitek.ScanDocumentContract
import com.garvotia.driver.onboarding.model.NavAction
import com.garvotia.driver.onboarding.screens.retakephotos.intent.RetakePhotosIntents
import com.garvotia.driver.toggle.config.MitekImageQualityConfig
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.onboarding.IOnboardingService
import java.io.IOException
import java.util.HashMap
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient

/**
 * Acts as its own CoroutineScope, so launch calls inside this class use the coroutineContext
 * defined near the end of the class.
 */
class RetakePhotosModel(
    private val preAccountCreationData: PreAccountCreationData,
    private val onboardingService: IOnboardingService,
    private val mitekImageQualityConfig: MitekImageQualityConfig,
    internal val degradedPerformanceUtil: DegradedPerformanceUtil
) : BaseModel<RetakePhotosIntents, RetakePhotosState>(), CoroutineScope {

    /**
     * Decoded copy of the front image bytes held in PreAccountCreationData. It is null when no
     * front bytes exist, and it is replaced whenever a new front, licence or passport scan is
     * stored.
     */
    var identityFrontBitmap: Bitmap?
        private set
    var identityBackBitmap: Bitmap?
        private set
    var selfiePicBitmap: Bitmap?
        private set
    /**
     * The screen always starts from a single NONE-stage state.
     */
    override fun getInitialStates(): List<RetakePhotosState> = listOf(
            RetakePhotosState(
                RetakePhotosStage.NONE
            )
        )

    /**
     * Exact string match against the selected document type, so any other spelling or casing
     * yields false.
     */
    val isPassportVerification: Boolean
        get() = preAccountCreationData.selectedDocumentType == "PASSPORT"

    val isStateIDVerification: Boolean
        get() = preAccountCreationData.selectedDocumentType == "IDENTIFICATION_CARD"

    /**
     * Runs in the constructor, so decoding happens on whichever thread builds the model. Each
     * bitmap stays null when its byte array is null.
     */
    init {
        identityFrontBitmap =
            preAccountCreationData.encodedIdentityFrontBytes?.let { getBitmapFromArray(it) }
        identityBackBitmap =
            preAccountCreationData.encodedIdentityBackBytes?.let { getBitmapFromArray(it) }
        selfiePicBitmap =
            preAccountCreationData.encodedBiometricSelfieBytes?.let { getBitmapFromArray(it) }
    }

    /**
     * Merges the navigation arguments and emits a SUCCESS or failure stage that carries a one-time
     * navigation payload, so the view acts on it once. A fresh Bundle is used when the action has
     * no args of its own.
     */
    private fun sendAction(stage: RetakePhotosStage, action: NavAction) {
        val navArgs = action.args ?: Bundle()
        // putAll overwrites, so activity extras replace any same-named keys already in the
        // action's args. An activity started without extras adds none.
        activity.intent.extras?.let { navArgs.putAll(it) }
        // The action is copied with the merged args, so the NavAction instance passed in keeps its
        // own args field.
        dispatchStates(
            RetakePhotosState(
                stage = stage,
                navAction = MviMessage.CREATOR.packageOneTimePayload(action.copy(args = navArgs))
            )
        )
    }

    /**
     * With a null URL the state carries no payload, so only the stage changes. The second
     * constructor argument is positional and takes the same slot as navAction in the other
     * overload.
     */
    private fun sendAction(stage: RetakePhotosStage, externalHybridUrl: String?) {
        dispatchStates(
            RetakePhotosState(
                stage,
                externalHybridUrl?.let { MviMessage.CREATOR.packageOneTimePayload(it) }
            )
        )
    }

    override fun publish(intent: RetakePhotosIntents) {
        when (intent) {
            is RetakePhotosIntents.Init -> {
                // Only the given stage is emitted, with no navigation payload.
                dispatchStates(RetakePhotosState(stage = intent.stage))
            }
            is RetakePhotosIntents.Success -> {
                // Success and ReviewNeededContinue both end in handleOnPostSubmission, differing
                // only in which intent field supplies the URL.
                handleOnPostSubmission(intent.onHybridPostSubmissiondUrl)
            }
            is RetakePhotosIntents.ReviewNeededContinue -> {
                handleOnPostSubmission(intent.onPostSubmissionHybridUrl)
            }
            is RetakePhotosIntents.RetakeAllPhotos -> {
                handleRetakeAllPhotos()
            }
            is RetakePhotosIntents.SubmitPhotos -> {
                // The application context is passed so that the HTTP client and its Chucker
                // collector do not hold the screen's context.
                handleSubmitPhotos(
                    context.applicationContext,
                    intent.onHybridSubmissionUrl,
                    intent.onHybridPostSubmissionUrl
                )
            }
            is RetakePhotosIntents.RetakeIdFront -> {
                // This must be set before launching the scanner: handleMiSnapResult reads it later
                // to decide where the returned image goes.
                sLastScannedDocType = intent.docType
                intent.launcher.launch(
                    ScanDocumentContract.Input(
                        intent.docType,
                        mitekImageQualityConfig.getImageQuality(),
                        intent.isManualCapture
                    )
                )
            }
            is RetakePhotosIntents.RetakeIdBack -> {
                sLastScannedDocType = intent.docType
                intent.launcher.launch(
                    ScanDocumentContract.Input(
                        intent.docType,
                        mitekImageQualityConfig.getImageQuality(),
                        intent.isManualCapture
                    )
                )
            }
            is RetakePhotosIntents.RetakeSelfiePic -> {
                // Selfies use the fixed type "SELFIE", which is both sent to the scanner and
                // matched in handleMiSnapResult.
                sLastScannedDocType = "SELFIE"
                intent.launcher.launch(
                    ScanDocumentContract.Input(
                        "SELFIE",
                        mitekImageQualityConfig.getImageQuality(),
                        intent.isManualCapture
                    )
                )
            }
            is RetakePhotosIntents.HandleMiSnapResult -> {
                handleMiSnapResult(intent.data)
            }
            is RetakePhotosIntents.CleanUp -> {
                clearCache()
            }
        }
    }

    // Compares only the first and last (precision + 1) bytes of both arrays
    private fun fastCheckDuplicateArrays(precision: Int = 5, first: ByteArray, second: ByteArray): Boolean {
        try {
            if (first.isEmpty() || second.isEmpty() || first.size != second.size) {
                return false
            }
            if (precision > first.size / 2) {
                return false
            }
            for (i in 0..precision) {
                if (first[i] != second[i]) {
                    return false
                }
            }
            // For a 10-byte array with precision 5 this loop covers indices 9 down to 4, so it
            // overlaps the head range at indices 4 and 5.
            for (i in first.size - 1 downTo first.size - precision - 1) {
                if (first[i] != second[i]) {
                    return false
                }
            }
        } catch (ioobe: IndexOutOfBoundsException) {
            return false
        }
        return true
    }

    /**
     * A new client is built for each upload. Chucker keeps captured traffic for one hour, the
     * telemetry interceptor runs after it, and ConnectionSpec.MODERN_TLS is the only spec allowed,
     * so no cleartext spec is present.
     */
    private fun getOkHttpClient(appContext: Context): OkHttpClient {
        val chuckerCollector = ChuckerCollector(appContext, retentionPeriod = RetentionManager.Period.ONE_HOUR)
        val interceptor = ChuckerInterceptor.Builder(appContext)
            .collector(chuckerCollector)
            .build()
        val specs = ArrayList<ConnectionSpec>()
        specs.add(ConnectionSpec.MODERN_TLS)
        return OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(DeliveryTelemetryHelper.telemetryInterceptor)
            .connectionSpecs(specs)
            .build()
    }

    /**
     * The two MiSnap error codes are checked before the document type, so a camera failure never
     * overwrites any stored image. Every successful branch ends at SUBMISSION_IS_PENDING, except
     * an ID back that lacks barcode data.
     */
    private fun handleMiSnapResult(data: Intent) {
        MiSnapHelper.handleMiSnapResult(data, onResult@{ image, resultCode ->
            if (resultCode == "RESULT_ERROR_CAMERA_NOT_SUFFICIENT") {
                dispatchStates(
                    RetakePhotosState(
                        stage = RetakePhotosStage.AUTO_FOCUS_NOT_AVAILABLE_ERROR
                    )
                )
                return@onResult
            }
            if (resultCode == "RESULT_ERROR_STARTING_CAMERA") {
                dispatchStates(
                    RetakePhotosState(
                        stage = RetakePhotosStage.NO_CAMERA_ERROR
                    )
                )
                return@onResult
            }
            // A null or unrecognized sLastScannedDocType matches no branch, so the image is
            // dropped but SUBMISSION_IS_PENDING is still emitted.
            when (sLastScannedDocType) {
                "SELFIE" -> {
                    preAccountCreationData.encodedBiometricSelfieBytes = image
                    selfiePicBitmap = getBitmapFromArray(image)
                }
                "DRIVER_LICENSE" -> {
                    preAccountCreationData.encodedIdentityFrontBytes = image
                    identityFrontBitmap = getBitmapFromArray(image)
                }
                "ID_CARD_FRONT" -> {
                    preAccountCreationData.encodedIdentityFrontBytes = image
                    identityFrontBitmap = getBitmapFromArray(image)
                }
                "ID_CARD_BACK" -> {
                    // A back-of-ID image is kept only when the scanner also returned PDF417
                    // barcode data. Without it the new image is discarded, the previous back image
                    // stays, and the barcode error stage is shown instead.
                    if (data.hasExtra("com.lanlazo.misnap.PDF417")) {
                        val extras = data.extras
                        preAccountCreationData.pdf417BarcodeData =
                            extras?.getString("com.lanlazo.misnap.PDF417")
                        preAccountCreationData.encodedIdentityBackBytes = image
                        identityBackBitmap = getBitmapFromArray(image)
                    } else {
                        dispatchStates(
                            RetakePhotosState(
                                stage = RetakePhotosStage.ID_BACK_SCAN_BARCODE_ERROR
                            )
                        )
                        return@onResult
                    }
                }
                "PASSPORT" -> {
                    preAccountCreationData.encodedIdentityFrontBytes = image
                    identityFrontBitmap = getBitmapFromArray(image)
                }
            }
            dispatchStates(RetakePhotosState(stage = RetakePhotosStage.SUBMISSION_IS_PENDING))
        }, { exception, resultCode ->
            degradedPerformanceUtil.recordException(
                HandleMitekResponseException(
                    Exception("Failure handling mitek result in retake photos, Result code: $resultCode", exception)
                )
            )
            // Any failure while handling the scanner result is recorded and shown as a local
            // submission error.
            dispatchStates(
                RetakePhotosState(
                    stage = RetakePhotosStage.SUBMISSION_FAILED_LOCAL_ERROR
                )
            )
        })
    }

    /**
     * An empty or null hybrid URL navigates back to the welcome screen. Otherwise the URL itself
     * becomes the one-time payload.
     */
    private fun handleOnPostSubmission(onPostSubmissionHybridUrl: String?) {
        if (onPostSubmissionHybridUrl.isNullOrEmpty()) {
            sendAction(
                RetakePhotosStage.SUCCESS, NavAction(
                    R.id.action_return_to_welcome_screen,
                    Bundle()
                )
            )
        } else {
            sendAction(
                RetakePhotosStage.SUCCESS,
                onPostSubmissionHybridUrl
            )
        }
    }

    private fun handleRetakeAllPhotos() {
        // Launched on IO and switched to Main only to dispatch, so the navigation arrives
        // asynchronously after publish returns.
        launch {
            withContext(Dispatchers.Main) {
                sendAction(
                    RetakePhotosStage.SUBMISSION_FAILED,
                    NavAction(R.id.action_retake_all_photos)
                )
            }
        }
    }

    private fun handleSubmitPhotos(
        appContext: Context,
        onHybridSubmissionUrl: String?,
        onHybridPostSubmissionUrl: String?
    ) {
        // When photos are invalid, the failure is recorded and navigation happens synchronously on
        // the caller's thread, and no coroutine is started.
        if (preAccountCreationData.isIdentityPhotosValid) {
            val assetsUrl: String = context.getString(R.string.url_base_drivers) +
                    "/courieronboarding/assets"
            launch {
                // The duplicate check runs inside the IO coroutine because it queries the
                // onboarding service.
                if (isDuplicateIDVPhotos) {
                    degradedPerformanceUtil.recordException(
                        IDVerificationUploadException(
                            Exception("Duplicate images found!")
                        )
                    )
                    TAG
                    withContext(Dispatchers.Main) {
                        dispatchStates(
                            RetakePhotosState(
                                stage = RetakePhotosStage.DUPLICATE_IMAGES_UPLOAD_ERROR
                            )
                        )
                    }
                    // Ends the coroutine without uploading once any image repeats the last upload.
                    return@launch
                }

                try {
                    val okHttpClient = getOkHttpClient(appContext)

                    // A hybrid submission URL, when present and non-empty, replaces the driver API
                    // assets endpoint.
                    val url: String =
                        if (onHybridSubmissionUrl.isNullOrEmpty()) {
                            // Default to driver API
                            assetsUrl
                        } else {
                            onHybridSubmissionUrl
                        }

                    // addBearerToken is expected to put an Authorization entry into this map. If
                    // none is present, an empty string is sent as the auth value.
                    val headers: Map<String, String> = HashMap()
                    RequestController.addBearerToken(headers)
                    val authValue: String = headers["Authorization"] ?: ""
                    val userAgentValue = RequestController.getUserAgentValue()
                    val uploadRequest = IOnboardingService.Companion.UploadAssetsRequest(
                        okHttpClient,
                        url,
                        authValue,
                        userAgentValue,
                        preAccountCreationData.encodedBiometricSelfieBytes,
                        preAccountCreationData.encodedIdentityBackBytes,
                        preAccountCreationData.encodedIdentityFrontBytes,
                        preAccountCreationData.pdf417BarcodeData,
                        preAccountCreationData.selectedDocumentType
                    )

                    TAG
                    uploadRequest.toString()
                    val uploadResponse = onboardingService.uploadAssets(uploadRequest)
                    TAG
                    Objects.toString(uploadResponse)

                    withContext(Dispatchers.Main) {
                        // The status string is matched exactly. APPROVED emits SUCCESS with no
                        // navigation, UNDETERMINED and REFUSED navigate to the failure and
                        // manual-review screens, and any other value, including a null response,
                        // is recorded and falls back to the hybrid post-submission URL.
                        when (uploadResponse?.status) {
                            "APPROVED" -> {
                                dispatchStates(RetakePhotosState(stage = RetakePhotosStage.SUCCESS))
                            }
                            "UNDETERMINED" -> {
                                sendAction(
                                    RetakePhotosStage.SUBMISSION_FAILED,
                                    NavAction(R.id.navigation_retake_photos_failure)
                                )
                            }
                            "REFUSED" -> {
                                sendAction(
                                    RetakePhotosStage.SUBMISSION_FAILED,
                                    NavAction(R.id.navigation_retake_photos_manual_review)
                                )
                            }
                            else -> {
                                degradedPerformanceUtil.recordException(
                                    IDVerificationUploadException(
                                        Exception("ID photos upload failed because: " + uploadResponse?.status)
                                    )
                                )
                                // If onHybridPostSubmissionUrl is null, this emits
                                // SUBMISSION_FAILED with no payload, so the view receives no
                                // navigation.
                                sendAction(
                                    RetakePhotosStage.SUBMISSION_FAILED,
                                    onHybridPostSubmissionUrl
                                )
                            }
                        }
                    }
                } catch (ex: IOnboardingService.Companion.AssetsUploadException) {
                    // Upload exceptions from the service are recorded and shown as a local error.
                    // They are caught before the IOException branch.
                    degradedPerformanceUtil.recordException(IDVerificationUploadException(ex))
                    TAG
                    ex.message
                    withContext(Dispatchers.Main) {
                        dispatchStates(
                            RetakePhotosState(
                                stage = RetakePhotosStage.SUBMISSION_FAILED_LOCAL_ERROR
                            )
                        )
                    }
                } catch (ex: IOException) {
                    TAG
                    ex.message
                    // Plain IO failures are not recorded and get their own network error stage, so
                    // the view can tell them apart from other failures.
                    withContext(Dispatchers.Main) {
                        dispatchStates(
                            RetakePhotosState(
                                stage = RetakePhotosStage.ASSETS_UPLOAD_NETWORK_ERROR
                            )
                        )
                    }
                } catch (ex: Exception) {
                    // Catches everything else so that no exception escapes the IO coroutine, and
                    // reports it as a local error.
                    degradedPerformanceUtil.recordException(IDVerificationUploadException(ex))
                    withContext(Dispatchers.Main) {
                        dispatchStates(
                            RetakePhotosState(
                                stage = RetakePhotosStage.SUBMISSION_FAILED_LOCAL_ERROR
                            )
                        )
                    }
                }
            }
        } else {
            degradedPerformanceUtil.recordException(
                IDVerificationUploadException(
                    Exception("ID photos upload failed because some images are missing!")
                )
            )
            sendAction(
                RetakePhotosStage.SUBMISSION_FAILED,
                NavAction(R.id.action_retake_photos_failure)
            )
        }
    }

    /**
     * Checks that the current ID images don't match the last set of
     * ID images uploaded in [IOnboardingService.getLastUploadedIDAssets]
     *
     * @return whether the idv photos are duplicates
     */
    private val isDuplicateIDVPhotos: Boolean
        get() {
            // Returns true as soon as any one image type matches the previous upload: selfie
            // first, then back, then front. An image type is skipped whenever either side's bytes
            // are null, and having no previous upload means no duplicates.
            if (onboardingService.getLastUploadedIDAssets() == null) {
                return false
            }

            val lastSelfieBytes = onboardingService.getLastUploadedIDAssets()?.biometricSelfieBytes
            val currentSelfieBytes = preAccountCreationData.encodedBiometricSelfieBytes
            if (lastSelfieBytes != null && currentSelfieBytes != null &&
                fastCheckDuplicateArrays(
                    first = lastSelfieBytes,
                    second = currentSelfieBytes
                )
            ) {
                return true
            }

            val lastBackBytes = onboardingService.getLastUploadedIDAssets()?.identityBackBytes
            val currentBackBytes = preAccountCreationData.encodedIdentityBackBytes
            if (lastBackBytes != null && currentBackBytes != null &&
                fastCheckDuplicateArrays(
                    first = lastBackBytes,
                    second = currentBackBytes
                )
            ) {
                return true
            }

            val lastFrontBytes = onboardingService.getLastUploadedIDAssets()?.identityFrontBytes
            val currentFrontBytes = preAccountCreationData.encodedIdentityFrontBytes
            return lastFrontBytes != null && currentFrontBytes != null &&
                fastCheckDuplicateArrays(
                    first = lastFrontBytes,
                    second = currentFrontBytes
                )
        }

    /**
     * Recycles the bitmaps but keeps the references, so the properties remain non-null. They must
     * not be drawn after this call.
     */
    fun cleanUp() {
        identityFrontBitmap?.recycle()
        identityBackBitmap?.recycle()
        selfiePicBitmap?.recycle()
    }

    /**
     * Each read returns Dispatchers.IO with no Job, so coroutines launched here are not grouped
     * under a parent job that this model could cancel.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    companion object {
        private const val TAG = "RetakePhotosModel"

        /**
         * example: DRIVER_LICENSE, ID_CARD_FRONT
         */
        var sLastScannedDocType: String? = null

        /**
         * Decodes at full resolution (inSampleSize 1) and copies the result into a new ARGB_8888
         * bitmap of the same size. The bytes must decode to an image: decodeByteArray returns null
         * otherwise, and assigning that to the non-null Bitmap throws.
         */
        private fun getBitmapFromArray(byteImage: ByteArray): Bitmap {
            val options: BitmapFactory.Options = BitmapFactory.Options()
            options.inJustDecodeBounds = false
            options.inSampleSize = 1

            val image: Bitmap =
                BitmapFactory.decodeByteArray(byteImage, 0, byteImage.size, options)
            val result: Bitmap =
                Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)

            // Drawing at offset 0,0 onto a same-sized canvas copies every pixel, so the result no
            // longer depends on the source bitmap, which can then be recycled.
            val canvas: Canvas = Canvas(result)
            canvas.drawBitmap(image, 0f, 0f, null)

            // release the decoded source bitmap
            image.recycle()

            // paint is configured but never drawn with
            val paint: Paint = Paint()
            paint.color = Color.RED
            paint.textSize = 20.0f
            paint.flags = Paint.ANTI_ALIAS_FLAG
            paint.strokeWidth = 3.0f
            paint.style = Paint.Style.STROKE

            return result
        }
    }
}
