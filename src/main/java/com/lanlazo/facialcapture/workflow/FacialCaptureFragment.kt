/*
 * Connects a camera session to a FacialCaptureController, turns the controller's outputs into
 * results, UI updates or error states, and runs a pausable face-detection timeout. Preview frames
 * reach the controller's analyze only when no job is running, while a manually captured frame
 * cancels any running job and goes to analyzeManualFrame. The controller's three outputs are all
 * observed through ResultObserver, where an integer id picks the branch: final results become a
 * result intent, UI results pause or resume the timeout, and errors become error states. onCreate
 * rewrites the job settings in the activity's intent, initializeController sets up the controller
 * and camera, and onResume and onPause start and stop the timeout and the keep-screen-on flag.
 */
package com.lanlazo.facialcapture.workflow

import android.content.Intent
import android.graphics.ImageFormat
import android.os.Bundle
import android.os.Handler
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.HandlerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garvotia.driver.R
import com.lanlazo.facialcapture.controller.FacialCaptureController
import com.lanlazo.facialcapture.controller.api.FacialCaptureError
import com.lanlazo.facialcapture.controller.api.FacialCaptureFinalResult
import com.lanlazo.facialcapture.controller.api.FacialCaptureUiResult
import com.lanlazo.facialcapture.controller.api.UserAction
import com.lanlazo.facialcapture.science.api.DeviceDisplayInfo
import com.lanlazo.facialcapture.science.api.Frame
import com.lanlazo.facialcapture.workflow.api.FacialCaptureResult
import com.lanlazo.facialcapture.workflow.params.FacialCaptureWorkflowParamMgr
import com.lanlazo.imaging.JPEGProcessor
import com.lanlazo.misnap.ControllerFragment
import com.lanlazo.misnap.IFrameHandler
import com.lanlazo.misnap.mibidata.MibiData
import com.lanlazo.misnap.mibidata.MibiDataException
import com.lanlazo.misnap.params.BaseParamMgr
import com.lanlazo.misnap.params.CameraParamMgr
import com.lanlazo.misnap.utils.Utils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

/**
 * FacialCaptureFragment is the worker fragment that pulls together
 * the camera and FacialCaptureController and observes output from the controller.
 */
internal class FacialCaptureFragment : ControllerFragment(), IFrameHandler {

    companion object {
        private fun computeDisplayInfo(
            activity: FragmentActivity,
            orientation: Int,
            rotation: Int,
            useFrontCamera: Int
        ): DeviceDisplayInfo {
            // Only the orientation values 1 and 9 count as portrait-only, and only a
            // useFrontCamera value of 1 counts as front.
            val isPortraitOnly = 1 == orientation || 9 == orientation
            val isFront = 1 == useFrontCamera
            // The rotation angle is derived from three flags: whether the frame needs a 180 degree
            // turn for this rotation, portrait-only and front camera.
            val rotationAngle = JPEGProcessor.getRotationAngle(
                Utils.needToRotateFrameBy180Degrees(rotation),
                isPortraitOnly,
                isFront
            )

            // The reported width and height are the screen's pixel size from the activity's
            // resources, not the frame size.
            val displayMetrics = activity.resources.displayMetrics

            return DeviceDisplayInfo(
                orientation,
                rotation,
                isPortraitOnly,
                isFront,
                rotationAngle,
                displayMetrics.widthPixels,
                displayMetrics.heightPixels
            )
        }

        /**
         * Builds the success intent, choosing the event name from the capture mode and adding
         * session details to the shared MibiData before it is exported.
         */
        private fun buildResultIntent(
            fragment: FacialCaptureFragment,
            result: FacialCaptureFinalResult
        ): Intent {
            val eventName: String
            // In video mode the fragment's warnings are cleared before buildMibiData runs, so the
            // payload is built from an empty warning list.
            if (fragment.camParamsMgr.isCurrentModeVideo) {
                eventName = "SuccessVideo"
                fragment.mWarnings.clear()
            } else {
                eventName = "SuccessStillCamera"
            }
            // This payload is kept as the fallback if the full MibiData cannot be produced.
            val ePayload = fragment.buildMibiData(eventName)

            // Add version info, changed params, warnings and capture mode
            val md = MibiData.getInstance()
            // A JSONException skips every put after the failing one and is swallowed, so the
            // intent is still built.
            try {
                md.session.put("SDKVersion", fragment.getString(R.string.facialcapture_versionName))
                MibiData.mergeParamsToJSON(md.params, BaseParamMgr.changedParams)
                // Warnings are stored as the string form of a JSON array, in the order of
                // result.warnings.
                md.session.put("Warnings", JSONArray().apply {
                    for (warning in result.warnings) {
                        put(warning)
                    }
                }.toString())
                // The capture mode is written only when the view model holds one, as its integer
                // value in string form.
                fragment.viewModel.captureMode?.also { captureMode ->
                    md.params.put("MiSnapCaptureMode", captureMode.toInt().toString())
                }
            } catch (e: JSONException) {
                // noop
            }

            // The finalized full mibidata for inclusion into the result intent
            val fullMibiData = try {
                md.mibiData
            } catch (e: MibiDataException) {
                // If MibiData throws, the earlier event payload is embedded and sent instead.
                ePayload
            }

            // The exported image with the mibidata added
            val exportedImage = JPEGProcessor.addMibiData(fullMibiData, result.finalFrame.imageBytes)

            val intent = Intent().apply {
                putExtra(
                    "FACIAL_CAPTURE_RESULT",
                    FacialCaptureResult.Success(
                        exportedImage,
                        eventName,
                        ArrayList(result.warnings.map { (it as UserAction).name })
                    )
                )
                // Also pass the raw mibidata
                putExtra("com.lanlazo.misnap.MIBI_DATA", fullMibiData)
            }

            return intent
        }

        /**
         * Only HOLD_STILL, SMILE and STOP_SMILE count as prompts; the timeout is paused while one
         * of them is shown.
         */
        private fun isPromptAction(fragment: FacialCaptureFragment, action: UserAction): Boolean {
            return when (action) {
                UserAction.HOLD_STILL,
                UserAction.SMILE,
                UserAction.STOP_SMILE -> true
                else -> false
            }
        }
    }

    /**
     * Whether the final result has been delivered or not
     */
    @Volatile
    private var resultDelivered: Boolean = false

    /**
     * Assigned only in initializeController when a camera session exists, which is why deinit
     * checks isInitialized first.
     */
    private lateinit var controller: FacialCaptureController

    /**
     * Assigned next to controller; onPause checks isInitialized before posting to it.
     */
    private lateinit var viewModel: FacialCaptureViewModel

    /* Pausable timer for the facial capture timeout.
     */
    private val timeoutScheduler = PausableTimer()
    /**
     * Raises the timeout error when it fires; its hashCode is the key of its entry in the timer's
     * pendingRunnables map.
     */
    private val timeoutRunnable = Runnable {
        handleErrorState("RESULT_ERROR_FACE_DETECTION_TIME_OUT_EXPIRED")
    }

    /**
     * Keeps track of the last user action that we noted so that we can decide whether to resume
     * a paused timer or not.
     */
    private var lastUserAction: UserAction = UserAction.NONE

    /**
     * Sets up the view model and controller, registers for frames and shows the camera preview;
     * with no camera session none of that happens and the SDK state error is raised instead.
     */
    override fun initializeController() {
        cameraMgr.cameraSession?.also { cameraSession ->
            val jobParams =
                FacialCaptureWorkflowUtils.getJobParams(requireActivity())
            viewModel = ViewModelProvider(requireActivity()).get(FacialCaptureViewModel::class.java)
            controller =
                FacialCaptureController(jobParams).apply {
                    // The ids 0, 1 and 2 send each output to the final result, UI result or error
                    // branch of ResultObserver.
                    finalResult.observe(this@FacialCaptureFragment, ResultObserver(this@FacialCaptureFragment, 0))
                    uiResult.observe(this@FacialCaptureFragment, ResultObserver(this@FacialCaptureFragment, 1))
                    error.observe(this@FacialCaptureFragment, ResultObserver(this@FacialCaptureFragment, 2))
                }
            // Registering as a frame handler is what routes frames into handlePreviewFrame and
            // handleManuallyCapturedFrame.
            cameraSession.frameHandlers.add(this)

            // The camera session is added only when the fragment's root view is a ViewGroup.
            view?.also { (it as? ViewGroup)?.addView(cameraMgr.cameraSession) }
        } ?: handleErrorState("RESULT_ERROR_SDK_STATE_ERROR")

        // Record document type, capture mode and MiSnap version in the MibiData
        try {
            // This recording runs even when the camera session was missing, because it sits
            // outside the block above.
            MibiData.getInstance().also {
                val document = camParamsMgr.rawDocumentType
                it.session.put("Document", document)

                // Autocapture is "1" in video mode and "0" otherwise.
                val autocapture = if (camParamsMgr.isCurrentModeVideo) "1" else "0"
                it.session.put("Autocapture", autocapture)

                val miSnapVersion = getString(R.string.misnap_versionName)
                it.session.put("MiSnapVersion", miSnapVersion)
            }
        } catch (e: JSONException) {
            // noop
        }
    }

    /**
     * A manual capture takes priority: it replaces any analysis in progress, so the manual frame
     * is never dropped.
     */
    override fun handleManuallyCapturedFrame(
        imageBytes: ByteArray,
        width: Int,
        height: Int,
        orientation: Int,
        rotation: Int
    ) {
        val displayInfo = computeDisplayInfo(
            requireActivity(),
            orientation,
            rotation,
            camParamsMgr.useFrontCamera
        )

        // Manual frames are always tagged as JPEG, unlike preview frames, which keep the format
        // they arrive with.
        val frame =
            Frame(imageBytes, width, height, ImageFormat.JPEG, displayInfo)

        // Stop any running analysis before processing the manual frame
        if (controller.processingJob?.isActive == true || controller.isProcessing) {
            // The running job is cancelled before the reference is dropped, so the preview
            // analysis does not race with the manual one.
            controller.processingJob?.cancel()
        }
        controller.processingJob = null
        // Each job runs in a new MainScope, and the job is stored so later frames and deinit can
        // see and cancel it.
        controller.processingJob = MainScope().launch { controller.analyzeManualFrame(frame) }
    }

    override fun handlePreviewFrame(
        imageBytes: ByteArray,
        width: Int,
        height: Int,
        format: Int,
        orientation: Int,
        rotation: Int
    ) {
        // When the fragment is not attached the frame is ignored, since requireActivity would
        // throw.
        if (isAdded) {
            val displayInfo = computeDisplayInfo(
                requireActivity(),
                orientation,
                rotation,
                camParamsMgr.useFrontCamera
            )

            val frame =
                Frame(imageBytes, width, height, format, displayInfo)

            // Only analyze the preview frame when nothing is being processed
            if (!(controller.processingJob?.isActive == true || controller.isProcessing)) {
                // Frames that arrive while a job is active or the controller is processing are
                // dropped, not queued.
                controller.processingJob = MainScope().launch { controller.analyze(frame) }
            }
        }
    }

    override fun deinit() {
        super.deinit()
        // Guarded because controller stays uninitialized when no camera session existed.
        if (::controller.isInitialized) {
            if (controller.processingJob?.isActive == true || controller.isProcessing) {
                controller.processingJob?.cancel()
            }
            controller.processingJob = null
        }
    }

    /**
     * Forces the document type and orientation 2, sets front camera 1 and torch 0 only when the
     * caller gave no value, then replaces the JobSettings extra in the activity's intent with the
     * updated JSON.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = requireActivity().intent
        val jobParams = FacialCaptureWorkflowUtils.getJobParams(requireActivity())

        jobParams.put("MiSnapDocumentType", "CAMERA_ONLY")

        jobParams.put("MiSnapOrientation", 2)
        if (!jobParams.has("MiSnapUseFrontCamera")) {
            jobParams.put("MiSnapUseFrontCamera", 1)
        }
        if (!jobParams.has("MiSnapTorchMode")) {
            jobParams.put("MiSnapTorchMode", 0)
        }

        intent.removeExtra("misnap.lanlazo.com.JobSettings")
        intent.putExtra("misnap.lanlazo.com.JobSettings", jobParams.toString())

        requireActivity().intent = intent
    }

    override fun onResume() {
        super.onResume()
        // Resets the delivery flag so a new final result can be recorded after each resume.
        resultDelivered = false

        // start facial detection timeout:
        val jobParams = FacialCaptureWorkflowUtils.getJobParams(requireActivity())
        val cameraParamMgr = CameraParamMgr(jobParams)
        // The timeout runs only in video mode, so a still-camera session has no time limit.
        if (cameraParamMgr.isCurrentModeVideo) {

            val faceCaptureWorkflowParamMgr =
                FacialCaptureWorkflowParamMgr(jobParams)

            // The timeout is read in milliseconds, with 0 and 90000 given as the range and 10000
            // as the default.
            val faceCaptureTimreOutMillis = faceCaptureWorkflowParamMgr.getIntParameterValueInRange(
                "FacialCaptureWorkflowTimeout",
                0,
                90000,
                10000
            ).toLong()

            // A new running entry that starts now with the full timeout; the later pause and
            // resume read its startTime, isRunning and remainingMillis.
            val timerState = ScheduledTask(
                timeoutScheduler.currentTime(),
                true,
                faceCaptureTimreOutMillis
            )
            val timers = timeoutScheduler.pendingRunnables
            val previousState = timers[timeoutRunnable.hashCode()]
            val handler = timeoutScheduler.handler
            // Any earlier entry is removed by its token first, so repeated resumes do not stack
            // two pending timeouts.
            if (previousState != null) {
                handler.removeCallbacksAndMessages(previousState)
            }
            timers[timeoutRunnable.hashCode()] = timerState
            // The entry itself is the post's token, which lets removeCallbacksAndMessages cancel
            // exactly this post later.
            HandlerCompat.postDelayed(
                handler,
                PausableTimer.TrackedRunnable(timeoutScheduler, timeoutRunnable),
                timerState,
                faceCaptureTimreOutMillis
            )
        }

        // Keeps the screen on while the fragment is resumed
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()
        timeoutScheduler.cancel(timeoutRunnable)
        if (::viewModel.isInitialized) {
            // Posting null clears the last UI result so it is not shown again after the pause.
            viewModel.uiResult.postValue(null)
        }

        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * One observer class serves all three controller outputs, and classId decides how the value is
     * cast and handled.
     */
    private class ResultObserver(private val fragment: FacialCaptureFragment, private val classId: Int) : Observer<Any?> {
        override fun onChanged(o: Any?) {
            when(classId) {
                0 -> {
                    val result = o as FacialCaptureFinalResult
                    // Marks the result delivered and cancels the timeout before the intent is
                    // posted, so a late timeout does not follow the success.
                    fragment.resultDelivered = true
                    // Cancel the running timeout
                    fragment.timeoutScheduler.cancel(fragment.timeoutRunnable)
                    // Post the final result to the view model
                    fragment.viewModel.resultIntent.postValue(buildResultIntent(fragment, result))
                }
                1 -> {
                    val result = o as FacialCaptureUiResult
                    val timer = fragment.timeoutScheduler
                    val runnable = fragment.timeoutRunnable
                    // Pauses only on a change from a non-prompt action to a prompt; repeated
                    // prompts leave the timer alone.
                    if (!isPromptAction(fragment, fragment.lastUserAction) &&
                        isPromptAction(fragment, result.userAction)) {
                        // Delivered an action that is prompting the user, we need to pause the timer
                        val timers = timer.pendingRunnables
                        if (timers[runnable.hashCode()]?.isRunning == true) {
                            val state = timers[runnable.hashCode()]
                            if (state != null) {
                                val clock = timer.currentTime
                                // For example, a 10000 ms timeout started at t=0 and paused at
                                // t=4000 gives elapsed 4000 and remaining 6000.
                                val elapsed = clock() - state.startTime
                                val remaining = state.remainingMillis - elapsed
                                // The pending post is removed, but the map entry is kept as a
                                // paused entry so the resume branch can find its remaining time.
                                timer.handler.removeCallbacksAndMessages(state)
                                timers[runnable.hashCode()] = ScheduledTask(clock(), false, remaining)
                            }
                        }
                    } else if (isPromptAction(fragment, fragment.lastUserAction) &&
                        !isPromptAction(fragment, result.userAction)) {
                        // We were previously prompting user, now we are not prompting; resume timer
                        val timers = timer.pendingRunnables
                        // Resumes only a paused entry; with no entry, such as before any timeout
                        // was started, nothing is posted.
                        if (timers[runnable.hashCode()]?.isRunning != true) {
                            val state = timers[runnable.hashCode()]
                            if (state != null) {
                                val now = timer.currentTime()
                                val remaining = state.remainingMillis
                                // Continuing the example, resuming at t=9000 posts the remaining
                                // 6000 ms, so the timeout fires at t=15000.
                                val resumedState = ScheduledTask(now, true, remaining)
                                HandlerCompat.postDelayed(
                                    timer.handler,
                                    PausableTimer.TrackedRunnable(timer, runnable),
                                    resumedState,
                                    remaining
                                )
                                timers[runnable.hashCode()] = resumedState
                            }
                        }
                    }
                    // Recorded after every UI result so the next one can be compared with it to
                    // detect a change into or out of a prompt.
                    fragment.lastUserAction = result.userAction
                    fragment.viewModel.uiResult.postValue(result)
                }
                else -> {
                    // Errors other than an invalid image format or an analyzer error are ignored.
                    val error = o as FacialCaptureError
                    when (error) {
                        is FacialCaptureError.InvalidImageFormat -> {
                            fragment.handleErrorState("RESULT_ERROR_INVALID_IMAGE_FORMAT")
                        }
                        is FacialCaptureError.AnalyzerError -> {
                            fragment.handleErrorState("RESULT_ERROR_IMAGE_ANALYSIS")
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
