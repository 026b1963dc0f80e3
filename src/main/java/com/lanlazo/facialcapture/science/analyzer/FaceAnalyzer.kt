/*
 * Runs ML Kit face detection on a camera frame and turns the detected faces into a list of passed
 * quality checks. For a single face it also returns the face box mapped to screen coordinates.
 * analyze converts the frame to an InputImage, blocks on the detector task and passes the faces to
 * evaluateAnalysis, mapping each exception type to an error result. evaluateAnalysis fills
 * pendingEvents with short event codes and measured values, compares them with lastEvents from the
 * previous call, and sends them to MibiData only when they differ. The two objects are swapped at
 * the end of every call, so the comparison is always against the frame evaluated just before.
 */
package com.lanlazo.facialcapture.science.analyzer

import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.lanlazo.facialcapture.science.api.DeviceDisplayInfo
import com.lanlazo.facialcapture.science.api.FaceAnalyzerError
import com.lanlazo.facialcapture.science.api.FaceAnalyzerResult
import com.lanlazo.facialcapture.science.api.FaceCheck
import com.lanlazo.facialcapture.science.api.Frame
import com.lanlazo.facialcapture.science.params.FacialCaptureScienceParamMgr
import com.lanlazo.misnap.mibidata.MibiData
import org.json.JSONObject
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round
import kotlin.math.roundToInt

class FaceAnalyzer(params: JSONObject) {

    /**
     * Wraps the raw JSON, so each threshold below is read through a range-bounded lookup with a
     * default.
     */
    val params = FacialCaptureScienceParamMgr(params)

    /**
     * Holds the event codes gathered during the current evaluateAnalysis call. It is replaced by a
     * fresh object at the end of each call.
     */
    var pendingEvents = JSONObject()
    /**
     * Holds the events of the previous call and is used only to suppress reporting of an unchanged
     * event set.
     */
    var lastEvents = JSONObject()

    var executor = Executors.newSingleThreadExecutor()
    /**
     * Built on first use. Classification mode ALL is what supplies the eye-open and smile
     * probabilities. A minimum face size of 0.5 means heads narrower than half the image width are
     * not detected.
     */
    val detector: FaceDetector by lazy {
        Objects.requireNonNull(executor)
        FaceDetection.getClient(
            FaceDetectorOptions.Builder()
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
                .setMinFaceSize(0.5f)
                .build()
        )
    }

    fun analyze(frame: Frame): FaceAnalyzerResult {
        return try {
            // -2 marks an unsupported format. JPEG frames are decoded to a Bitmap because
            // InputImage.fromByteArray accepts only NV21 and YV12 data.
            val formatAsInputImageFormat = when (frame.imageFormat) {
                ImageFormat.NV21 -> InputImage.IMAGE_FORMAT_NV21
                ImageFormat.JPEG -> InputImage.IMAGE_FORMAT_BITMAP
                ImageFormat.YV12 -> InputImage.IMAGE_FORMAT_YV12
                else -> -2
            }
            if (-2 == formatAsInputImageFormat) {
                return FaceAnalyzerResult.Error(FaceAnalyzerError.InvalidImageFormat)
            }
            val image = if (formatAsInputImageFormat == InputImage.IMAGE_FORMAT_BITMAP) {
                InputImage.fromBitmap(
                    BitmapFactory.decodeByteArray(frame.imageBytes, 0, frame.imageBytes.size),
                    frame.deviceDisplayInfo.imageRotationAdjustment
                )
            } else {
                InputImage.fromByteArray(
                    frame.imageBytes,
                    frame.width,
                    frame.height,
                    frame.deviceDisplayInfo.imageRotationAdjustment,
                    formatAsInputImageFormat
                )
            }
            // Tasks.await blocks until detection finishes. Called on the main thread it throws
            // IllegalStateException, which is reported as AnalyzerInitialization. A failed
            // detector task surfaces as ExecutionException.
            val faces: List<Face> = Tasks.await(detector.process(image))

            evaluateAnalysis(faces, frame.width, frame.height, frame.deviceDisplayInfo)
        } catch (e: MlKitException) {
            FaceAnalyzerResult.Error(FaceAnalyzerError.AnalyzerInitialization)
        } catch (e: IllegalStateException) {
            FaceAnalyzerResult.Error(FaceAnalyzerError.AnalyzerInitialization)
        } catch (e: ExecutionException) {
            FaceAnalyzerResult.Error(FaceAnalyzerError.AnalyzerExecution)
        } catch (e: InterruptedException) {
            FaceAnalyzerResult.Error(FaceAnalyzerError.AnalyzerInterruption)
        } catch (e: Exception) {
            FaceAnalyzerResult.Error(FaceAnalyzerError.AnalyzerProcessing)
        }
    }

    internal fun evaluateAnalysis(
        faces: List<Face>,
        frameWidth: Int,
        frameHeight: Int,
        deviceDisplayInfo: DeviceDisplayInfo
    ): FaceAnalyzerResult {
        // idx selects the branch below: 0 for exactly one face, 2 for several faces and 3 for
        // none. Only the no-face case records its event here.
        val idx: Int = when (faces.size) {
            0 -> {
                pendingEvents.put("FNF", 0)
                3
            }
            1 -> 0
            else -> 2
        }

        val result = when (idx) {
            0 -> {
                val output = faces.first()
                val boundingBox = output.boundingBox
                val headEulerAngleX = output.headEulerAngleX // Head is rotated up or down rotX degrees
                val headEulerAngleY = output.headEulerAngleY // Head is rotated to the right rotY degrees
                val headEulerAngleZ = output.headEulerAngleZ // Head is tilted sideways rotZ degrees
                val leftEyeOpenProbability = output.leftEyeOpenProbability ?: 0.0f
                val rightEyeOpenProbability = output.rightEyeOpenProbability ?: 0.0f
                val smilingProbability = output.smilingProbability ?: 0.0f

                // With a 90 or 270 degree rotation the detector works on the rotated image, so
                // width and height swap. For example, a 640x480 frame at 90 degrees is treated as
                // 480 wide and 640 tall.
                val (scaledImageWidth, scaledImageHeight) = when (deviceDisplayInfo.imageRotationAdjustment) {
                    90, 270 -> Pair(frameHeight, frameWidth)
                    else -> Pair(frameWidth, frameHeight)
                }
                // Each check that passes is added to messages. A check that fails instead records
                // its measured value in pendingEvents.
                val messages: MutableList<FaceCheck> = mutableListOf(FaceCheck.IS_FACE_FOUND)
                pendingEvents.put("FSF", 1)
                pendingEvents.put("FSC", roundScore(smilingProbability))

                // Fill is measured in thousandths of the image width. A 300 px wide box in a 480
                // px wide image gives 625, which passes the default minimum of 500.
                val isWithinMinFill = boundingBox.width().toFloat() / scaledImageWidth * 1000 >=
                    params.getIntParameterValueInRange(
                        "FacialCaptureMinHorizontalFill",
                        0,
                        1000,
                        500
                    )

                if (!isWithinMinFill) {
                    pendingEvents.put("FHF", ((boundingBox.width().toFloat() / scaledImageWidth * 1000).toInt()))
                }

                if (isWithinMinFill) {
                    messages.add(FaceCheck.IS_FACE_WITHIN_MIN_FILL)
                }

                val parameterizedMinPadding = params.getIntParameterValueInRange(
                    "FacialCaptureMinPadding",
                    0,
                    90,
                    25
                ) // expect at least 25px around head

                // Padding is the smallest of the four gaps between the box and the image edges,
                // clamped at 0 because the box can extend past the image. Example: a 480x640 image
                // with box left 40, top 60, right 440 and bottom 560 gives gaps 40, 60, 40 and 80.
                // The minimum of 40 passes the default of 25.
                val faceMinPadding = max(
                    listOf(
                        boundingBox.left,
                        boundingBox.top,
                        scaledImageWidth - boundingBox.right,
                        scaledImageHeight - boundingBox.bottom
                    ).sorted().first(),
                    0
                ) // be sure it's positive, not negative

                val isWithinMinPadding =
                    faceMinPadding >= parameterizedMinPadding

                if (!isWithinMinPadding) {
                    pendingEvents.put("FMP", faceMinPadding)
                }
                if (isWithinMinPadding) {
                    messages.add(FaceCheck.IS_FACE_WITHIN_MIN_PADDING)
                }

                val parameterizedMaxTilt = params.getIntParameterValueInRange(
                    "FacialCaptureMaxTilt",
                    0,
                    18,
                    18
                )

                // Tilt is the largest absolute Euler angle over the three axes. A single axis at
                // 20 degrees therefore fails even the default limit of 18.
                val maxTilt = max(
                    abs(headEulerAngleX),
                    max(
                        abs(headEulerAngleY),
                        abs(headEulerAngleZ)
                    )
                )
                val isWithinMaxTilt = maxTilt <= parameterizedMaxTilt

                if (!isWithinMaxTilt) {
                    pendingEvents.put("FMT", roundScore(maxTilt))
                }
                if (isWithinMaxTilt) {
                    messages.add(FaceCheck.IS_FACE_WITHIN_MAX_TILT)
                }

                // Missing eye probabilities were mapped to 0 above, so a face without
                // classification fails this check. The event records the lower of the two eye
                // scores.
                val isWithEyesOpen = leftEyeOpenProbability >= 0.6f && rightEyeOpenProbability >= 0.6f

                if (!isWithEyesOpen) {
                    pendingEvents.put("FEO", roundScore(min(leftEyeOpenProbability, rightEyeOpenProbability)))
                }
                if (isWithEyesOpen) {
                    messages.add(FaceCheck.IS_WITH_EYES_OPEN)
                }

                // The smile threshold is read in thousandths and divided by 1000, so the default
                // 600 means a probability of 0.6. A failed smile check adds no event beyond the
                // FSC score already stored.
                if (smilingProbability >= params.getIntParameterValueInRange(
                        "FacialCaptureMinSmileConfidence",
                        0,
                        1000,
                        600
                    ) / 1000f
                ) {
                    messages.add(FaceCheck.IS_SMILING)
                }

                val screenWidth = deviceDisplayInfo.deviceWidth
                val screenHeight = deviceDisplayInfo.deviceHeight
                val useFrontCamera = deviceDisplayInfo.useFrontCamera
                // These factors map image coordinates to screen coordinates on each axis. For
                // example, a 1080-wide screen over a 480-wide image gives 2.25.
                val preview_width_f: Float = screenWidth.toFloat() / scaledImageWidth
                val preview_height_f: Float = screenHeight.toFloat() / scaledImageHeight

                // For the front camera the box is mirrored horizontally. With screen width 1080,
                // factor 2.25 and a box spanning 40 to 440, the mirrored box spans 90 to 990.
                FaceAnalyzerResult.Processed(
                    messages,
                    Rect(
                        if (useFrontCamera) screenWidth.toInt() - (boundingBox.right * preview_width_f).roundToInt() else (boundingBox.left * preview_width_f).roundToInt(),
                        (boundingBox.top * preview_height_f).roundToInt(),
                        if (useFrontCamera) screenWidth.toInt() - (boundingBox.left * preview_width_f).roundToInt() else (boundingBox.right * preview_width_f).roundToInt(),
                        (boundingBox.bottom * preview_height_f).roundToInt()
                    )
                )
            }
            // Several faces produce only the found and multi-face checks, with no box and none of
            // the per-face checks.
            2 -> {
                val messages = listOf(
                    FaceCheck.IS_FACE_FOUND,
                    FaceCheck.IS_MULTI_FACE_DETECTED
                )
                pendingEvents.put("FMF", faces.size)

                FaceAnalyzerResult.Processed(
                    messages
                )
            }
            else -> {
                FaceAnalyzerResult.Processed()
            }
        }
        if (pendingEvents.length() > 0) {
            // Report only when the events differ from the previous analysis.
            var isSameAsLast = false
            // The two sets are equal only when their sizes match and every pending key exists in
            // lastEvents with an equal value. Because FSC holds the smile score rounded to
            // hundredths, a small change in smiling is enough to make the sets differ and trigger
            // a report.
            if (pendingEvents.length() == lastEvents.length()) {
                isSameAsLast = true
                for (key in pendingEvents.keys()) {
                    if (!lastEvents.has(key) || pendingEvents.get(key) != lastEvents.get(key)) {
                        isSameAsLast = false
                        break
                    }
                }
            }
            if (!isSameAsLast) {
                MibiData.getInstance().addUXPEvent("FAF", pendingEvents.toString())
            }
        }
        // The current set becomes the baseline and a new object starts the next call. Swapping
        // references instead of clearing keys keeps the stored baseline intact.
        lastEvents = pendingEvents
        pendingEvents = JSONObject()
        return result
    }

    /**
     * Rounds to two decimals and turns anything at or below 0.05 into 0. For example, 0.456
     * becomes 0.46 and 0.04 becomes 0. It is also applied to the tilt value in degrees, where
     * 17.456 becomes 17.46.
     */
    fun roundScore(score: Float): Float {
        val input = (score * 100).toDouble()
        val result = (round(input).toFloat()) / 100
        return if (result <= 0.05f) 0.0f else result
    }
}
