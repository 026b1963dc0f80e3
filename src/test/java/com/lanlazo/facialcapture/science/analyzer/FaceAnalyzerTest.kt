package com.lanlazo.facialcapture.science.analyzer

import android.graphics.Rect
import com.google.mlkit.vision.face.Face
import com.lanlazo.facialcapture.controller.FrameEvaluator
import com.lanlazo.facialcapture.controller.api.FrameEvaluation
import com.lanlazo.facialcapture.controller.api.UserAction
import com.lanlazo.facialcapture.controller.params.FacialCaptureControllerApiConstants
import com.lanlazo.facialcapture.science.api.DeviceDisplayInfo
import com.lanlazo.facialcapture.science.api.FaceAnalyzerResult
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FaceAnalyzerTest {

    // Portrait, back camera, no rotation, a 480x640 screen over a 480x640 frame.
    private val display = DeviceDisplayInfo(1, 0, true, false, 0, 480, 640)

    private fun face(box: Rect) = object : Face() {
        override fun getBoundingBox() = box
        override fun getHeadEulerAngleX() = 0f
        override fun getHeadEulerAngleY() = 0f
        override fun getHeadEulerAngleZ() = 0f
        override fun getLeftEyeOpenProbability() = 0.9f
        override fun getRightEyeOpenProbability() = 0.9f
        override fun getSmilingProbability() = 0.1f
    }

    private fun evaluate(faces: List<Face>): FrameEvaluation {
        val result = FaceAnalyzer(JSONObject()).evaluateAnalysis(faces, 480, 640, display)
        return FrameEvaluator(
            result as FaceAnalyzerResult.Processed,
            FacialCaptureControllerApiConstants.DEFAULT_REQUIRED_IQA_CHECKS
        ).evaluate()
    }

    @Test
    fun `a centred face passes the IQA checks, one against the edge or beside another does not`() {
        assertEquals(FrameEvaluation.FrameQuality.FRAME_GOOD, evaluate(listOf(face(Rect(100, 150, 380, 450)))).quality)

        // 10 px from the left edge, under the default padding of 25.
        val nearEdge = evaluate(listOf(face(Rect(10, 150, 290, 450))))
        assertEquals(FrameEvaluation.FrameQuality.FRAME_BAD, nearEdge.quality)
        assertEquals(listOf(UserAction.FACE_TOO_CLOSE), nearEdge.userActions)

        val twoFaces = evaluate(listOf(face(Rect(0, 0, 100, 100)), face(Rect(200, 200, 300, 300))))
        assertEquals(UserAction.MULTIPLE_FACES, twoFaces.userActions.first())
    }
}
