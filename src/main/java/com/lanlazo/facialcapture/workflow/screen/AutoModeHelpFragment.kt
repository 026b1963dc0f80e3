/*
 * Shows the auto mode help screen and adapts it to the configured auto capture trigger.
 * onViewCreated reads the job params from the activity, builds a BarcodeParamMgr, and, for IQA
 * only, replaces the third step's message and content description. onResume then posts a
 * text-to-speech event whose string depends on the same trigger. The Continue button pops the
 * parent back stack.
 */
package com.lanlazo.facialcapture.workflow.screen

import android.os.Bundle
import android.view.View
import com.lanlazo.facialcapture.workflow.FacialCaptureWorkflowUtils
import androidx.fragment.app.Fragment
import com.lanlazo.facialcapture.workflow.util.FragmentViewBindingDelegate
import com.garvotia.driver.R
import com.lanlazo.facialcapture.controller.api.AutoCaptureTrigger
import com.lanlazo.facialcapture.workflow.databinding.AutoModeHelpBinding
import com.lanlazo.facialcapture.workflow.params.FacialCaptureWorkflowParamMgr
import com.lanlazo.misnap.events.TextToSpeechEvent
import com.lanlazo.misnap.params.BarcodeParamMgr
import org.greenrobot.eventbus.EventBus

/**
 * Provides instructions for FacialCapture auto mode to the user.
 */
internal class AutoModeHelpFragment : Fragment(R.layout.facialcapture_fragment_auto_mode_help) {
    private val binding: AutoModeHelpBinding by FragmentViewBindingDelegate(this, AutoModeHelpBindingFactory)
    private lateinit var controllerParamMgr: BarcodeParamMgr

    override fun onResume() {
        super.onResume()
        // controllerParamMgr is lateinit and set in onViewCreated, which the Fragment lifecycle
        // runs before onResume. The event is posted on every resume, so the instructions are
        // spoken again each time the screen returns.
        EventBus.getDefault().post(if (controllerParamMgr.autoCaptureTrigger == AutoCaptureTrigger.IQA_ONLY) {
            TextToSpeechEvent(R.string.facialcapture_auto_mode_help_iqa_only_tts, 0)
        } else {
            TextToSpeechEvent(R.string.facialcapture_auto_mode_help_smile_tts, 0)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FacialCaptureWorkflowUtils.getJobParams(requireActivity()).run {
            FacialCaptureWorkflowParamMgr(this)
            controllerParamMgr = BarcodeParamMgr(this)
        }
        // Any trigger other than IQA_ONLY keeps the third message from the layout.
        if (controllerParamMgr.autoCaptureTrigger == AutoCaptureTrigger.IQA_ONLY) {
            binding.messageStep3.text = getString(R.string.facialcapture_auto_mode_help_do_message_third_iqa_only)
            // The group's content description gets the same string, so accessibility services read
            // the replaced text rather than the layout's.
            binding.step3Group.contentDescription = getString(R.string.facialcapture_auto_mode_help_do_message_third_iqa_only)
        }

        // Popping the back stack closes this help screen and returns to the fragment beneath it in
        // the parent manager.
        binding.buttonContinue.setOnClickListener { parentFragmentManager.popBackStack() }
    }
}
