/*
 * Drives the on-screen overlay of a facial capture: hint text and spoken prompts, the highlighted
 * oval, a countdown timer, the help, cancel and capture buttons, and the success animation with
 * sound and vibration. It reads state from two LiveData values of an activity-scoped
 * FacialCaptureViewModel and writes the final outcome back to that model. It talks to the camera
 * controller over the default EventBus. It receives the preview size there and posts shutdown,
 * capture-frame and text-to-speech events. The parameter managers and the view model are set in
 * onViewCreated, before any listener or observer that reads them can run.
 */
package com.lanlazo.facialcapture.workflow.screen

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.lanlazo.facialcapture.workflow.FacialCaptureWorkflowUtils
import com.lanlazo.facialcapture.workflow.FragmentLoader
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanlazo.facialcapture.workflow.util.FragmentViewBindingDelegate
import com.garvotia.driver.R
import com.lanlazo.facialcapture.controller.api.AutoCaptureTrigger
import com.lanlazo.facialcapture.controller.api.UserAction
import com.lanlazo.facialcapture.workflow.FacialCaptureViewModel
import com.lanlazo.facialcapture.workflow.accessibility.MiSound
import com.lanlazo.facialcapture.workflow.api.CaptureOutcome
import com.lanlazo.facialcapture.workflow.api.FacialCaptureResult
import com.lanlazo.facialcapture.workflow.databinding.FacialCaptureOverlayBinding
import com.lanlazo.facialcapture.workflow.params.FacialCaptureWorkflowParamMgr
import com.lanlazo.misnap.events.CaptureCurrentFrameEvent
import com.lanlazo.misnap.events.ScaledPreviewSizeStickyEvent
import com.lanlazo.misnap.events.ShutdownEvent
import com.lanlazo.misnap.events.TextToSpeechEvent
import com.lanlazo.misnap.params.BarcodeParamMgr
import com.lanlazo.misnap.params.CameraParamMgr
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

internal class FacialCaptureOverlayFragment : Fragment(R.layout.facialcapture_fragment_facialcapture_overlay) {

    /**
     * Assigned in onViewCreated; every listener and observer that reads these fields is set up
     * after that assignment.
     */
    lateinit var facialCaptureViewModel: FacialCaptureViewModel
    lateinit var cameraParamMgr: CameraParamMgr
    lateinit var controllerParamMgr: BarcodeParamMgr
    lateinit var workflowParamMgr: FacialCaptureWorkflowParamMgr

    /**
     * Binding for the inflated overlay layout, built by FragmentViewBindingDelegate from the
     * generated bind function.
     */
    internal val binding by FragmentViewBindingDelegate(this, FacialCaptureOverlayBinding::bind)

    /**
     * Time in milliseconds of the last uiResult that was actually processed. Starting at 0 means
     * the first result always passes the throttle, because the current time minus 0 is far above
     * the 3000 ms upper limit.
     */
    private var lastMessageTime: Long = 0
    /**
     * Resource id of the last announced hint. Starting at -1 makes the first hint always spoken.
     */
    private var lastMessageResId: Int = -1

    private fun setOvalSelected(selected: Boolean) {
        binding.oval.isSelected = selected
    }

    /**
     * The text is set on every call, but speech is posted only when the message differs from the
     * previous one. For example, HOLD_STILL arriving five times in a row is spoken once. Hiding
     * the hint does not reset the remembered id.
     */
    private fun showHintMessage(@StringRes messageResId: Int) {
        binding.hintMessage.setText(messageResId)
        binding.hintMessage.visibility = View.VISIBLE
        if (messageResId != lastMessageResId) {
            lastMessageResId = messageResId
            EventBus.getDefault().post(TextToSpeechEvent(messageResId, 0))
        }
    }

    /**
     * A currentCount of -1 marks the timer as idle. Clearing the handler's callbacks removes any
     * queued tick, so a stopped countdown cannot resume on its own. When the timer is already
     * idle, only the visibility changes.
     */
    private fun hideCountdownTimer() {
        binding.countdownTimer.visibility = View.GONE
        binding.countdownTimer.run {
            // Stop a running countdown
            if (currentCount != -1) {
                currentCount = -1
                text = null
                timerHandler.removeCallbacksAndMessages(null)
            }
        }
    }

    /**
     * INVISIBLE keeps the buttons' layout space, so the overlay does not shift. It is called as
     * soon as an action starts, which keeps a second tap from firing.
     */
    private fun hideActionButtons() {
        binding.buttonCancel.visibility = View.INVISIBLE
        binding.buttonHelp.visibility = View.INVISIBLE
        binding.buttonCapture.visibility = View.INVISIBLE
    }

    /**
     * The sticky subscription delivers the last posted preview size when the fragment registers in
     * onResume, even if that size was posted earlier. The overlay is centred and sized to the
     * scaled preview. The cast assumes the overlay's parent is a FrameLayout.
     */
    @Suppress("unused")
    @Subscribe(sticky = true)
    fun onEstablishedPreviewSizeStickyEvent(event: ScaledPreviewSizeStickyEvent) {
        view?.run {
            val cameraLayout = binding.facialcaptureOverlayLayout
            cameraLayout.layoutParams = (cameraLayout.layoutParams as FrameLayout.LayoutParams)
                .apply {
                    gravity = Gravity.CENTER
                    width = event.w
                    height = event.h
                }
            cameraLayout.requestLayout()
        }
    }

    /**
     * Events are received only between onResume and onPause. The isRegistered checks keep the
     * register and unregister calls paired, because EventBus throws on a double registration.
     */
    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so other fragments of the same activity share this instance and
        // its LiveData.
        facialCaptureViewModel =
            ViewModelProvider(requireActivity()).get(FacialCaptureViewModel::class.java)

        // All three managers read the same job parameters from the activity.
        val configurationParams = FacialCaptureWorkflowUtils.getJobParams(requireActivity())
        cameraParamMgr = CameraParamMgr(configurationParams)
        controllerParamMgr = BarcodeParamMgr(configurationParams)
        workflowParamMgr = FacialCaptureWorkflowParamMgr(configurationParams)

        // Help stops the session with ShutdownEvent(1), resets the model, and then covers the
        // content area with a help screen. A captureMode of 1 selects the manual help; any other
        // value selects the auto help.
        binding.buttonHelp.setOnClickListener {
            EventBus.getDefault().post(ShutdownEvent(1))
            hideActionButtons()
            facialCaptureViewModel.reset()

            FragmentLoader.showScreen(
                android.R.id.content,
                parentFragmentManager,
                if (cameraParamMgr.captureMode == 1) {
                    ManualModeHelpFragment()
                } else {
                    AutoModeHelpFragment()
                },
            )
        }

        // The CANCELLED outcome is published before reset() and before the shutdown event is
        // posted.
        binding.buttonCancel.setOnClickListener {
            hideActionButtons()
            facialCaptureViewModel.outcome.value =
                FacialCaptureViewModel.CaptureState(CaptureOutcome.CANCELLED)
            facialCaptureViewModel.reset()
            EventBus.getDefault().post(ShutdownEvent(4))
        }

        // Countdown Timer
        binding.countdownTimer.setTime(controllerParamMgr.triggerDelay)
        // The style value is clamped to at least -2 and defaults to 0. -2 and -1 pick built-in
        // animations, and 0 passes 0 for no animation. Any positive value is passed through
        // unchanged as the animation resource, so 5 becomes setAnimation(5).
        binding.countdownTimer.setAnimation(
            when (workflowParamMgr.getIntParameterValueInRange("FacialCaptureCountdownTimerStyle", -2, Int.MAX_VALUE, 0)) {
                -2 -> R.anim.facialcapture_countdown_scale_reverse
                -1 -> R.anim.facialcapture_countdown_scale_up
                0 -> 0
                else -> workflowParamMgr.getIntParameterValueInRange("FacialCaptureCountdownTimerStyle", -2, Int.MAX_VALUE, 0)
            },
        )

        // Manual Capture button
        val captureMode = cameraParamMgr.captureMode
        // Only captureMode 1 shows the button. A tap hides all actions and asks the controller to
        // capture the current frame.
        binding.buttonCapture.run {
            if (captureMode == 1) {
                visibility = View.VISIBLE
                setOnClickListener {
                    hideActionButtons()
                    EventBus.getDefault().post(
                        CaptureCurrentFrameEvent(0).apply {
                            useGestureLayout = false
                        },
                    )
                }
            } else {
                visibility = View.INVISIBLE
            }
        }

        // State Observers
        facialCaptureViewModel.uiResult.observe(viewLifecycleOwner) { uiResult ->
            uiResult?.let {
                // The throttle drops a whole result, timer handling included, when no more than
                // the message delay has passed. The delay is clamped to 0..3000 ms, with a default
                // of 100. With 100 ms, a result arriving 80 ms after the last processed one is
                // ignored. lastMessageTime advances only when a result is processed.
                val currentTime = System.currentTimeMillis()
                if ((currentTime - lastMessageTime) > workflowParamMgr.getIntParameterValueInRange("FacialCaptureWorkflowMessageDelay", 0, 3000, 100)) {
                    // Actions that need a correction clear the oval's selected state. SMILE,
                    // STOP_SMILE, PRESS_CAPTURE_BUTTON and HOLD_STILL set it. Any other action
                    // hides the hint.
                    when (uiResult.userAction) {
                        UserAction.NO_FACE -> {
                            showHintMessage(R.string.facialcapture_overlay_message_face_not_found)
                            setOvalSelected(false)
                        }

                        UserAction.MULTIPLE_FACES -> {
                            showHintMessage(R.string.facialcapture_overlay_message_multiple_faces_found)
                            setOvalSelected(false)
                        }

                        UserAction.STRAIGHTEN_FACE -> {
                            showHintMessage(R.string.facialcapture_overlay_message_face_straighten)
                            setOvalSelected(false)
                        }

                        UserAction.FACE_TOO_FAR -> {
                            showHintMessage(R.string.facialcapture_overlay_message_face_get_closer)
                            setOvalSelected(false)
                        }

                        UserAction.FACE_TOO_CLOSE -> {
                            showHintMessage(R.string.facialcapture_overlay_message_face_move_further_away)
                            setOvalSelected(false)
                        }

                        UserAction.SMILE -> {
                            showHintMessage(R.string.facialcapture_overlay_message_smile_now)
                            setOvalSelected(true)
                        }

                        UserAction.STOP_SMILE -> {
                            showHintMessage(R.string.facialcapture_overlay_message_stop_smiling)
                            setOvalSelected(true)
                        }

                        UserAction.PRESS_CAPTURE_BUTTON -> {
                            showHintMessage(R.string.facialcapture_overlay_message_press_button_when_ready)
                            setOvalSelected(true)
                        }

                        UserAction.HOLD_STILL -> {
                            showHintMessage(R.string.facialcapture_overlay_message_hold_still)
                            setOvalSelected(true)
                        }

                        else -> binding.hintMessage.visibility = View.GONE
                    }

                    // The countdown runs only for HOLD_STILL in video mode when the show-timer
                    // parameter is true. That parameter defaults to true exactly when the
                    // auto-capture trigger is IQA_ONLY. In every other case the timer is stopped
                    // and hidden.
                    if (uiResult.userAction == UserAction.HOLD_STILL) {
                        if (cameraParamMgr.isCurrentModeVideo) {
                            val showTimer =
                                workflowParamMgr.getBooleanParameter(
                                    "FacialCaptureWorkflowShowCountdownTimer",
                                    workflowParamMgr.barcodeParams.autoCaptureTrigger == AutoCaptureTrigger.IQA_ONLY,
                                )
                            if (showTimer) {
                                binding.countdownTimer.visibility = View.VISIBLE
                                binding.countdownTimer.run {
                                    // Start the countdown unless it is already running
                                    if (currentCount <= -1) {
                                        currentCount = 0
                                        timerHandler.post(tickRunnable)
                                    }
                                }
                            } else {
                                hideCountdownTimer()
                            }
                        } else {
                            hideCountdownTimer()
                        }
                    } else {
                        hideCountdownTimer()
                    }
                    lastMessageTime = currentTime
                }
            }
        }

        facialCaptureViewModel.resultIntent.observe(viewLifecycleOwner) { captureSuccessIntent ->
            captureSuccessIntent?.run {
                // The cast expects the extra to hold a FacialCaptureResult.Success.
                val captureResult =
                    extras?.get("FACIAL_CAPTURE_RESULT") as FacialCaptureResult.Success
                // The shutdown is posted first, and then the hint, the buttons and the timer are
                // cleared so only the success view remains.
                EventBus.getDefault().post(ShutdownEvent(0))

                binding.hintMessage.visibility = View.GONE

                hideActionButtons()
                hideCountdownTimer()

                val captureBinding = binding
                captureBinding.imagePreview
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorBackground
                        )
                    )
                captureBinding.imagePreview.visibility = View.VISIBLE

                // A single animation instance drives both the success image and the success text.
                val animCaptureSuccess = AnimationUtils
                    .loadAnimation(
                        requireActivity().application,
                        R.anim.facialcapture_success_animation,
                    )

                animCaptureSuccess.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        captureBinding.imageCaptureSuccess.visibility = View.VISIBLE
                        captureBinding.textCaptureSuccess.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        captureBinding.imageCaptureSuccess.visibility = View.GONE
                        captureBinding.textCaptureSuccess.visibility = View.GONE
                        captureBinding.imageCaptureSuccess.invalidate()
                        captureBinding.textCaptureSuccess.invalidate()
                        // Publishing FINISHED at the end of the animation makes the outcome follow
                        // the success display.
                        facialCaptureViewModel.outcome.value =
                            FacialCaptureViewModel.CaptureState(CaptureOutcome.FINISHED)
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                        // An infinitely repeating animation never reaches onAnimationEnd, so the
                        // outcome is published on each repeat instead, as long as a result intent
                        // is still held.
                        if (animation?.repeatCount == Animation.INFINITE) {
                            facialCaptureViewModel.resultIntent.value?.let {
                                facialCaptureViewModel.outcome.value =
                                    FacialCaptureViewModel.CaptureState(CaptureOutcome.FINISHED)
                            }
                        }
                    }
                })

                captureBinding.imageCaptureSuccess.startAnimation(animCaptureSuccess)
                captureBinding.textCaptureSuccess.startAnimation(animCaptureSuccess)

                // Play the capture sound if the notification stream is audible
                val soundContext = requireActivity().applicationContext
                // "audio" is the audio service name. Sound plays only when the notification stream
                // volume is above 0.
                val audioManager = soundContext.getSystemService("audio") as AudioManager
                val streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
                if (streamVolume > 0) {
                    // MediaPlayer.create can return null, in which case no sound plays. The player
                    // releases itself once playback completes.
                    val player = MediaPlayer.create(soundContext, MiSound.cameraClickUri)
                    if (player != null) {
                        // The raw stream volume level is converted to a float and used for both
                        // channels.
                        val volume = streamVolume.toFloat()
                        player.setVolume(volume, volume)
                        player.setOnCompletionListener { completedPlayer ->
                            completedPlayer.release()
                        }
                        player.start()
                    }
                }

                // "vibrator" is the vibrator service name. The device gets a 300 ms one-shot at
                // default amplitude only when it has vibration hardware.
                val vibrator = requireActivity().applicationContext.getSystemService("vibrator") as Vibrator
                if (vibrator.hasVibrator()) {
                    vibrator.vibrate(VibrationEffect.createOneShot(300L, VibrationEffect.DEFAULT_AMPLITUDE))
                }

                // The success prompt is posted directly rather than through showHintMessage, so
                // lastMessageResId is left unchanged.
                EventBus.getDefault()
                    .post(TextToSpeechEvent(R.string.facialcapture_overlay_success_text, 0))
            }
        } // end of observer
    }
}
