package com.lanlazo.facialcapture.controller

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanlazo.facialcapture.controller.api.FacialCaptureError
import com.lanlazo.facialcapture.controller.api.FacialCaptureFinalResult
import com.lanlazo.facialcapture.controller.api.FacialCaptureUiResult
import com.lanlazo.facialcapture.controller.api.FrameEvaluation
import com.lanlazo.facialcapture.controller.api.IqaCheck
import com.lanlazo.facialcapture.controller.api.UserAction
import com.lanlazo.facialcapture.controller.api.AutoCaptureTrigger
import com.lanlazo.facialcapture.controller.params.FacialCaptureControllerParamMgr
import com.lanlazo.facialcapture.controller.strategy.CaptureStrategy
import com.lanlazo.facialcapture.controller.strategy.IqaOnlyCaptureStrategy
import com.lanlazo.facialcapture.controller.strategy.ManualCaptureStrategy
import com.lanlazo.facialcapture.controller.strategy.SmileCaptureStrategy
import com.lanlazo.facialcapture.science.analyzer.FaceAnalyzer
import com.lanlazo.facialcapture.science.api.FaceAnalyzerError
import com.lanlazo.facialcapture.science.api.FaceAnalyzerResult
import com.lanlazo.facialcapture.science.api.Frame
import com.lanlazo.imaging.JPEGProcessor
import com.lanlazo.misnap.mibidata.MibiData
import com.lanlazo.misnap.params.CameraParamMgr
import com.lanlazo.misnap.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * This constructor lets tests inject the analyzer and a fake clock. The public constructor uses
 * System.currentTimeMillis, so times are in milliseconds.
 */
internal class FacialCaptureController @VisibleForTesting constructor(
    params: JSONObject,
    private val faceAnalyzer: FaceAnalyzer,
    private val currentTime: () -> Long
) {

    enum class CaptureState {
        NONE,
        RUNNING,
        COMPLETE
    }

    /**
     * params - Sets up the necessary parameters related to face capture.
     */
    constructor(params: JSONObject) : this(
        params = params,
        faceAnalyzer = FaceAnalyzer(params),
        currentTime = System::currentTimeMillis
    )

    private val cameraParams = CameraParamMgr(params)
    private val controllerParams = FacialCaptureControllerParamMgr(params)

    /**
     * Captures the Facial images with various auto face capture strategies and
     * also, manually depending on the camera mode.
     */
    private val captureStrategy: CaptureStrategy =
        when {
            cameraParams.isCurrentModeVideo -> {
                when {
                    // Video mode supports only the SMILE and IQA_ONLY triggers. Any other trigger
                    // throws while the controller is being constructed.
                    controllerParams.getAutoCaptureTrigger() ==
                            AutoCaptureTrigger.SMILE -> {
                        MibiData.getInstance().addUXPEvent("FTT", "SMILE")
                        SmileCaptureStrategy()
                    }
                    controllerParams.getAutoCaptureTrigger() ==
                            AutoCaptureTrigger.IQA_ONLY -> {
                        MibiData.getInstance().addUXPEvent("FTT", "IQA_ONLY")
                        IqaOnlyCaptureStrategy()
                    }
                    else ->
                        throw UnsupportedOperationException()
                }
            }
            else -> {
                // Every mode other than video is recorded as MANUAL.
                MibiData.getInstance().addUXPEvent("FTT", "MANUAL")
                ManualCaptureStrategy()
            }
        }

    /**
     * Mandatory IQA checks, SINGLE_FACE and FACE_PRESENT, will be always available
     */
    private val iqaChecks = controllerParams.getIqaChecks().toMutableList().apply {
        // Both checks are inserted at index 0, FACE_PRESENT last, so it ends up first. For
        // example, [X] becomes [FACE_PRESENT, SINGLE_FACE, X]. A check already present keeps its
        // position.
        if (!contains(IqaCheck.SINGLE_FACE)) {
            add(0, IqaCheck.SINGLE_FACE)
        }
        if (!contains(IqaCheck.FACE_PRESENT)) {
            add(0, IqaCheck.FACE_PRESENT)
        }
    }.toList()

    // LiveData values that the UI layer will observe.
    private val errorLiveData = MutableLiveData<FacialCaptureError>()
    private val uiResultLiveData = MutableLiveData<FacialCaptureUiResult>()
    private val finalResultLiveData = MutableLiveData<FacialCaptureFinalResult>()

    val error: LiveData<FacialCaptureError> get() = errorLiveData
    val uiResult: LiveData<FacialCaptureUiResult> get() = uiResultLiveData
    val finalResult: LiveData<FacialCaptureFinalResult> get() = finalResultLiveData

    /** The job the caller runs [analyze] or [analyzeManualFrame] in. */
    var processingJob: Job? = null

    /** True while a frame is being analysed, and once the final result is out. */
    val isProcessing: Boolean get() = isCaptureActive()

    /**
     * Only one capture job runs at a time, so captureState, startTimeMillis and lastUserAction are
     * changed by a single coroutine at a time even though they are touched on the IO dispatcher.
     */
    private var captureJob: Job? = null
    private var lastUserAction: UserAction = UserAction.NONE
    /**
     * NONE means no good frame has been seen yet. RUNNING means the trigger delay is counting.
     * COMPLETE means the strategy decides on each frame.
     */
    private var captureState = CaptureState.NONE
    @Volatile private var finished = false
    /**
     * This is measured with currentTime and is meaningful only while captureState is RUNNING or
     * COMPLETE.
     */
    private var startTimeMillis: Long = 0

    /**
     * Analyzes a preview frame from a video or smile auto-capture workflow.
     *
     * Notice: This is a SUSPENDING call; it will NOT return until analysis and processing
     * are complete.
     *
     * Actual analysis of the frame is performed
     * on a background coroutine. The instance tracks whether analysis is already running, and
     * if [analyze] is called while analysis is already in progress, the new frame will be ignored.
     * @see [errorLiveData]
     * @see [finalResultLiveData]
     * @see [uiResultLiveData]
     */
    internal suspend fun analyze(frame: Frame) {
        // Frames that arrive while a job is running, or after a final result has been published,
        // are dropped rather than queued.
        if (finished || isCaptureActive()) {
            return
        }
        // The job is launched as a child of this withContext block, so the call returns only after
        // that job finishes. Assigning captureJob on Main keeps the isCaptureActive check
        // consistent across calls.
        withContext(Dispatchers.Main) {
            captureJob = launch { runPreviewFrameAnalysis(frame) }
        }
    }

    /**
     * Analyzes a manually captured frame as a final frame.
     *
     * Notice: This is a SUSPENDING call; it will NOT return until analysis and processing
     * are complete.
     *
     * @see [finalResultLiveData]
     */
    internal suspend fun analyzeManualFrame(frame: Frame) {
        if (isCaptureActive()) {
            return
        }
        withContext(Dispatchers.Main) {
            captureJob = launch { runManualFrameAnalysis(frame) }
        }
    }

    /**
     * The JPEG is rotated according to the camera rotation, the orientation and the camera facing.
     * The width and height are copied from the input frame.
     */
    private fun formatFinalManualFrame(frame: Frame): Frame {
        return Frame(
            JPEGProcessor.getFinalJpegFromManuallyCapturedFrame(
                frame.imageBytes,
                cameraParams.imageQuality,
                cameraParams.imageDimensionMax,
                JPEGProcessor.getRotationAngle(
                    Utils.needToRotateFrameBy180Degrees(frame.deviceDisplayInfo.cameraRotationDegrees),
                    frame.deviceDisplayInfo.usePortraitOrientation,
                    frame.deviceDisplayInfo.useFrontCamera)),
            frame.width,
            frame.height,
            frame.imageFormat,
            frame.deviceDisplayInfo
        )
    }

    /**
     * Analyzes a preview frame on the IO dispatcher. A processed result is evaluated by
     * [handleAnalyzerResult]; an analyzer error is reported and published to [errorLiveData].
     */
    private suspend fun runPreviewFrameAnalysis(frame: Frame) {
        withContext(Dispatchers.IO) {
            when (val faceAnalyzerResult = faceAnalyzer.analyze(frame)) {
                is FaceAnalyzerResult.Processed -> {
                    handleAnalyzerResult(faceAnalyzerResult, frame)
                }

                is FaceAnalyzerResult.Error -> {
                    val error = when (faceAnalyzerResult.error) {
                        FaceAnalyzerError.InvalidImageFormat -> {
                            MibiData.getInstance().addUXPEvent("FIE")
                            FacialCaptureError.InvalidImageFormat.INSTANCE
                        }
                        FaceAnalyzerError.AnalyzerInitialization -> {
                            MibiData.getInstance().addUXPEvent("FNE")
                            FacialCaptureError.AnalyzerError.INSTANCE
                        }
                        FaceAnalyzerError.AnalyzerExecution -> {
                            MibiData.getInstance().addUXPEvent("FEE")
                            FacialCaptureError.AnalyzerError.INSTANCE
                        }
                        FaceAnalyzerError.AnalyzerInterruption -> {
                            MibiData.getInstance().addUXPEvent("FTE")
                            FacialCaptureError.AnalyzerError.INSTANCE
                        }
                        FaceAnalyzerError.AnalyzerProcessing -> {
                            MibiData.getInstance().addUXPEvent("FPE")
                            FacialCaptureError.AnalyzerError.INSTANCE
                        }
                    }
                    // LiveData.value may only be set on the main thread, which is why each publish
                    // switches to Main.
                    withContext(Dispatchers.Main) {
                        errorLiveData.value = error
                    }
                }
            }
        }
    }

    /**
     * Analyzes a manually captured frame on the IO dispatcher and always publishes it as the
     * final result. When analysis succeeds, the user actions of the IQA evaluation are attached;
     * otherwise no user actions are attached.
     */
    private suspend fun runManualFrameAnalysis(frame: Frame) {
        withContext(Dispatchers.IO) {
            when (val faceAnalyzerResult = faceAnalyzer.analyze(frame)) {
                is FaceAnalyzerResult.Processed -> {
                    // The user actions come from the same IQA checks used for preview frames, but
                    // they do not block the manual result.
                    val frameEvaluation =
                        FrameEvaluator(faceAnalyzerResult, iqaChecks).evaluate()
                    val finalFrame = formatFinalManualFrame(frame)
                    publishFinalResult(finalFrame, frameEvaluation.userActions)
                }
                is FaceAnalyzerResult.Error -> {
                    // A manual capture is published even when analysis fails, just without user
                    // actions, so the shot taken by the user is always delivered.
                    val finalFrame = formatFinalManualFrame(frame)
                    publishFinalResult(finalFrame, listOf())
                }
            }
        }
    }

    /**
     * Evaluates the IQA status of a processed frame, and applies all the checks from the capture
     * strategy. Once the processed frame has passed IQA for longer than the trigger delay, the
     * capture strategy decides on the next user action or the final frame.
     */
    private suspend fun handleAnalyzerResult(
        processedResult: FaceAnalyzerResult.Processed,
        frame: Frame
    ) {
        val eventJson = JSONObject()
        val frameEvaluation = FrameEvaluator(processedResult, iqaChecks).evaluate()
        // IQA passed
            if (frameEvaluation.quality == FrameEvaluation.FrameQuality.FRAME_GOOD) {
                eventJson.put("FIS", "IQA_GOOD")
                // If we've successfully held still for the trigger delay, the capture strategy
                // takes over the frame.
                when (captureState) {
                    CaptureState.NONE -> {
                        captureState = CaptureState.RUNNING
                        startTimeMillis = currentTime.invoke()
                        publishHoldStill(processedResult, eventJson)
                    }
                    CaptureState.RUNNING -> {
                        // The comparison is strictly greater. With a triggerDelay of 1000 and a
                        // start time of 5000, a frame at 6000 still gets HOLD_STILL, while a frame
                        // at 6001 hands control to the capture strategy.
                        if (currentTime.invoke() > (startTimeMillis + controllerParams.getTriggerDelay())) {
                            captureState = CaptureState.COMPLETE
                            handleUserActionResult(frame, processedResult, frameEvaluation, eventJson)
                        }
                        else {
                            publishHoldStill(processedResult, eventJson)
                        }
                    }
                    // The state stays COMPLETE until an IQA_BAD frame resets it, so every later
                    // good frame goes straight to the strategy without another delay.
                    CaptureState.COMPLETE -> {
                        handleUserActionResult(frame, processedResult, frameEvaluation, eventJson)
                    }
                }

            } else {
                eventJson.put("FIS", "IQA_BAD")
                // Any bad frame restarts the hold-still timer and clears the strategy, so the
                // trigger delay must be met again by consecutive good frames.
                captureState = CaptureState.NONE
                startTimeMillis = 0
                captureStrategy.reset()
                // Only the first action is shown. An empty action list maps to NONE.
                val userAction = frameEvaluation.userActions.firstOrNull() ?: UserAction.NONE
                publishUiResult(FacialCaptureUiResult(processedResult.scaledFaceBox, userAction))
                eventJson.put("FUA", userAction)
                reportUserAction(eventJson, userAction)
            }
    }

    /**
     * Asks the user to hold still while the trigger delay runs.
     */
    private suspend fun publishHoldStill(
        processedResult: FaceAnalyzerResult.Processed,
        eventJson: JSONObject
    ) {
        val userAction = UserAction.HOLD_STILL
        publishUiResult(FacialCaptureUiResult(processedResult.scaledFaceBox, userAction))
        eventJson.put("FUA", userAction)
        reportUserAction(eventJson, userAction)
    }

    private suspend fun handleUserActionResult(
        frame: Frame,
        processedResult: FaceAnalyzerResult.Processed,
        frameEvaluation: FrameEvaluation,
        eventJson: JSONObject
    ) {

        val userAction: UserAction= captureStrategy.nextUserAction(frame, frameEvaluation)

        when (userAction) {
            UserAction.NONE -> {
                // The final image is built from the strategy's latest frame, not from the frame
                // currently being analyzed.
                val latestPreviewFrame: Frame? = captureStrategy.latestFrame()
                // If the strategy has no frame yet, nothing is published and the state stays
                // COMPLETE, so the next good frame asks the strategy again.
                if (latestPreviewFrame != null) {
                    val finalFrame = Frame(
                        JPEGProcessor.getFinalJpegFromPreviewFrame(
                            latestPreviewFrame.imageBytes,
                            latestPreviewFrame.width,
                            latestPreviewFrame.height,
                            cameraParams.imageQuality,
                            cameraParams.imageDimensionMax,
                            JPEGProcessor.getRotationAngle(
                                Utils.needToRotateFrameBy180Degrees(latestPreviewFrame.deviceDisplayInfo.cameraRotationDegrees),
                                latestPreviewFrame.deviceDisplayInfo.usePortraitOrientation,
                                latestPreviewFrame.deviceDisplayInfo.useFrontCamera)),
                        latestPreviewFrame.width,
                        latestPreviewFrame.height,
                        latestPreviewFrame.imageFormat,
                        latestPreviewFrame.deviceDisplayInfo
                    )
                    publishFinalResult(finalFrame, userActions = listOf())
                }
            }
            else -> {
                publishUiResult(FacialCaptureUiResult(processedResult.scaledFaceBox, userAction))
            }
        }

        // The action is reported for NONE as well, including when a final result was just
        // published.
        eventJson.put("FUA", userAction)
        reportUserAction(eventJson, userAction)
    }

    /**
     * Publishes an in-progress result to the UI layer, for updating the UI during an automatic
     * capture flow.
     *
     * @param result The [FacialCaptureUiResult] data object encapsulating the in-progress result
     * of an ongoing capture process.
     * @see [FacialCaptureUiResult]
     */
    private suspend fun publishUiResult(result: FacialCaptureUiResult) {
        withContext(Dispatchers.Main) {
            uiResultLiveData.value = result
        }
    }

    /**
     * Publishes the final result from this controller for use by downstream libraries.
     *
     * @param frame The frame to return as the final captured image
     * @param userActions Any [UserAction]s that the [FacialCaptureController] wants to report.
     */
    private suspend fun publishFinalResult(frame: Frame, userActions: List<UserAction>) {
        withContext(Dispatchers.Main) {
            // finished is set before the result is posted, so frames already in flight see it and
            // stop. It is volatile because analyze reads it on the caller's thread.
            finished = true
            MibiData.getInstance().addUXPEvent("FFF")
            finalResultLiveData.value = FacialCaptureFinalResult(frame, userActions)
        }
    }

    private fun isCaptureActive(): Boolean {
        // Being finished counts as active, so both analyze entry points refuse new frames once a
        // final result has been posted.
        return captureJob?.isActive ?: false || finished
    }

    private fun reportUserAction(json: JSONObject, action: UserAction) {
        // Consecutive identical actions are reported only once. lastUserAction is updated only
        // when an event is actually sent.
        if (json.length() > 0 && action != lastUserAction) {
            MibiData.getInstance().addUXPEvent("FCR", json.toString())
            lastUserAction = action
        }
    }
}
