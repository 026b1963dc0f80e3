package com.lanlazo.facialcapture.workflow.screen

import android.view.View
import com.lanlazo.facialcapture.workflow.FacialCaptureViewModel
import com.lanlazo.facialcapture.workflow.api.NextStep
import com.lanlazo.misnap.mibidata.MibiData

/**
 * Writes the user's choice to the shared nextStep. Only a retake also adds a UXP event.
 */
internal class ReviewClickListener(private val viewModel: FacialCaptureViewModel, private val accept: Boolean) : View.OnClickListener {
    override fun onClick(view: View) {
        if (accept) {
            viewModel.nextStep.value = FacialCaptureViewModel.CaptureState(NextStep.Finish)
        } else {
            viewModel.nextStep.value = FacialCaptureViewModel.CaptureState(NextStep.Retry)
            MibiData.getInstance().addUXPEvent("FRE")
        }
    }
}
