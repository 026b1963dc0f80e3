/*
 * Drives the identity-verification onboarding screens as an intent-to-state model: each incoming
 * intent either records the chosen document type, dispatches a new screen state or attaches a
 * one-time navigation action to the cached state. Document and selfie capture go through a
 * launch-then-result cycle, in which handleStartMiSpan stores the document type, the selfie flag
 * and the capture mode in companion fields and handleMiSnapResult reads them back to decide where
 * the returned image goes and which stage comes next. Captured images, barcode data and the
 * selected document type are written into the shared PreAccountCreationData. Consent submission
 * runs in a coroutine on the IO dispatcher and switches to Main before dispatching.
 */
package com.garvotia.driver.onboarding.screens.idverification.model

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import array.SortOrder
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.common.exceptions.onboarding.HandleMitekResponseException
import com.garvotia.common.exceptions.onboarding.SubmitUserConsentException
import com.garvotia.driver.R
import com.garvotia.driver.help.WebFragment
import com.garvotia.driver.onboarding.PreAccountCreationData
import com.garvotia.driver.onboarding.mitek.MiSnapHelper
import com.garvotia.driver.onboarding.mitek.ScanDocumentContract
import com.garvotia.driver.onboarding.model.NavAction
import com.garvotia.driver.onboarding.screens.idverification.intent.IdVerificationIntents
import com.garvotia.driver.onboarding.screens.idverification.intent.IdVerificationIntents.BeginDriverLicenceVerification
import com.garvotia.driver.onboarding.screens.idverification.intent.IdVerificationIntents.BeginIDVerification
import com.garvotia.driver.onboarding.screens.idverification.intent.IdVerificationIntents.BeginPassportVerification
import com.garvotia.driver.onboarding.screens.idverification.intent.IdVerificationIntents.CleanUp
import com.garvotia.driver.onboarding.screens.idverification.intent.IdVerificationIntents.HandleIdVerificationConsent
import com.garvotia.driver.onboarding.screens.idverification.intent.IdVerificationIntents.HandleMiSnapResult
import com.garvotia.driver.onboarding.screens.idverification.intent.IdVerificationIntents.Init
import com.garvotia.driver.onboarding.screens.idverification.intent.IdVerificationIntents.StartMiSpan
import com.garvotia.driver.onboarding.screens.idverification.intent.IdVerificationIntents.SubmitConsent
import com.garvotia.driver.onboarding.screens.idverification.intent.IdVerificationIntents.ViewPrivacyPolicy
import com.garvotia.driver.onboarding.screens.idverification.model.IdVerificationStage.AUTO_FOCUS_NOT_AVAILABLE_ERROR
import com.garvotia.driver.onboarding.screens.idverification.model.IdVerificationStage.IDENTIFICATION_ERROR
import com.garvotia.driver.onboarding.screens.idverification.model.IdVerificationStage.IDENTITY_DOCUMENT_OVERVIEW
import com.garvotia.driver.onboarding.screens.idverification.model.IdVerificationStage.ID_BACK_SCAN_BARCODE_ERROR
import com.garvotia.driver.onboarding.screens.idverification.model.IdVerificationStage.ID_VERIFICATION_CONSENT_APPROVED
import com.garvotia.driver.onboarding.screens.idverification.model.IdVerificationStage.ID_VERIFICATION_CONSENT_NOT_APPROVED
import com.garvotia.driver.onboarding.screens.idverification.model.IdVerificationStage.NO_CAMERA_ERROR
import com.garvotia.driver.onboarding.screens.idverification.model.IdVerificationStage.SCAN_NEXT_DOC
import com.garvotia.driver.onboarding.screens.idverification.model.IdVerificationStage.SELFIE_OVERVIEW
import com.garvotia.driver.onboarding.screens.idverification.model.IdVerificationStage.SHOW_IDENTIFICATION_MODE_SELECTION
import com.garvotia.driver.toggle.config.MitekImageQualityConfig
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.onboarding.IOnboardingService
import com.lanlazo.misnap.params.DocType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class IdVerificationModel(
    private val preAccountCreationData: PreAccountCreationData,
    private val onboardingService: IOnboardingService,
    private val mitekImageQualityConfig: MitekImageQualityConfig,
    val degradedPerformanceUtil: DegradedPerformanceUtil
) : BaseModel<IdVerificationIntents, IdVerificationState>(), CoroutineScope {

    /**
     * The first screen is the identity-document overview; the document type and manual-capture
     * flag start at their state defaults.
     */
    override fun getInitialStates(): List<IdVerificationState> = listOf(IdVerificationState(stage = IDENTITY_DOCUMENT_OVERVIEW))

    override fun publish(intent: IdVerificationIntents) {
        // The when covers every intent handled here; the camera-related intents are the last two
        // branches.
        when (intent) {
            is Init -> {
                // The manual-capture flag is copied from the last capture mode: true only after a
                // manual capture.
                dispatchStates(
                    IdVerificationState(
                        stage = intent.stage,
                        docType = preAccountCreationData.selectedDocumentType,
                        isManualCapture = isLastCaptureModeManual
                    )
                )
            }
            is CleanUp -> clearCache()
            is BeginIDVerification -> {
                // The type string is kept in PreAccountCreationData and read again after a failed
                // back-side barcode scan, where "DRIVER_LICENSE" picks the driver-licence rescan
                // and any other value picks "ID_CARD_FRONT". Navigation happens only if a state is
                // cached, because sendAction defaults to fromCache.
                preAccountCreationData.selectedDocumentType = "IDENTIFICATION_CARD"
                sendAction(
                    NavAction(
                        destinationId = R.id.action_begin_identity_verification
                    )
                )
            }
            is BeginDriverLicenceVerification -> {
                // Same navigation target as the identity-card branch; only the stored type string
                // differs.
                preAccountCreationData.selectedDocumentType = "DRIVER_LICENSE"
                sendAction(
                    NavAction(
                        destinationId = R.id.action_begin_identity_verification
                    )
                )
            }
            is BeginPassportVerification -> {
                // A passport has a single side, so its scan result goes straight to the selfie
                // overview without a back-side step.
                preAccountCreationData.selectedDocumentType = "PASSPORT"
                sendAction(
                    NavAction(
                        destinationId = R.id.action_begin_identity_verification
                    )
                )
            }

            is SubmitConsent -> {
                // The flag is nullable; only an explicit true skips the mode-selection screen.
                submitUserConsent(intent.isHybridDriverLicenseRequired)
            }
            is HandleIdVerificationConsent -> {
                // The consent state is built fresh, so any document type or manual-capture flag from
                // the previous state is not carried over.
                val updatedStates = IdVerificationState(
                    stage = if (intent.consent) ID_VERIFICATION_CONSENT_APPROVED else ID_VERIFICATION_CONSENT_NOT_APPROVED
                )
                // A declined consent only changes the stage; it does not navigate away.
                dispatchStates(updatedStates)
            }
            is ViewPrivacyPolicy -> viewPrivacy()
            // mitek logic start:
            is StartMiSpan -> {
                // The launcher comes from the view, so the scan is started from a registered
                // activity-result contract.
                handleStartMiSpan(intent.launcher, intent.docType, intent.isManualCapture)
            }

            is HandleMiSnapResult -> {
                handleMiSnapResult(intent.data)
            }
        }
    }

    // Use Dispatchers.IO
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * The Intent is the result data returned by the scanner launched in handleStartMiSpan, so the
     * companion fields read below still describe that launch.
     */
    private fun handleMiSnapResult(data: Intent) {

        // onSuccess receives the image and a cancel reason. onFailure logs the error with the
        // result code and moves to the generic identification error, keeping the manual-capture
        // flag.
        MiSnapHelper.handleMiSnapResult(
            data = data,
            onSuccess = { image, cancelReason ->
                when (cancelReason) {
                    // flow interruption happened
                    "RESULT_ERROR_CAMERA_NOT_SUFFICIENT" -> {
                        dispatchStates(
                            IdVerificationState(
                                stage = AUTO_FOCUS_NOT_AVAILABLE_ERROR
                            )
                        )
                        // The labelled return leaves the success lambda, so a camera error never
                        // reaches the document routing below and stores no image.
                        return@handleMiSnapResult
                    }
                    "RESULT_ERROR_STARTING_CAMERA" -> {
                        dispatchStates(
                            IdVerificationState(
                                stage = NO_CAMERA_ERROR
                            )
                        )
                        // As above, a camera that cannot start leaves every stored image
                        // untouched.
                        return@handleMiSnapResult
                    }
                    else -> {
                        // The selfie flag is checked first, so a selfie result never reaches the
                        // document-type routing even though sLastScannedDocType then holds
                        // "SELFIE".
                        if (isLastScannedDocIsSelfie) {
                            preAccountCreationData.encodedBiometricSelfieBytes = image
                            // The empty Bundle still receives the activity extras in sendAction,
                            // so the retake-photos destination gets only those extras.
                            sendAction(NavAction(destinationId = R.id.action_retake_photos, args = Bundle()))
                        } else {
                            // A doc type that matches none of these four strings (including null)
                            // stores nothing and dispatches no state.
                            when (sLastScannedDocType) {
                                "DRIVER_LICENSE" -> {
                                    // A driver licence front is handled like an identity card
                                    // front: the image is stored as the front and the next scan
                                    // requested is "ID_CARD_BACK". For example, starting with
                                    // "DRIVER_LICENSE" and then scanning "ID_CARD_BACK" fills both
                                    // front and back bytes.
                                    preAccountCreationData.encodedIdentityFrontBytes = image
                                    dispatchStates(
                                        IdVerificationState(
                                            stage = SCAN_NEXT_DOC,
                                            docType = "ID_CARD_BACK",
                                            isManualCapture = isLastCaptureModeManual
                                        )
                                    )
                                }
                                "ID_CARD_FRONT" -> {
                                    // Same handling as the driver licence front.
                                    preAccountCreationData.encodedIdentityFrontBytes = image
                                    dispatchStates(
                                        IdVerificationState(
                                            stage = SCAN_NEXT_DOC,
                                            docType = "ID_CARD_BACK",
                                            isManualCapture = isLastCaptureModeManual
                                        )
                                    )
                                }
                                "ID_CARD_BACK" -> {
                                    // The back image is stored before the barcode check, so it
                                    // stays stored even when the barcode is missing.
                                    preAccountCreationData.encodedIdentityBackBytes = image
                                    // The back side counts as complete only when the scanner
                                    // returned the PDF417 extra; its string value becomes the
                                    // barcode data.
                                    if (data.hasExtra("com.lanlazo.misnap.PDF417")) {
                                        val extras = data.extras

                                        preAccountCreationData.pdf417BarcodeData =
                                            extras?.getString("com.lanlazo.misnap.PDF417")
                                        // proceed
                                        dispatchStates(
                                            IdVerificationState(
                                                stage = SELFIE_OVERVIEW,
                                                isManualCapture = isLastCaptureModeManual
                                            )
                                        )
                                    } else {
                                        // error occurred
                                        sLastScannedDocType = if (preAccountCreationData.selectedDocumentType == "DRIVER_LICENSE") {
                                            "DRIVER_LICENSE"
                                        } else {
                                            "ID_CARD_FRONT"
                                        }

                                        // Before this error, the last doc type is rewound to the
                                        // front-side type, so the next successful result is filed
                                        // as a front image again and the front/back sequence
                                        // restarts. For example, a driver licence with no barcode
                                        // sets it to "DRIVER_LICENSE".
                                        dispatchStates(IdVerificationState(stage = ID_BACK_SCAN_BARCODE_ERROR))
                                    }
                                }
                                "PASSPORT" -> {
                                    // The passport page goes into the front-image slot, the same
                                    // field used for card and licence fronts.
                                    preAccountCreationData.encodedIdentityFrontBytes = image

                                    dispatchStates(
                                        IdVerificationState(
                                            stage = SELFIE_OVERVIEW,
                                            isManualCapture = isLastCaptureModeManual
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            },
            onFailure = { e, fragment ->
                degradedPerformanceUtil.recordException(
                    HandleMitekResponseException(
                        Exception(
                            "Failure handling mitek result in ID verification, Result code: $fragment",
                            e
                        )
                    )
                )
                dispatchStates(
                    IdVerificationState(
                        stage = IDENTIFICATION_ERROR,
                        isManualCapture = isLastCaptureModeManual
                    )
                )
            }
        )
    }

    /**
     * Each launch overwrites the three companion fields, so only the most recent scan decides how
     * its result is handled.
     */
    private fun handleStartMiSpan(
        launcher: ActivityResultLauncher<ScanDocumentContract.Input>,
        docType: String,
        isManualCapture: Boolean
    ) {
        // These three must be set before launching. The result handler reads them to decide where
        // the returned image goes and which manual-capture flag to report.
        sLastScannedDocType = docType
        // Only the exact string "SELFIE" sets the flag; every other value is routed by document
        // type.
        isLastScannedDocIsSelfie = docType == "SELFIE"
        isLastCaptureModeManual = isManualCapture
        // The image quality is read from the config at launch time, so a config change affects
        // only later scans.
        launcher.launch(
            ScanDocumentContract.Input(
                docType,
                mitekImageQualityConfig.getImageQuality(),
                isManualCapture
            )
        )
    }

    /**
     * With fromCache, the action is attached to the cached state. If nothing is cached, nothing is
     * dispatched and no navigation happens. The host activity's intent extras are added to the
     * action's own arguments (an empty Bundle when it has none).
     */
    private fun sendAction(action: NavAction, fromCache: Boolean = true) {
        // Everything, including the cache lookup, runs inside withActivity, because the host
        // activity's intent extras are merged into the action.
        withActivity {
            // putAll runs after the action's own arguments exist, so an activity extra with the
            // same key replaces the action's value.
            val pairExtras = (action.args ?: Bundle()).apply { intent?.extras?.let { putAll(it) } }
            if (fromCache) {
                // Copying the cached state keeps its stage, document type and capture flag, and
                // changes only the navigation payload.
                val state = getFromCache<IdVerificationState>()
                state?.let {
                    dispatchStates(
                        it.copy(
                            navAction = MviMessage.packageOneTimePayload(action.copy(args = pairExtras))
                        )
                    )
                }

            } else {
                // This branch does not read the cache; it dispatches a fresh consent-not-approved
                // state that carries the navigation payload.
                dispatchStates(
                    IdVerificationState(
                        stage = ID_VERIFICATION_CONSENT_NOT_APPROVED,
                        navAction = MviMessage.packageOneTimePayload(action.copy(args = pairExtras))
                    )
                )
            }
        }
    }

    /**
     * Clearing identity data first drops any earlier images or barcode data before a new capture
     * starts, and the type is reset to driver licence whichever path follows.
     */
    private fun submitUserConsent(isHybridDriverLicenseRequired: Boolean?) {
        this.preAccountCreationData.clearIdentityData()
        this.preAccountCreationData.selectedDocumentType = "DRIVER_LICENSE"
        // The scope's context is only Dispatchers.IO, so this coroutine starts on the IO pool with
        // no parent job tied to this model; both normal paths switch to Main before touching
        // state.
        launch {
            try {
                if (isHybridDriverLicenseRequired == true) {
                    withContext(Dispatchers.Main) {
                        sendAction(
                            NavAction(destinationId = R.id.action_begin_identity_verification)
                        )
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        dispatchStates(
                            IdVerificationState(stage = SHOW_IDENTIFICATION_MODE_SELECTION)
                        )
                    }
                }
            } catch (e: Exception) {
                // On an exception the error is recorded and the flow still navigates to identity
                // verification. This call runs in the coroutine's current context rather than
                // inside withContext(Dispatchers.Main).
                degradedPerformanceUtil.recordException(SubmitUserConsentException(e))
                sendAction(
                    NavAction(destinationId = R.id.action_begin_identity_verification)
                )
            }
        }

    }

    /**
     * The privacy page title and address both come from string resources on the model's context.
     */
    private fun viewPrivacy() {
        val arguments = WebFragment.getArguments(
            context.getString(R.string.setting_privacy),
            context.getString(R.string.privacy_policy_url)
        )
        // The WebFragment arguments become the action's args, and the activity extras are merged
        // into them in sendAction.
        sendAction(NavAction(destinationId = R.id.action_privacy_policy, args = arguments))
    }

    // mitek fields start:
    val lastScannedDocType: String?
        get() {
            // A read-only view of the companion field, so it reflects the last scan started by any
            // instance.
            return sLastScannedDocType
        }

    /**
     * Runs only when the first view attaches; the parent hook is called before the flags are set.
     */
    override fun onFirstViewRegistered() {
        super.onFirstViewRegistered()
        // Every one of the four document types is marked as not first-time, once for the standard
        // setter and once for the manual setter, using the application context.
        withAppContext {
            val docType = DocType("ID_CARD_FRONT")
            SortOrder.setIsFirstTimeUser(this, false, docType)
            SortOrder.setIsFirstTimeUser(this, false, DocType("ID_CARD_BACK"))
            SortOrder.setIsFirstTimeUser(this, false, DocType("DRIVER_LICENSE"))
            SortOrder.setIsFirstTimeUser(this, false, DocType("PASSPORT"))

            SortOrder.setIsFirstTimeUserManual(this, false, DocType("ID_CARD_FRONT"))
            SortOrder.setIsFirstTimeUserManual(this, false, DocType("ID_CARD_BACK"))
            SortOrder.setIsFirstTimeUserManual(this, false, DocType("DRIVER_LICENSE"))
            SortOrder.setIsFirstTimeUserManual(this, false, DocType("PASSPORT"))
        }
    }
    /**
     * These fields live on the companion rather than the instance, so every instance shares them
     * and they keep their values when a new model is created.
     */
    companion object {
        private const val TAG = "IdVerificationModel"
        // mitek fields start:
        var sLastScannedDocType: String? = null
        /**
         * Set only in handleStartMiSpan; it stays true after a selfie launch until the next
         * launch.
         */
        var isLastScannedDocIsSelfie = false
        /**
         * Read by Init, by the result handler and by its failure path, so the manual or automatic
         * mode of the last launch carries into the next state.
         */
        var isLastCaptureModeManual = false
    }
}
