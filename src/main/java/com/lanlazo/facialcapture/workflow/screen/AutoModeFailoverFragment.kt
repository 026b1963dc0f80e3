/*
 * Shows a screen offering two ways to continue capture, and speaks a timeout prompt each time the
 * screen resumes. Both buttons replace the content area with a new FacialCaptureFragment. The
 * manual button first rewrites the job settings held in the activity intent so that
 * MiSnapCaptureMode is 1. Views come from a binding that ViewBinder builds after checking that
 * every expected view exists in the layout.
 */
package com.lanlazo.facialcapture.workflow.screen

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.lanlazo.facialcapture.workflow.FacialCaptureWorkflowUtils
import com.lanlazo.facialcapture.workflow.FragmentLoader
import androidx.fragment.app.Fragment
import com.lanlazo.facialcapture.workflow.util.FragmentViewBindingDelegate
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.garvotia.driver.R
import com.lanlazo.facialcapture.workflow.FacialCaptureFragment
import com.lanlazo.facialcapture.workflow.databinding.AutoModeFailoverBinding
import com.lanlazo.facialcapture.workflow.params.FacialCaptureWorkflowParamMgr
import com.lanlazo.misnap.events.TextToSpeechEvent
import org.greenrobot.eventbus.EventBus

class AutoModeFailoverFragment : Fragment(R.layout.facialcapture_fragment_auto_mode_failover) {

    /**
     * Delegate that produces the binding from the fragment's view through the shared ViewBinder.
     */
    private val bindingDelegate = FragmentViewBindingDelegate(this, ViewBinder.instance)

    /**
     * Each access asks the delegate again and casts its result to this layout's binding type.
     */
    private val binding: AutoModeFailoverBinding
        get() = bindingDelegate.getValue(this, AutoModeFailoverFragment::binding) as AutoModeFailoverBinding

    override fun onResume() {
        super.onResume()
        // Posted on every resume, not only the first, so the timeout prompt is spoken again
        // whenever this screen returns to the foreground; any registered subscriber such as
        // MiSnapAccessibility receives it.
        EventBus.getDefault().post(TextToSpeechEvent(R.string.facialcapture_timeout_tts, 0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FacialCaptureWorkflowParamMgr(FacialCaptureWorkflowUtils.getJobParams(requireActivity()))

        binding.buttonAutoCapture.setOnClickListener {
            // Restarts capture in android.R.id.content with the job settings left as they are.
            FragmentLoader.showScreen(android.R.id.content, parentFragmentManager, FacialCaptureFragment())
        }

        binding.buttonManualCapture.setOnClickListener {
            // Override the MiSnapCaptureMode to make sure we'll work now in Manual mode
            val jobSettings = FacialCaptureWorkflowUtils.getJobParams(requireActivity())
            // put replaces any MiSnapCaptureMode value already in the settings.
            jobSettings.put("MiSnapCaptureMode", 1)
            // Stores the edited settings as a JSON string in the activity intent extra and
            // reassigns the intent, so later reads of that extra see manual mode before the new
            // capture screen is shown.
            requireActivity().intent = requireActivity().intent
                .putExtra("misnap.lanlazo.com.JobSettings", jobSettings.toString())
            FragmentLoader.showScreen(android.R.id.content, parentFragmentManager, FacialCaptureFragment())
        }
    }

    /**
     * Builds the binding that FragmentViewBindingDelegate asks for; only the root and the two
     * buttons end up in it, and the other lookups just confirm that those views exist.
     */
    private class ViewBinder : (View) -> AutoModeFailoverBinding {

        // Checks every required view of the layout and reports the first one that is missing
        override fun invoke(view: View): AutoModeFailoverBinding {
            // id always holds the view about to be checked, so after a break it names the one that
            // was missing; for example, if guidelineTopButton is absent, the error names that id.
            var id = R.id.autoCaptureGroup
            // The do-while(false) body runs once; the labelled break acts as a jump to the throw
            // below, which only the return skips.
            missingView@ do {
                if (view.findViewById<View>(R.id.autoCaptureGroup) == null) break@missingView
                id = R.id.buttonAutoCapture
                val buttonAutoCapture =
                    view.findViewById<MaterialButton>(R.id.buttonAutoCapture) ?: break@missingView
                id = R.id.buttonManualCapture
                val buttonManualCapture =
                    view.findViewById<MaterialButton>(R.id.buttonManualCapture) ?: break@missingView
                id = R.id.guidelineBottomImageRow1
                if (view.findViewById<Guideline>(R.id.guidelineBottomImageRow1) == null) break@missingView
                id = R.id.guidelineEndButtonAutoCapture
                if (view.findViewById<Guideline>(R.id.guidelineEndButtonAutoCapture) == null) break@missingView
                id = R.id.guidelineEndButtonManualCapture
                if (view.findViewById<Guideline>(R.id.guidelineEndButtonManualCapture) == null) break@missingView
                id = R.id.guidelineMarginTop10
                if (view.findViewById<Guideline>(R.id.guidelineMarginTop10) == null) break@missingView
                id = R.id.guidelineMarginTop25
                if (view.findViewById<Guideline>(R.id.guidelineMarginTop25) == null) break@missingView
                id = R.id.guidelineStartButtonAutoCapture
                if (view.findViewById<Guideline>(R.id.guidelineStartButtonAutoCapture) == null) break@missingView
                id = R.id.guidelineStartButtonManualCapture
                if (view.findViewById<Guideline>(R.id.guidelineStartButtonManualCapture) == null) break@missingView
                id = R.id.guidelineTopButton
                if (view.findViewById<Guideline>(R.id.guidelineTopButton) == null) break@missingView
                id = R.id.guidelineTopImageRow1
                if (view.findViewById<Guideline>(R.id.guidelineTopImageRow1) == null) break@missingView
                id = R.id.iconTimer
                if (view.findViewById<AppCompatImageView>(R.id.iconTimer) == null) break@missingView
                id = R.id.imageAutoCapture
                if (view.findViewById<AppCompatImageView>(R.id.imageAutoCapture) == null) break@missingView
                id = R.id.imageManualCapture
                if (view.findViewById<AppCompatImageView>(R.id.imageManualCapture) == null) break@missingView
                id = R.id.manualCaptureGroup
                if (view.findViewById<View>(R.id.manualCaptureGroup) == null) break@missingView
                id = R.id.messageAutoCapture
                if (view.findViewById<MaterialTextView>(R.id.messageAutoCapture) == null) break@missingView
                id = R.id.messageManualCapture
                if (view.findViewById<MaterialTextView>(R.id.messageManualCapture) == null) break@missingView
                id = R.id.messageTimeAgain
                if (view.findViewById<MaterialTextView>(R.id.messageTimeAgain) == null) break@missingView
                id = R.id.messageTimer
                if (view.findViewById<MaterialTextView>(R.id.messageTimer) == null) break@missingView
                // Casting the root to ConstraintLayout throws ClassCastException if the layout's
                // root is some other type.
                return AutoModeFailoverBinding(view as ConstraintLayout, buttonAutoCapture, buttonManualCapture)
            } while (false)
            // Turns the integer id into its full package:type/entry resource name for the error
            // message.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        companion object {
            /**
             * A single stateless instance shared by every fragment instance's delegate.
             */
            val instance = ViewBinder()
        }
    }
}
