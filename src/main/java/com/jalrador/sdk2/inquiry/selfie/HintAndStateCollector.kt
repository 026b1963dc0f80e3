/*
 * Flow collector used by two pipelines and selected by classId. With classId 0 it writes real-time
 * hint strings into the realTimeHint view; any other id turns camera states into error-handler
 * calls. Callers must send values of the matching type, since each branch casts and a mismatched
 * value throws ClassCastException.
 */
package com.jalrador.sdk2.inquiry.selfie

import android.widget.TextView

import com.jalrador.sdk2.camera.CameraState
import com.jalrador.sdk2.camera.RecordingInterrupted
import com.jalrador.sdk2.camera.UnsupportedDevice

import kotlinx.coroutines.flow.FlowCollector

import android.view.View

internal class HintAndStateCollector(
    private val runner: CameraScreenRunner,
    private val classId: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (classId) {
            0 -> {
                // A null value is accepted here and hides the view.
                val hint = value as String?
                val hintView: TextView = runner.binding.realTimeHint

                // Shows the hint text, or hides the view when there is nothing to show.
                if (!hint.isNullOrBlank()) {
                    hintView.text = hint
                    hintView.visibility = View.VISIBLE
                } else {
                    hintView.visibility = View.GONE
                }
            }
            else -> {
                // Reports camera errors and interrupted recordings to the current error handler.
                val state = value as CameraState
                // Other states are ignored, and if no error handler is set nothing is reported.
                if (state == CameraState.Error) {
                    runner.currentErrorHandler?.invoke(UnsupportedDevice())
                } else if (state is CameraState.Closed && state.wasRecordingInterrupted) {
                    runner.currentErrorHandler?.invoke(RecordingInterrupted())
                }
            }
        }
    }
}
