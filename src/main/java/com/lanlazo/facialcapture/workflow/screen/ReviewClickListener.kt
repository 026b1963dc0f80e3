package com.lanlazo.facialcapture.workflow.screen

import android.view.View
import com.lanlazo.facialcapture.workflow.FacialCaptureViewModel
import com.lanlazo.facialcapture.workflow.api.NextStep2
import com.lanlazo.misnap.mibidata.MibiData

/**
 * Writes the user's choice to the shared captureState. Only a retake also adds a UXP event.
 */
internal class ReviewClickListener(private val viewModel: FacialCaptureViewModel, private val accept: Boolean) : View.OnClickListener {
    override fun onClick(view: View) {
        if (accept) {
            viewModel.captureState.value = FacialCaptureViewModel.CaptureState(NextStep2.ACCEPTED)
        } else {
            viewModel.captureState.value = FacialCaptureViewModel.CaptureState(NextStep2.RETAKE)
            MibiData.getInstance().addUXPEvent("FRE")
        }
    }
}
