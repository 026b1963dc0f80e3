/*
 * Provides one function object whose classId selects a render-time callback: camera and recording
 * error handlers, permission results, option picks, a camera facing switch, a camera toggle and a
 * captured video file. Most branches build an action with ZipUtil.`action$default` and send it
 * through renderContext.actionSink. Cases 1 and 2 instead return the built action to the caller.
 * Cases 3 and 12 sort throwables the same way but map them to different action builders.
 * renderContext is the only state that all branches share.
 */
package com.jalrador.sdk2.inquiry.selfie

import androidx.multidex.ZipUtil
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.ui.modal.AlertScreen
import com.jalrador.sdk2.camera.CameraError
import com.jalrador.sdk2.camera.CameraProperties
import com.jalrador.sdk2.camera.NoActiveRecordingError
import com.jalrador.sdk2.camera.NoSuitableCameraError
import com.jalrador.sdk2.camera.RecordingInterrupted
import com.jalrador.sdk2.camera.RecordingTooLongError
import com.jalrador.sdk2.camera.UnsupportedDevice
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflowUtilsLambda10
import com.jalrador.sdk2.inquiry.governmentid.autoClassification.AutoClassificationRendererLambda8
import com.jalrador.sdk2.inquiry.governmentid.video_capture.WebRtcState
import com.jalrador.sdk2.inquiry.internal.InquiryWorkflowLambda35
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow
import com.jalrador.sdk2.inquiry.steps.ui.components.Option
import com.jalrador.sdk2.inquiry.ui.UiScreenRunnerLambda3
import java.io.File

class SelfieWorkflowLambda7(
    val renderContext: StatefulWorkflow<Any?, Any?, Any?, Any?>.RenderContext,
    val classId: Int
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = when (classId) {
        0 -> {
            /* (t: Throwable) -> Unit */
            val t = p1 as Throwable
            // Cases 0 and 11 both build a handler from renderContext on every call and invoke it
            // at once with the throwable.
            getCameraErrorHandler(renderContext = renderContext).invoke(t)
        }
        1 -> {
            /* (output: PermissionRequestWorkflow.Output) -> Any */
            val output = p1 as PermissionRequestWorkflow.Output
            // This action is returned rather than sent, so the caller must dispatch it. Cases 1
            // and 2 differ only in the final argument, 1 here and 0 there.
            ZipUtil.`action$default`(GovernmentIdWorkflowUtilsLambda10(output, renderContext, 1))
        }
        2 -> {
            /* (output: PermissionRequestWorkflow.Output) -> Any */
            val output = p1 as PermissionRequestWorkflow.Output
            ZipUtil.`action$default`(GovernmentIdWorkflowUtilsLambda10(output, renderContext, 0))
        }
        3 -> {
            /* (t: Throwable) -> Unit */
            val t = p1 as Throwable
            // A throwable that is not a CameraError goes to SelfieWorkflowUtilsLambda3 with
            // variant 1. A CameraError of a subtype not listed below matches no branch and sends
            // nothing.
            if (t !is CameraError) {
                renderContext.actionSink.send(ZipUtil.`action$default`(SelfieWorkflowUtilsLambda3(1, t)))
            } else {
                // A missing active recording needs no action
                when (t) {
                    is NoActiveRecordingError -> Unit
                    is NoSuitableCameraError ->
                        renderContext.actionSink.send(ZipUtil.`action$default`(InquiryWorkflowLambda35(6)))
                    is RecordingTooLongError ->
                        renderContext.actionSink.send(ZipUtil.`action$default`(InquiryWorkflowLambda35(7)))
                    is UnsupportedDevice ->
                        renderContext.actionSink.send(ZipUtil.`action$default`(InquiryWorkflowLambda35(8)))
                    is RecordingInterrupted ->
                        renderContext.actionSink.send(ZipUtil.`action$default`(InquiryWorkflowLambda35(9)))
                }
            }
            // The when is used as a statement, so this branch returns Unit whichever action, if
            // any, was sent.
            Unit
        }
        4 -> {
            /* (option: Option) -> Unit */
            val option = p1 as Option
            // Cases 4 and 5 forward the picked option unchanged and differ only in the flag, 1
            // here and 0 in case 5.
            renderContext.actionSink.send(ZipUtil.`action$default`(AutoClassificationRendererLambda8(option, 1)))
        }
        5 -> {
            /* (option: Option) -> Unit */
            val option = p1 as Option
            renderContext.actionSink.send(ZipUtil.`action$default`(AutoClassificationRendererLambda8(option, 0)))
        }
        6 -> {
            /* (t: Throwable) -> Unit */
            val t = p1 as Throwable
            renderContext.actionSink.send(ZipUtil.`action$default`(SelfieWorkflowUtilsLambda3(2, t)))
        }
        7 -> {
            /* (it: WorkflowAction.Updater) -> Unit */
            val it = p1 as WorkflowAction<*, *, *>.Updater
            // The as? cast yields null for any other state type, so nothing is sent.
            val stateData = it.state as? GovernmentIdState.WaitForAutocapture
            // For example, WaitForAutocapture with webRtcState Connecting sends nothing, and any
            // other webRtcState sends variant 21. This branch sends a new action rather than
            // changing it.state.
            if (stateData != null && stateData.webRtcState != WebRtcState.Connecting) {
                renderContext.actionSink.send(ZipUtil.`action$default`(InquiryWorkflowLambda35(21)))
            }
            Unit
        }
        8 -> {
            /* (it: Event) -> Any */
            val it = p1 as AlertScreen.Event
            // The alert event's contents are not read, and every event sends variant 19.
            renderContext.actionSink.send(ZipUtil.`action$default`(InquiryWorkflowLambda35(19)))
        }
        9 -> {
            /* (it: CameraProperties.FacingMode) -> Unit */
            val it = p1 as CameraProperties.FacingMode
            // The action is built inline. Its updater replaces the state with RestartCamera for
            // the chosen facing mode, with two false flags and a back state taken from
            // createBackState(updater, false).
            renderContext.actionSink.send(ZipUtil.`action$default` { arg: Any? ->
                val updater = arg as WorkflowAction<Any?, Any?, Any?>.Updater
                updater.state = SelfieState.RestartCamera(false, false, createBackState(updater, false), it)
            })
        }
        10 -> {
            /* (nextFacingCamera: Boolean) -> Any */
            val nextFacingCamera = p1 as Boolean
            // The boolean is passed through as is, with variant 0.
            renderContext.actionSink.send(ZipUtil.`action$default`(SelfieV1UtilsLambda2(nextFacingCamera, 0)))
        }
        11 -> {
            /* (t: Throwable) -> Unit */
            val t = p1 as Throwable
            getCameraErrorHandler(renderContext = renderContext).invoke(t)
        }
        12 -> {
            /* (t: Throwable) -> Unit */
            val t = p1 as Throwable
            // Case 12 sorts errors the same way as case 3. Non-camera errors use variant 0 here,
            // and camera errors map to UiScreenRunnerLambda3 19 to 22 instead of
            // InquiryWorkflowLambda35 6 to 9.
            if (t !is CameraError) {
                renderContext.actionSink.send(ZipUtil.`action$default`(SelfieWorkflowUtilsLambda3(0, t)))
            } else {
                // A missing active recording needs no action
                when (t) {
                    is NoActiveRecordingError -> Unit
                    is NoSuitableCameraError ->
                        renderContext.actionSink.send(ZipUtil.`action$default`(UiScreenRunnerLambda3(19)))
                    is RecordingTooLongError ->
                        renderContext.actionSink.send(ZipUtil.`action$default`(UiScreenRunnerLambda3(20)))
                    is UnsupportedDevice ->
                        renderContext.actionSink.send(ZipUtil.`action$default`(UiScreenRunnerLambda3(21)))
                    is RecordingInterrupted ->
                        renderContext.actionSink.send(ZipUtil.`action$default`(UiScreenRunnerLambda3(22)))
                }
            }
            Unit
        }
        else -> {
            /* (files: File) -> Unit */
            val files = p1 as File
            // The single recorded file becomes a one-element list holding its absolute path,
            // tagged MANUAL, and is sent with variant 2.
            val list = ArrayList<Selfie.SelfieVideo>()
            list.add(Selfie.SelfieVideo(files.absolutePath, Selfie.CaptureMethod.MANUAL))
            renderContext.actionSink.send(ZipUtil.`action$default`(SelfieWorkflowUtilsLambda2(2, list)))
        }
    }
}
