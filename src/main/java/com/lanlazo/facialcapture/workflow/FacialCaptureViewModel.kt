package com.lanlazo.facialcapture.workflow

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanlazo.facialcapture.controller.api.FacialCaptureUiResult
import com.lanlazo.facialcapture.workflow.api.CaptureOutcome
import com.lanlazo.facialcapture.workflow.api.NextStep

/**
 * The facial capture session shared by the workflow activity and its screens: the prompt of the
 * last analysed frame, the result intent once an image is captured, and how the capture screen and
 * the review ended.
 */
class FacialCaptureViewModel : ViewModel() {

    /**
     * One state posted to an observer; [hasBeenHandled] keeps a state replayed to a new observer
     * from being acted on twice.
     */
    class CaptureState<T>(val content: T?) {
        var hasBeenHandled = false
    }

    /** The capture mode the session started with. */
    var captureMode: Int? = null

    val uiResult = MutableLiveData<FacialCaptureUiResult?>()

    val resultIntent = MutableLiveData<Intent?>()

    val outcome = MutableLiveData<CaptureState<CaptureOutcome>>()

    val nextStep = MutableLiveData<CaptureState<NextStep>>()

    /** Clears the prompt and the result, so a new capture starts from nothing. */
    fun reset() {
        uiResult.value = null
        resultIntent.value = null
    }
}
