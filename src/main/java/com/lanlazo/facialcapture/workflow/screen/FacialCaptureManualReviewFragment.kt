/*
 * Shows the captured face image and lets the user confirm it or retake it. The view model is
 * scoped to the activity, so the result intent read here and the nextStep written by the buttons
 * are shared with the activity's other screens. Confirm and Retake each get a ReviewClickListener,
 * with accept set to true or false. Each resume posts a text-to-speech event asking the user to
 * review the capture.
 */
package com.lanlazo.facialcapture.workflow.screen

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.lanlazo.facialcapture.workflow.FacialCaptureWorkflowUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanlazo.facialcapture.workflow.util.FragmentViewBindingDelegate
import com.garvotia.driver.R
import com.lanlazo.facialcapture.workflow.FacialCaptureViewModel
import com.lanlazo.facialcapture.workflow.api.FacialCaptureResult
import com.lanlazo.facialcapture.workflow.databinding.ManualReviewBinding
import com.lanlazo.facialcapture.workflow.params.FacialCaptureWorkflowParamMgr
import com.lanlazo.misnap.events.TextToSpeechEvent
import org.greenrobot.eventbus.EventBus

/**
 * Manual review screen showing the captured image so the user can confirm it or retake it.
 */
internal class FacialCaptureManualReviewFragment : Fragment(R.layout.facialcapture_fragment_manual_review) {
    internal val binding: ManualReviewBinding by FragmentViewBindingDelegate(this, ManualReviewBindingFactory)

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().post(TextToSpeechEvent(R.string.facialcapture_capture_review_tts, 500))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel = ViewModelProvider(requireActivity()).get(FacialCaptureViewModel::class.java)
        // If no result intent is set yet, nothing is decoded and the preview keeps its layout
        // content. If the intent is present, its FACIAL_CAPTURE_RESULT extra must be a
        // FacialCaptureResult.Success; the cast throws on null or on any other type.
        viewModel.resultIntent.value?.let { intent ->
            val result = intent.extras?.get("FACIAL_CAPTURE_RESULT") as FacialCaptureResult.Success
            result.image.let {
                // decodeByteArray returns null for bytes it cannot decode, and
                // setImageBitmap(null) leaves the preview empty.
                val bitmap = BitmapFactory.decodeByteArray(it, 0, it.size)
                binding.imagePreview.setImageBitmap(bitmap)
            }
        }

        // true sets nextStep to Finish; false sets it to Retry and also records a UXP event.
        binding.buttonConfirmImage.setOnClickListener(ReviewClickListener(viewModel, true))
        binding.buttonRetake.setOnClickListener(ReviewClickListener(viewModel, false))

        FacialCaptureWorkflowUtils.getJobParams(requireActivity()).run {
            FacialCaptureWorkflowParamMgr(this)
        }
    }
}
