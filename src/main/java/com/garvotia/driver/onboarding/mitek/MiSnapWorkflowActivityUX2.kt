/*
 * Extends the base MiSnap workflow activity to put custom instruction text on its overlays and to
 * control the overlay's buttons. onCreate reads the required instructions extra and the JSON job
 * settings. It then subscribes to EventBus and registers fragment lifecycle callbacks. onDestroy
 * undoes both registrations. Overlay fragments are found by a tag built from their class name.
 * docType decides whether hint updates go to the barcode overlay or the camera overlay.
 * isManualCapureMode, read by LocalFragmentLifecycleCallbacks, decides whether the take-photo
 * button is shown.
 */
package com.garvotia.driver.onboarding.mitek

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.onboarding.mitek.overlay.GhBarcodeOverlayFragment
import com.garvotia.driver.onboarding.mitek.overlay.GhCameraOverlayFragment
import com.garvotia.driver.onboarding.mitek.workflow.GhMiSnapWorkflowActivity_UX2
import com.lanlazo.misnap.events.OnCapturedFrameEvent
import com.lanlazo.misnap.events.OnStartedEvent
import com.lanlazo.misnap.misnapworkflow_UX2.params.WorkflowParamManager
import com.lanlazo.misnap.params.CameraParamMgr
import com.lanlazo.misnap.params.DocType

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

@ExcludeFromJacocoGeneratedReport
class MiSnapWorkflowActivityUX2 : GhMiSnapWorkflowActivity_UX2() {

    /**
     * This stays null when intent.isDangerous is true, when the settings extra is missing, or when
     * the JSON does not parse. In those cases updateHint falls back to the camera overlay.
     */
    private var docType: DocType? = null
    /**
     * Set only in onCreate, before the callbacks are registered, so each resume sees the final
     * value.
     */
    private var isManualCapureMode: Boolean = false
    /**
     * Kept so that onDestroy unregisters the same instance that onCreate registered.
     */
    private var fragmentLifecycleCallbacks: LocalFragmentLifecycleCallbacks? = null

    /**
     * On Image Capture event
     * Listens to the EventBus for the image capture event, hides the MiSnap buttons and updates the hint
     * @param event OnCapturedFrameEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnCapturedFrameEvent) {
        // ThreadMode.MAIN delivers this on the main thread, which these view changes need.
        hideMiSnapButtons()
        val newText = getString(R.string.id_verification_accepted_hint)
        updateHint(newText)
    }

    /**
     * On Video onStarted event
     * Listens to the EventBus for the onStarted event and hides the buttons from MiSnap
     * @param event onStartedEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnStartedEvent) {
        hideMiSnapButtons()
    }

    // fun to perform a method on a fragment if it is visible
    private fun doActionOnFragment(tag: String, doAction: (Fragment) -> Unit) {
        // The tag is "MISNAP_OVERLAY_TAG" followed by the fragment's fully qualified class name.
        // If no fragment has that tag, or the fragment is not visible, doAction is skipped without
        // any signal.
        val overlayTag = "MISNAP_OVERLAY_TAG" + tag
        val overlayFragment: Fragment? = supportFragmentManager.findFragmentByTag(overlayTag)
        if (overlayFragment != null && overlayFragment.isVisible) {
            doAction(overlayFragment)
        }
    }

    private fun hideMiSnapButtons() {
        val cameraOverlayFragmentName = GhCameraOverlayFragment::class.java.name
        doActionOnFragment(cameraOverlayFragmentName) { currentFragment ->
            if (currentFragment is GhCameraOverlayFragment) {
                // If getCameraOverlay returns null, nothing is hidden.
                currentFragment.getCameraOverlay()?.hideButtons()
            }
        }
    }

    // fun to update text instructions
    private fun updateHint(instructions: String) {
        // Barcode document types update the barcode overlay and return. All other types, and a
        // null docType, fall through to the camera overlay.
        if (docType != null) {
            if (docType!!.isBarcode) {
                val barcodeOverlayFragmentName = GhBarcodeOverlayFragment::class.java.name
                doActionOnFragment(barcodeOverlayFragmentName) { currentFragment ->
                    if (currentFragment is GhBarcodeOverlayFragment) {
                        // The barcode overlay's text view is looked up in the fragment's root
                        // view. The camera overlay's text view is looked up inside
                        // getCameraOverlay().
                        val instructionTextView : TextView? = currentFragment.view?.findViewById(R.id.instructionsText)
                        setInstructionsText(instructionTextView, instructions)
                    }
                }
                return
            }
        }

        val cameraOverlayFragmentName = GhCameraOverlayFragment::class.java.name
        doActionOnFragment(cameraOverlayFragmentName) { currentFragment : Fragment ->
            if (currentFragment is GhCameraOverlayFragment) {
                val instructionTextView : TextView? = currentFragment.getCameraOverlay()?.findViewById(R.id.instructionsText)
                setInstructionsText(instructionTextView, instructions)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here is paired with the guarded unregister in onDestroy.
        EventBus.getDefault().register(this)

        // MiSnapHelper sets this extra only for the four document types it names.
        val instructions = intent.getStringExtra(EXTRA_INSTRUCTIONS_TEXT)
            ?: throw IllegalArgumentException("No instructionsText was provided!")

        try {
            if (!intent.isDangerous) {
                val jsonString = intent.getStringExtra("misnap.lanlazo.com.JobSettings")
                if (jsonString != null) {
                    // The settings string is parsed twice, once for WorkflowParamManager and once
                    // for CameraParamMgr. For example, a settings object with "MiSnapCaptureMode"
                    // 1 gives isManualCapureMode true.
                    val workflowParams = WorkflowParamManager(JSONObject(jsonString))
                    docType = DocType(workflowParams.rawDocumentType)

                    isManualCapureMode = CameraParamMgr(JSONObject(jsonString)).captureMode == 1
                }
            }
        } catch (e: JSONException) {
            e.message
        }

        // add fragment listener callback so we can update the hint message and the capture buttons
        fragmentLifecycleCallbacks = LocalFragmentLifecycleCallbacks(this, instructions)
        // Passing true also fires the callbacks for child fragments of the activity's fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks!!, true)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Need to unregister for message requests
        if (EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check means only a subscriber that is actually registered gets
            // unregistered.
            EventBus.getDefault().unregister(this)
        }

        fragmentLifecycleCallbacks?.let {
            supportFragmentManager.unregisterFragmentLifecycleCallbacks(it)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        const val TAG = "MiSnapActivityUX2"
        const val EXTRA_INSTRUCTIONS_TEXT = "EXTRA_INSTRUCTIONS_TEXT"

        /**
         * A null text view is ignored. Otherwise the view is made visible before its text is set,
         * so a hidden hint shows up again.
         */
        private fun setInstructionsText(textView: TextView?, instructionsText: String) {
            if (textView != null) {
                textView.visibility = View.VISIBLE
                textView.text = instructionsText
            }
        }
    }

    /**
     * Holds the activity and the instruction text for the whole activity lifetime. Each time an
     * overlay fragment resumes, it applies the text again and resets the buttons.
     */
    @ExcludeFromJacocoGeneratedReport
    class LocalFragmentLifecycleCallbacks(val activity: MiSnapWorkflowActivityUX2, val instructions : String) : FragmentManager.FragmentLifecycleCallbacks() {
        /**
         * Override fragment resume callback to customize the CameraOverlay and BarcodeOverlay fragments
         * @param fragmentManager the [FragmentManager] instance
         * @param currentFragment the [Fragment] that was just resumed
         */
        override fun onFragmentResumed(fragmentManager: FragmentManager, currentFragment: Fragment) {
            // check if the current fragment is visible
            if (!currentFragment.isVisible) {
                // Fragments that are resumed but not visible are left as they are.
                return
            }

            if (currentFragment is GhCameraOverlayFragment) {
                currentFragment.getCameraOverlay()?.apply {
                    // Hide the MiSnap buttons and set the hint
                    hideButtons()
                    // Inside apply, findViewById and hideButtons act on the camera overlay, not on
                    // the activity.
                    setInstructionsText(findViewById(R.id.instructionsText), instructions)

                    // In manual mode, the take-photo button is shown again after hideButtons and
                    // its taps go to activity.onCaptureButtonClicked. In automatic mode it stays
                    // hidden.
                    if (activity.isManualCapureMode) {
                        val takePhotoButton = findViewById<Button>(R.id.takePhotoButton)
                        takePhotoButton?.apply {
                            visibility = View.VISIBLE
                            setOnClickListener {
                                activity.onCaptureButtonClicked()
                            }
                        }
                    }
                }
                // Returning here stops a camera overlay from also going through the barcode
                // branch.
                return
            }
            if (currentFragment is GhBarcodeOverlayFragment) {
                val instructionTextView = currentFragment.view?.findViewById<TextView>(R.id.instructionsText)
                // The barcode overlay only gets its text set. Its buttons are not touched.
                setInstructionsText(instructionTextView, instructions)
            }
        }
    }
}
