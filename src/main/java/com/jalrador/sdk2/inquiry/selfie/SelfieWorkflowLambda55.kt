/*
 * Two-stage handler for the camera feed becoming ready during selfie capture. An id-0 instance
 * holds the render context and is invoked with the reported CameraProperties. It then sends an
 * action built from a second, id-1 instance that holds those properties in place of the context.
 * The id-1 instance receives the action's Updater and replaces the state with WaitForWebRtcSetup
 * for the Stream capture method, or StartCapture otherwise. Both states carry the poses, facing
 * mode and flash setting of the WaitForCameraFeed state, plus the start time given at
 * construction.
 */
package com.jalrador.sdk2.inquiry.selfie

import androidx.multidex.ZipUtil
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.camera.CameraProperties
import com.jalrador.sdk2.camera.video.VideoCaptureMethod

/**
 * captured is a RenderContext for id 0 and a CameraProperties for id 1. The public constructors
 * keep each id paired with its type, and each branch casts captured to the type its id implies.
 */
class SelfieWorkflowLambda55 private constructor(private val classId: Int, private val captured: Any,
                                                 private val workflow: SelfieWorkflow,
                                                 private val input: SelfieWorkflow.Input,
                                                 private val feed: SelfieState.WaitForCameraFeed,
                                                 private val startTimeMs: Long) :
    (Any?) -> Unit {
  constructor(workflow: SelfieWorkflow, input: SelfieWorkflow.Input,
              feed: SelfieState.WaitForCameraFeed, cameraProperties: CameraProperties,
              startTimeMs: Long) : this(1, cameraProperties, workflow, input, feed, startTimeMs)

  constructor(context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
              workflow: SelfieWorkflow, input: SelfieWorkflow.Input,
              feed: SelfieState.WaitForCameraFeed,
              startTimeMs: Long) : this(0, context, workflow, input, feed, startTimeMs)

  override fun invoke(argument: Any?) {
    when (classId) {
      0 -> {
        // The camera feed is ready: move on with the reported camera properties.
        @Suppress("UNCHECKED_CAST")
        val context = captured as StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext
        // The argument must be a CameraProperties; null or any other value makes the cast throw.
        val cameraProperties = argument as CameraProperties
        context.actionSink.send(ZipUtil.`action$default`(workflow,
            SelfieWorkflowLambda55(workflow, input, feed, cameraProperties, startTimeMs)))
      }
      else -> {
        val cameraProperties = captured as CameraProperties
        @Suppress("UNCHECKED_CAST")
        val updater = argument as WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater
        // Only Stream leads to WebRTC setup, which takes its JWT from the input's video capture
        // config and sets isVideoCapture to true. In StartCapture, startCaptureTimestamp is the
        // clock time when the update runs, separate from startTimeMs. In both branches,
        // createBackState is called with the updater before the new state is assigned, because it
        // is an argument of the state constructor.
        when (workflow.videoCaptureMethod(input)) {
          VideoCaptureMethod.Stream -> updater.state = SelfieState.WaitForWebRtcSetup(
            webRtcJwt = input.videoCaptureConfig.webRtcJwt,
            cameraProperties = cameraProperties,
            startTimeMs = startTimeMs,
            backState = createBackState(updater, false),
            posesNeeded = feed.posesNeeded,
            poseConfigs = input.poseConfigs,
            isVideoCapture = true,
            cameraFacingMode = feed.cameraFacingMode,
            isFlashEnabled = feed.isFlashEnabled,
          )
          else -> updater.state = SelfieState.StartCapture(
            posesNeeded = feed.posesNeeded,
            startCaptureTimestamp = System.currentTimeMillis(),
            startTimeMs = startTimeMs,
            cameraProps = cameraProperties,
            backState = createBackState(updater, false),
            poseConfigs = input.poseConfigs,
            cameraFacingMode = feed.cameraFacingMode,
            isFlashEnabled = feed.isFlashEnabled,
          )
        }
      }
    }
  }
}
