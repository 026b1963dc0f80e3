/*
 * Runs a facial capture workflow. On a fresh start it resets the shared MibiData session, records
 * the capture mode in the view model, and obtains camera permission before showing a help screen
 * or the capture screen. Screens are swapped in the window's content container, and overlay
 * fragments are stacked on top by tag. The view model publishes outcome and next-step states, and
 * two observers act on each state once: they show manual review, retry, or finish with the view
 * model's result intent. Cancels, denied permission and error shutdowns go through
 * finishWithResult, which fills MibiData and returns RESULT_CANCELED.
 */
package com.lanlazo.facialcapture.workflow

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanlazo.facialcapture.workflow.accessibility.MiSnapAccessibility
import com.lanlazo.facialcapture.workflow.api.CaptureOutcome
import com.lanlazo.facialcapture.workflow.api.FacialCaptureResult
import com.lanlazo.facialcapture.workflow.api.ManualReviewBackButtonBehavior
import com.lanlazo.facialcapture.workflow.api.NextStep
import com.lanlazo.facialcapture.workflow.params.FacialCaptureWorkflowParamMgr
import com.lanlazo.facialcapture.workflow.screen.AutoModeHelpFragment
import com.lanlazo.facialcapture.workflow.screen.FacialCaptureManualReviewFragment
import com.lanlazo.facialcapture.workflow.screen.FacialCaptureOverlayFragment
import com.lanlazo.facialcapture.workflow.screen.ManualModeHelpFragment
import com.lanlazo.misnap.events.OnCaptureModeChangedEvent
import com.lanlazo.misnap.events.OnShutdownEvent
import com.lanlazo.misnap.events.OnStartedEvent
import com.lanlazo.misnap.events.ShutdownEvent
import com.lanlazo.misnap.mibidata.MibiData
import com.lanlazo.misnap.mibidata.MibiDataException
import com.lanlazo.misnap.params.BaseParamMgr
import com.lanlazo.misnap.params.CameraParamMgr
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class FacialCaptureWorkflowActivity : AppCompatActivity() {
    /**
     * Set in onCreate before anything reads it; onDestroy still checks isInitialized before using
     * it.
     */
    lateinit var facialCaptureViewModel: FacialCaptureViewModel
    /**
     * Created in each onResume and released and nulled in each onPause, so it only exists while
     * the activity is in the foreground.
     */
    var accessibility: MiSnapAccessibility? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 30 and above the status bar is hidden through the insets controller. Older
        // versions fall back to the fullscreen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Through the decor view, which this makes: no content view is set before.
            window.decorView.windowInsetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        // The provider returns the same instance after a configuration change, so capture state
        // and the result intent survive recreation.
        facialCaptureViewModel = ViewModelProvider(this).get(FacialCaptureViewModel::class.java)

        // After recreation the fragment manager restores the current screen, so the reset, mode
        // capture and permission flow run only on the first creation.
        if (savedInstanceState == null) {
            val mibiData = MibiData.getInstance()
            mibiData.resetMibi()

            // Map the initial capture mode to the viewmodel so the mibi data can properly be set.
            facialCaptureViewModel.captureMode =
                CameraParamMgr(FacialCaptureWorkflowUtils.getJobParams(this)).captureMode

            val permissionStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
                showInitialScreen()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                // The permission request is made in the dismiss listener, so pressing OK, Back or
                // outside the dialog all lead to the system prompt. The OK button's null listener
                // only dismisses the dialog.
                val builder = AlertDialog.Builder(this).apply {
                    setTitle(com.garvotia.driver.R.string.facialcapture_camera_permission_title)
                    setMessage(com.garvotia.driver.R.string.facialcapture_camera_permission_rationale)
                    setPositiveButton(android.R.string.ok, null)
                    setOnDismissListener {
                        ActivityCompat.requestPermissions(
                            this@FacialCaptureWorkflowActivity,
                            arrayOf(Manifest.permission.CAMERA),
                            PERMISSIONS_REQUEST_CAMERA
                        )
                    }
                }
                builder.create().show()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    PERMISSIONS_REQUEST_CAMERA
                )
            }
        }

        // These are registered on every creation, including recreation, and are bound to this
        // activity's lifecycle.
        facialCaptureViewModel.outcome.observe(this, OutcomeObserver(this))
        facialCaptureViewModel.nextStep.observe(this, NextStepObserver(this))

        // Disable screenshots
        if (1 != CameraParamMgr(FacialCaptureWorkflowUtils.getJobParams(this)).allowScreenshots) {
            // Screenshots are blocked for any allowScreenshots value other than 1, including 0.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        // Clears the window background, so only the fragments' own drawing shows.
        window.setBackgroundDrawable(null)
    }

    override fun onResume() {
        super.onResume()

        accessibility = MiSnapAccessibility(application)

        // EventBus throws if an already registered subscriber registers again, so the guard keeps
        // repeated resumes safe.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    override fun onPause() {
        super.onPause()
        // Passing null to removeCallbacksAndMessages drops every pending speaker message, so no
        // announcement fires after the activity leaves the foreground.
        accessibility?.let {
            if (EventBus.getDefault().isRegistered(it)) {
                EventBus.getDefault().unregister(it)
            }
            it.speaker.handler.removeCallbacksAndMessages(null)
            accessibility = null
        }

        // Unregistering while paused means shutdown, start and mode events are not handled until
        // the next onResume.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST_CAMERA) {
            // An empty grantResults array, returned when the request is interrupted, gives null
            // here and is treated as a denial.
            val granted  = grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
            if (granted) {
                showInitialScreen()
            } else {
                finishWithResult("RESULT_ERROR_PERMISSIONS_DENIED")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // If this activity is finishing, reset the view model
        if (this.isFinishing) {
            // The model is reset only when the activity is really finishing, not when it is
            // destroyed for recreation.
            if (this@FacialCaptureWorkflowActivity::facialCaptureViewModel.isInitialized) {
                facialCaptureViewModel.reset()
            }
        }
    }

    override fun onBackPressed() {
        val workflowParamMgr = FacialCaptureWorkflowParamMgr(FacialCaptureWorkflowUtils.getJobParams(this))

        // Manual review defaults to shown when the current mode is not video. An explicit
        // FacialCaptureWorkflowShowManualReviewScreen parameter overrides this default.
        val defaultShowManualReviewScreen = !workflowParamMgr.cameraParams.isCurrentModeVideo
        val showManualReviewScreen =
            workflowParamMgr.getBooleanParameter("FacialCaptureWorkflowShowManualReviewScreen", defaultShowManualReviewScreen)

        // Check if we're on manual review screen
        val currentFragments = supportFragmentManager.fragments
        // Only the first fragment in the manager's list is checked; overlays added later come
        // after it.
        val isOnManualReviewFragment = currentFragments.firstOrNull() is FacialCaptureManualReviewFragment

        if (showManualReviewScreen && isOnManualReviewFragment) {
            // Get the configured behavior, default to RETRY_SESSION
            val behavior = if (workflowParamMgr.params.has("FacialCaptureManualReviewBackButtonBehavior")) {
                // An unknown name makes valueOf throw, and a non-string value makes getString
                // throw. Either way the code records RETRY_SESSION in the changed values, which
                // finishWithResult later merges into MibiData.
                try {
                    ManualReviewBackButtonBehavior.valueOf(workflowParamMgr.params.getString("FacialCaptureManualReviewBackButtonBehavior"))
                } catch (e: Exception) {
                    BaseParamMgr.addToChangedValues(
                        "FacialCaptureManualReviewBackButtonBehavior",
                        ManualReviewBackButtonBehavior.RETRY_SESSION.name
                    )
                    ManualReviewBackButtonBehavior.RETRY_SESSION
                }
            } else {
                ManualReviewBackButtonBehavior.RETRY_SESSION
            }

            // RETRY_SESSION restarts capture and returns without finishing. CANCEL_SESSION falls
            // through to the shutdown-and-cancel path below.
            when (behavior) {
                ManualReviewBackButtonBehavior.RETRY_SESSION -> {
                    // Start a new session
                    facialCaptureViewModel.reset()
                    showScreen(FacialCaptureFragment())
                    return
                }
                ManualReviewBackButtonBehavior.CANCEL_SESSION -> {
                    // Continue to cancel the session
                }
            }
        }

        // Default behavior: shutdown and cancel
        EventBus.getDefault().post(ShutdownEvent(4))
        // Both cases that reach this point end the same way: a shutdown event is posted and the
        // activity finishes as cancelled.
        finishWithResult("Cancelled")
    }

    /**
     * Reached from onCreate when permission is already held, or from onRequestPermissionsResult
     * after a grant. The tutorial defaults to shown; captureMode 1 picks the manual help screen,
     * and any other value picks the auto help screen.
     */
    fun showInitialScreen() {
        val jobParams = FacialCaptureWorkflowUtils.getJobParams(this)
        val cameraParamMgr = CameraParamMgr(jobParams)

        val workflowParamMgr = FacialCaptureWorkflowParamMgr(jobParams)
        val shouldShowHelpScreen = workflowParamMgr.getBooleanParameter("FacialCaptureWorkflowShowTutorialScreen", true)

        if (shouldShowHelpScreen) {
            if (cameraParamMgr.captureMode == 1) {
                showScreen(ManualModeHelpFragment())
            } else {
                showScreen(AutoModeHelpFragment())
            }
        } else {
            showScreen(FacialCaptureFragment())
        }
    }

    /**
     * Finishes with the error reason when the session shuts down because of an error.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: OnShutdownEvent) {
        // Reasons without the RESULT_ERROR prefix, such as "Cancelled", are ignored here. Those
        // cases are finished by the code that handled them.
        val reason = event.errorReason
        if (reason.startsWith("RESULT_ERROR")) {
            finishWithResult(reason)
        }
    }

    /**
     * The Failure extra is set before any MibiData work. If a JSON or MibiData exception occurs,
     * the activity still finishes with that extra but without the MIBI data extra.
     */
    fun finishWithResult(reason: String) {
        val intent = Intent().apply {
            putExtra("FACIAL_CAPTURE_RESULT", FacialCaptureResult.Failure(reason))
        }
        try {
            val jobParams = FacialCaptureWorkflowUtils.getJobParams(this)
            val cameraParamMgr = CameraParamMgr(jobParams)
            val baseParamMgr = BaseParamMgr(jobParams)
            val mibiData = MibiData.getInstance()

            // AppVersion is added to the session only when it is non-empty.
            val appversion = baseParamMgr.getAppVersion()
            if (appversion.isNotEmpty()) {
                mibiData.session.put(
                    "AppVersion",
                    baseParamMgr.getAppVersion()
                )
            }

            mibiData.session.put(
                "MiSnapVersion",
                getString(com.garvotia.driver.R.string.misnap_versionName)
            )
            mibiData.session.put(
                "SDKVersion",
                getString(com.garvotia.driver.R.string.facialcapture_versionName)
            )
            // "1" means the current mode is video (auto capture); every other mode gives "0".
            mibiData.session.put(
                "Autocapture",
                if (cameraParamMgr.isCurrentModeVideo) "1" else "0"
            )
            mibiData.session.put(
                "Document",
                cameraParamMgr.rawDocumentType
            )
            mibiData.session.put("MiSnapResultCode", reason)

            // Set params in MibiData object
            MibiData.mergeParamsToJSON(
                mibiData.params,
                JSONObject(jobParams.toString())
            )
            // AppVersion is taken out of the merged params; it appears only in the session entry
            // above, and only when non-empty.
            mibiData.params.remove("AppVersion")

            // When the view model never received a capture mode, MiSnapCaptureMode is left out.
            facialCaptureViewModel.captureMode?.let { captureModeValue ->
                mibiData.params.put(
                    "MiSnapCaptureMode",
                    captureModeValue.toString()
                )
            }

            // This includes values recorded through BaseParamMgr.addToChangedValues, such as the
            // back-button fallback in onBackPressed.
            MibiData.mergeParamsToJSON(mibiData.changedParams, BaseParamMgr.changedParams)
            // This is read after every put above, so the extra reflects the complete session,
            // params and changed params.
            intent.putExtra("com.lanlazo.misnap.MIBI_DATA", mibiData.mibiData)

        } catch (ignored: JSONException) {
        } catch (ignored: MibiDataException) {
        }

        // Every failure path returns RESULT_CANCELED; only the observers return RESULT_OK.
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    /**
     * Existing overlays are removed first, so each start leaves a single capture overlay on top of
     * the screen.
     */
    @Subscribe
    fun onEvent(event: OnStartedEvent) {
        removeOverlays()
        showOverlay(FacialCaptureOverlayFragment())
    }

    /**
     * The event's contents are not read. The override is set to 1, the same value that
     * showInitialScreen maps to manual mode.
     */
    @Subscribe
    fun onEvent(event: OnCaptureModeChangedEvent) {
        val baseParamMgr = CameraParamMgr(FacialCaptureWorkflowUtils.getJobParams(this))
        baseParamMgr.captureModeOverride = 1
        baseParamMgr.isCaptureModeOverridden = true
    }

    /**
     * replace removes every fragment in the content container, overlays included.
     */
    private fun showScreen(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment)
            .commit()
    }

    /**
     * The OVERLAY_ tag prefix is what removeOverlays matches. For example, the capture overlay
     * gets the tag "OVERLAY_FacialCaptureOverlayFragment".
     */
    private fun showOverlay(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(
                android.R.id.content,
                fragment,
                "OVERLAY_" + fragment.javaClass.simpleName
            )
            .commit()
    }

    /**
     * Removes every fragment that was added as an overlay.
     */
    private fun removeOverlays() {
        // Each matching fragment is removed in its own transaction. The match uses contains, so
        // the prefix may appear anywhere in the tag.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment.tag?.contains("OVERLAY_") == true) {
                supportFragmentManager.beginTransaction()
                    .remove(fragment)
                    .commit()
            }
        }
    }

    private class NextStepObserver(private val activity: FacialCaptureWorkflowActivity) :
        Observer<FacialCaptureViewModel.CaptureState<NextStep>> {
        override fun onChanged(captureState: FacialCaptureViewModel.CaptureState<NextStep>) {
            // Each state is handled only once
            if (captureState.hasBeenHandled) return
            captureState.hasBeenHandled = true
            // A state with no content is marked handled and then ignored.
            val nextStep = captureState.content ?: return

            when (nextStep) {

                NextStep.Finish -> {
                    // If no result intent was set, finish leaves the activity's default result,
                    // RESULT_CANCELED.
                    activity.facialCaptureViewModel.resultIntent.value?.let {
                        activity.setResult(Activity.RESULT_OK, it)
                    }
                    activity.finish()
                }
                NextStep.Retry -> {
                    activity.facialCaptureViewModel.reset()
                    activity.showScreen(FacialCaptureFragment())
                }
            }
        }
    }

    private class OutcomeObserver(private val activity: FacialCaptureWorkflowActivity) :
        Observer<FacialCaptureViewModel.CaptureState<CaptureOutcome>> {
        override fun onChanged(captureState: FacialCaptureViewModel.CaptureState<CaptureOutcome>) {
            // Each state is handled only once
            if (captureState.hasBeenHandled) return
            captureState.hasBeenHandled = true
            val outcome = captureState.content ?: return

            val facialCaptureWorkflowParamMgr =
                FacialCaptureWorkflowParamMgr(FacialCaptureWorkflowUtils.getJobParams(activity))

            when (outcome) {
                // The manual review decision uses the same default and parameter as onBackPressed,
                // so back handling matches the screen shown here.
                CaptureOutcome.FINISHED -> {
                    val defaultShowManualReviewScreen =
                        !facialCaptureWorkflowParamMgr.cameraParams.isCurrentModeVideo
                    val showManualReviewScreen =
                        facialCaptureWorkflowParamMgr.getBooleanParameter("FacialCaptureWorkflowShowManualReviewScreen", defaultShowManualReviewScreen)

                    if (showManualReviewScreen) {
                        activity.showScreen(FacialCaptureManualReviewFragment())
                    } else {
                        activity.facialCaptureViewModel.resultIntent.value?.let {
                            activity.setResult(Activity.RESULT_OK, it)
                        }
                        activity.finish()
                    }

                }

                // This goes through the same path as a back-press cancel, but without posting a
                // shutdown event.
                CaptureOutcome.CANCELLED -> {
                    activity.finishWithResult("Cancelled")
                }
                else -> {  }
            }
        }
    }

    companion object {

        /**
         * Passed to requestPermissions and matched in onRequestPermissionsResult to recognise the
         * camera request.
         */
        private const val PERMISSIONS_REQUEST_CAMERA = 1
    }
}
