/*
 * Shows the manual-mode help screen and gives the host activity a way to close. The view binding
 * is fetched through a delegate that is fed a factory. The factory checks every required view of
 * the inflated layout before it builds the binding. When the view is created, job parameters are
 * read from the activity and the continue button is wired up. Each resume posts a spoken
 * announcement on the default event bus.
 */
package com.lanlazo.facialcapture.workflow.screen

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.lanlazo.facialcapture.workflow.FacialCaptureWorkflowUtils
import androidx.fragment.app.Fragment
import com.lanlazo.facialcapture.workflow.util.FragmentViewBindingDelegate
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.garvotia.driver.R
import com.lanlazo.facialcapture.workflow.databinding.ManualModeHelpBinding
import com.lanlazo.facialcapture.workflow.params.FacialCaptureWorkflowParamMgr
import com.lanlazo.misnap.events.TextToSpeechEvent
import org.greenrobot.eventbus.EventBus

/**
 * This screen shows the help for the manual mode of operation.
 */
class ManualModeHelpFragment :
    Fragment(R.layout.facialcapture_fragment_manual_mode_help) {
    /**
     * The delegate is tied to this fragment and builds bindings with the one shared factory
     * instance.
     */
    private val bindingDelegate = FragmentViewBindingDelegate(this, BindingFactory.instance)

    /**
     * Every read goes through the delegate's getValue and casts the result, so the binding is only
     * meant to be read while the fragment's view exists.
     */
    private val binding: ManualModeHelpBinding
        get() = bindingDelegate.getValue(this, ManualModeHelpFragment::binding) as ManualModeHelpBinding

    /**
     * Set up UI elements and customization options.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds a parameter manager from the activity's job parameters, so the activity must
        // carry them when this view is created.
        requireActivity().let { activity ->
            FacialCaptureWorkflowParamMgr(FacialCaptureWorkflowUtils.getJobParams(activity))
        }
        // A tap finishes the whole host activity, not just this fragment.
        binding.buttonContinue.setOnClickListener { requireActivity().finish() }
    }

    /**
     * Announce that user has advanced to the help screen.
     */
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen repeats the announcement. The
        // text comes from the help string resource.
        EventBus.getDefault().post(
            TextToSpeechEvent(R.string.facialcapture_manual_mode_help_tts, 0)
        )
    }

    /**
     * The factory is a plain (View) -> binding function type, which lets it be handed to the
     * delegate.
     */
    private class BindingFactory : (View) -> ManualModeHelpBinding {
        override fun invoke(p1: View): ManualModeHelpBinding {
            // Every view of the layout must be present; the first missing one is reported
            val missingId: Int = run {
                // Only this lookup's result is kept. All the other lookups only prove that their
                // view is present.
                val buttonContinue = p1.findViewById<MaterialButton>(R.id.buttonContinue)
                    ?: return@run R.id.buttonContinue
                p1.findViewById<Guideline>(R.id.guidelineBottomImageRow1)
                    ?: return@run R.id.guidelineBottomImageRow1
                p1.findViewById<Guideline>(R.id.guidelineBottomImageRow2)
                    ?: return@run R.id.guidelineBottomImageRow2
                p1.findViewById<Guideline>(R.id.guidelineEndMargin)
                    ?: return@run R.id.guidelineEndMargin
                p1.findViewById<Guideline>(R.id.guidelineMarginTop2)
                    ?: return@run R.id.guidelineMarginTop2
                p1.findViewById<Guideline>(R.id.guidelineStartMargin)
                    ?: return@run R.id.guidelineStartMargin
                p1.findViewById<Guideline>(R.id.guidelineTopButton)
                    ?: return@run R.id.guidelineTopButton
                p1.findViewById<Guideline>(R.id.guidelineTopImageRow1)
                    ?: return@run R.id.guidelineTopImageRow1
                p1.findViewById<Guideline>(R.id.guidelineTopImageRow2)
                    ?: return@run R.id.guidelineTopImageRow2
                p1.findViewById<AppCompatImageView>(R.id.imageStep1)
                    ?: return@run R.id.imageStep1
                p1.findViewById<AppCompatImageView>(R.id.imageStep2)
                    ?: return@run R.id.imageStep2
                p1.findViewById<AppCompatImageView>(R.id.imageStep4)
                    ?: return@run R.id.imageStep4
                p1.findViewById<AppCompatImageView>(R.id.imageStep5)
                    ?: return@run R.id.imageStep5
                p1.findViewById<MaterialTextView>(R.id.messageStep1)
                    ?: return@run R.id.messageStep1
                p1.findViewById<MaterialTextView>(R.id.messageStep2)
                    ?: return@run R.id.messageStep2
                p1.findViewById<MaterialTextView>(R.id.messageStep4)
                    ?: return@run R.id.messageStep4
                p1.findViewById<MaterialTextView>(R.id.messageStep5)
                    ?: return@run R.id.messageStep5
                p1.findViewById<View>(R.id.step1Group)
                    ?: return@run R.id.step1Group
                p1.findViewById<View>(R.id.step2Group)
                    ?: return@run R.id.step2Group
                p1.findViewById<View>(R.id.step4Group)
                    ?: return@run R.id.step4Group
                p1.findViewById<View>(R.id.step5Group)
                    ?: return@run R.id.step5Group
                p1.findViewById<MaterialTextView>(R.id.titleDo)
                    ?: return@run R.id.titleDo
                p1.findViewById<MaterialTextView>(R.id.titleDoNot)
                    ?: return@run R.id.titleDoNot
                // This return leaves invoke itself, so the throw below is reached only when a view
                // is missing. The cast fails if the layout root is not a ConstraintLayout.
                return ManualModeHelpBinding(p1 as ConstraintLayout, buttonContinue)
            }
            // The missing ID is turned into its full resource name so the message names the
            // missing view.
            val resourceName = p1.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        companion object {
            /**
             * The factory holds no state, so one instance is shared by every fragment.
             */
            val instance: BindingFactory = BindingFactory()
        }
    }

}
